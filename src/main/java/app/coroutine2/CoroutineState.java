package app.coroutine2;

import app.ui.common.TypefaceCompatBase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for a suspended TypefaceCompatBase.executeRequest call. Resuming enters that
 * function again with this object.
 */
public final class CoroutineState extends ContinuationImpl {
    public Object result;
    public int flags;

    public CoroutineState(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.flags |= Integer.MIN_VALUE;
        return TypefaceCompatBase.executeRequest(null, this);
    }
}
