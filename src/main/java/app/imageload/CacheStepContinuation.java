/*
 * Holds the saved state of a suspended ImageLoadPipeline.cacheStep call; invokeSuspend stores the
 * resumed value in result, sets the top bit of label and calls cacheStep again with this object.
 */
package app.imageload;

public final class CacheStepContinuation extends k9.c_2 {
    public FetchStep L$0;
    public int label;
    public Object result;
    public final ImageLoadPipeline this$0;

    public CacheStepContinuation(ImageLoadPipeline pipeline, k9.c_2 continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The null stands in the FetchStep parameter slot; only this object carries data into the
        // call.
        return this.this$0.cacheStep(null, this);
    }
}
