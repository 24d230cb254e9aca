/*
 * Resumes FlowKt.e: invokeSuspend keeps the incoming value in result, sets the sign bit of label,
 * and calls FlowKt.e with three nulls and itself; error is a public Throwable slot.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ErrorContinuation extends ContinuationImpl {
    public Throwable error;
    public int label;
    public Object result;

    public ErrorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowKt.e(null, null, null, this);
    }
}
