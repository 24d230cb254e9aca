/*
 * Resumes a suspending call on its w0_2 owner: each resume stores the result, sets the sign bit of
 * label and re-enters owner.b with itself.
 */
package app.streams;

import app.flow.w0_2;

public final class GateInvokeContinuation extends k9.c_2 {
    public Object result;
    public int label;
    public final w0_2 owner;

    public GateInvokeContinuation(w0_2 owner, i9.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
