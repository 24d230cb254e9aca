/*
 * Resumes HomeViewModel.getShortMacAddress by storing the delivered result and calling that method
 * again with this continuation.
 */
package app.settings2;

import app.coroutines.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {
    public HomeViewModel savedViewModel;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public SuspendContinuation(HomeViewModel viewModel, BaseContinuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes: label 1 becomes 1 | Integer.MIN_VALUE, and the lower bits keep
        // their value.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getShortMacAddress(this);
    }
}
