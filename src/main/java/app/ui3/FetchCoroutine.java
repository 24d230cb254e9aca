/*
 * Runs a one-shot coroutine body that reads the String held in a Compose MutableState and hands it
 * to a Function1 callback. StartFetchAction builds an instance with a null continuation and passes
 * it with its scope to c0_2.u. invoke makes a fresh copy through create, bound to the given
 * continuation, and runs that copy's invokeSuspend.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;

import app.ui.common.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Coroutine body that passes the current state value to the callback.
public final class FetchCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set by StartFetchAction to 0 or 1 and carried over by create. Both branches of create,
     * invoke and invokeSuspend behave the same.
     */
    public final int index;
    public final Function1 callback;
    public final MutableState state;

    public FetchCoroutine(Function1 function1, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.index = i;
        this.callback = function1;
        this.state = mutableState;
    }

    /**
     * Makes a new instance bound to the given continuation, with the same callback, state and
     * index. The receiver argument obj is not stored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.index) {
            case 0:
                MutableState mutableState = this.state;
                return new FetchCoroutine(this.callback, mutableState, continuation, 0);
            default:
                MutableState mutableState2 = this.state;
                return new FetchCoroutine(this.callback, mutableState2, continuation, 1);
        }
    }

    /**
     * Each call runs on a fresh copy from create, so the instance built with a null continuation
     * is not run directly here.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return ((FetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((FetchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Reads state when the body runs, not when the object was built, and the state must hold a
     * String. After d_2.f0 receives the incoming result, the callback gets the value and its
     * return value is discarded. Unit is returned, so the body finishes in one step without
     * suspending.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                d_2.f0(obj);
                function1.invoke((String) mutableState.getValue());
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                d_2.f0(obj);
                function1.invoke((String) mutableState.getValue());
                return unit;
        }
    }
}
