/*
 * Continuation for ActivationViewModel.process: on resume it stores the result, sets the sign bit
 * of resumeFlags without clearing the other bits, and calls process again with a null argument and
 * itself.
 */
package app.city;

import coroutines.Continuation;

public final class ResumeContinuation extends Continuation {
    public ActivationViewModel currentStep;
    public Object result;
    public int resumeFlags;
    public final ActivationViewModel owner;

    public ResumeContinuation(ActivationViewModel activationViewModel, Continuation continuation) {
        super(continuation);
        this.owner = activationViewModel;
    }

    @Override // coroutines.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return ActivationViewModel.process(this.owner, null, this);
    }
}
