/*
 * Holds the saved state of a suspended FetchStep.fetch call, with a FetchStep and a pipeline slot;
 * invokeSuspend stores the resumed value, sets the top bit of label and calls fetch again with
 * itself.
 */
package app.imageload;

public final class FetchStepContinuation extends k9.c_2 {
    public FetchStep L$0;
    public ImageLoadPipeline L$1;
    public int label;
    public Object result;
    public final FetchStep this$0;

    public FetchStepContinuation(FetchStep fetchStep, k9.c_2 continuation) {
        super(continuation);
        this.this$0 = fetchStep;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
