/*
 * Saves the resumed value, sets the sign bit of flags and re-enters SuspendHelpers.resume with
 * this object; callback and lastValue are not written here, so they keep what the earlier run
 * stored.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import wa.h_2;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public h_2 callback;
    public Object lastValue;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.flags |= Integer.MIN_VALUE;
        return SuspendHelpers.resume(null, null, null, this);
    }
}
