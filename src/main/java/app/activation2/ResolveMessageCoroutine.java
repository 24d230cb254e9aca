/*
 * Produces a QR bitmap for the stored key inside a coroutine, with mode choosing between the two
 * size arguments passed to ComposeScreens.createQrBitmap. invoke builds a fresh instance through
 * create and runs its body once with Unit; the body never suspends and returns the bitmap
 * directly.
 */
package app.activation2;

import app.coroutine.CoroutineSingletons;
import app.ui.ComposeScreens;
import app.ui.common.TypefaceCompatBase;
import e9.Unit;
import fa.CoroutineScope2;
import i9.Continuation;
import k9.SuspendLambda;
import t9.Function2;

public final class ResolveMessageCoroutine extends SuspendLambda implements Function2 {
    public final int mode;
    public final String key;

    public ResolveMessageCoroutine(int mode, String key, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new ResolveMessageCoroutine(0, this.key, continuation);
            default:
                return new ResolveMessageCoroutine(1, this.key, continuation);
        }
    }

    @Override // t9.Function2
    public final Object invoke(Object scopeObj, Object continuationObj) {
        int i = this.mode;
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) scopeObj;
        Continuation continuation = (Continuation) continuationObj;
        switch (i) {
            case 0:
                return ((ResolveMessageCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResolveMessageCoroutine) create(coroutineScope2, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.mode;
        String str = this.key;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(result);
                return ComposeScreens.createQrBitmap(512, str);
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                TypefaceCompatBase.throwIfFailure(result);
                return ComposeScreens.createQrBitmap(360, str);
        }
    }
}
