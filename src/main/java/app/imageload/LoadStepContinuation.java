/*
 * Keeps the state of a suspended ImageLoadPipeline.loadStep call, with the pipeline, four object
 * slots and four u9.u_2 holders; on resume it stores the value and sets the top bit of label.
 */
package app.imageload;

public final class LoadStepContinuation extends k9.c_2 {
    public ImageLoadPipeline L$0;
    public n6.g_2 L$1;
    public Object L$2;
    public Object L$3;
    public u9.u_2 L$4;
    public u9.u_2 L$5;
    public u9.u_2 L$6;
    public u9.u_2 L$7;
    public int label;
    public Object result;
    public final ImageLoadPipeline this$0;

    public LoadStepContinuation(ImageLoadPipeline pipeline, k9.c_2 continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // loadStep is static, so the pipeline is passed explicitly, followed by four nulls in the
        // parameter slots and this object.
        return ImageLoadPipeline.loadStep(this.this$0, null, null, null, null, this);
    }
}
