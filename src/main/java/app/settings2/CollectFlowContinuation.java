/*
 * Continuation that keeps the resumed value in result, sets the sign bit of label, and then
 * re-enters owner.b(null, this) to carry on the suspended call.
 */
package app.settings2;

public final class CollectFlowContinuation extends k9.c_2 {
    public Object result;
    public int label;
    public final ia.w0_2 owner;

    public CollectFlowContinuation(ia.w0_2 owner, i9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
