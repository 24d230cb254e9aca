/*
 * Keeps the state of a suspended ImageLoadPipeline.decodeStep call across a suspension: six object
 * slots, one int slot, the label and the last resumed value.
 */
package app.imageload;

public final class DecodeStepContinuation extends k9.c_2 {
    public ImageLoadPipeline L$0;
    public z5.d_2 L$1;
    public n6.g_2 L$2;
    public Object L$3;
    public n6.n_2 L$4;
    public z5.f_2 L$5;
    public int I$0;
    public int label;
    public Object result;
    public final ImageLoadPipeline this$0;

    public DecodeStepContinuation(ImageLoadPipeline pipeline, k9.c_2 continuation) {
        super(continuation);
        this.this$0 = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The five nulls fill decodeStep's parameter slots; only this object, passed last, carries
        // data into the call.
        return this.this$0.decodeStep(null, null, null, null, null, this);
    }
}
