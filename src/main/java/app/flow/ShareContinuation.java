/*
 * Resumes FlowKt.t: invokeSuspend stores the incoming value, sets the sign bit of label, and calls
 * FlowKt.t with two nulls and itself, carrying an EventDispatcher and a Ref.ObjectRef as fields.
 */
package app.flow;

import app.update.EventDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ShareContinuation extends ContinuationImpl {
    public EventDispatcher dispatcher;
    public Ref.ObjectRef holder;
    public int label;
    public Object result;

    public ShareContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowKt.t(null, null, this);
    }
}
