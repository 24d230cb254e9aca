/*
 * Continuation bound to one TimeoutSource: on resume it saves the value in result, sets the sign
 * bit of label, and calls owner.await with 0 and itself.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeoutContinuation extends ContinuationImpl {
    public final TimeoutSource owner;
    public int label;
    public Object result;

    public TimeoutContinuation(TimeoutSource source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(0, this);
    }
}
