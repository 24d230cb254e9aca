/*
 * Keeps the state of a suspended ImageLoadPipeline.resolveStep call: six object slots, one int
 * slot, the label and the last resumed value, filled and read across a suspension.
 */
package app.imageload;

public final class ResolveStepContinuation extends k9.c_2 {
    public ImageLoadPipeline L$0;
    public e6.i_2 L$1;
    public z5.d_2 L$2;
    public n6.g_2 L$3;
    public Object L$4;
    public n6.n_2 L$5;
    public z5.f_2 L$6;
    public int I$0;
    public int label;
    public Object result;
    public final ImageLoadPipeline this$0;

    public ResolveStepContinuation(ImageLoadPipeline pipeline, k9.c_2 continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // resolveStep is static: the pipeline goes first, six nulls fill the parameter slots and
        // this object comes last.
        return ImageLoadPipeline.resolveStep(this.this$0, null, null, null, null, null, null, this);
    }
}
