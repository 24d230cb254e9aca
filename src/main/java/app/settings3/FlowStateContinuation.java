package app.settings3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * This is the suspended frame for the owner's b method. On resume, b runs again with a null first
 * argument and relies on label and result.
 */
public final class FlowStateContinuation extends ContinuationImpl {
    public final ia.w0_2 owner;
    public int label;
    public Object result;

    public FlowStateContinuation(ia.w0_2 owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sign bit marks the call as a resumption of the suspended state machine.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
