/*
 * Continuation bound to one ProgressState: on resume it saves the value in result, sets the sign
 * bit of label, and calls emit on that owner with null and itself.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public final ProgressState owner;
    public int label;
    public Object result;

    public OwnerContinuation(ProgressState progressState, Continuation continuation) {
        super(continuation);
        this.owner = progressState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
