/*
 * Continuation bound to one CategoryViewModel: on resume it saves the value in result, sets the
 * sign bit of label, and calls collect on that view model with null and itself; collector,
 * pendingModel and pendingFlow are public slots beside label.
 */
package app.flow;

import app.flow2.WrappedCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParentContinuation extends ContinuationImpl {
    public FlowCollector collector;
    public int label;
    public CategoryViewModel pendingModel;
    public WrappedCollector pendingFlow;
    public Object result;
    public final CategoryViewModel viewModel;

    public ParentContinuation(CategoryViewModel categoryViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = categoryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.collect(null, this);
    }
}
