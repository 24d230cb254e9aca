/*
 * Resumes FlowKt.s: invokeSuspend stores the incoming value in result, sets the sign bit of label,
 * and calls FlowKt.s with null and itself, carrying a CollectorAdapter and a Ref.ObjectRef as
 * fields.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ReplayContinuation extends ContinuationImpl {
    public CollectorAdapter collector;
    public Ref.ObjectRef holder;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FlowKt.s(null, this);
    }

    public ReplayContinuation(Continuation continuation) {
        super(continuation);
    }
}
