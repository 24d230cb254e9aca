/*
 * Resumption state for CategoryFlowMapper.emit. On resume it records the delivered value, sets the
 * sign bit of label and calls emit again with a null value and itself.
 */
package app.playlist3;

import continuation.Continuation;

import suspend.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CategoryFlowMapper step;

    public CollectContinuation(CategoryFlowMapper step, Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps the lower label bits while setting the sign bit.
        this.label |= Integer.MIN_VALUE;
        Object res = step.emit(null, this);
        return res;
    }
}
