/*
 * Resumes FlowKt.u: invokeSuspend saves the incoming value in result, flags label, and calls
 * FlowKt.u with null and itself.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class CacheContinuation extends ContinuationImpl {
    public CollectorAdapter collector;
    public Ref.ObjectRef holder;
    public int label;
    public Object result;

    public CacheContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit and keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return FlowKt.u(null, this);
    }
}
