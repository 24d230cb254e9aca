/*
 * Keeps an ExecuteResult, a list, two ints and three other slots across a suspension;
 * invokeSuspend stores the resumed value, sets the top bit of label and calls v5.d_2.f0 with four
 * nulls and this object.
 */
package app.imageload;

import java.util.List;

public final class ExecuteContinuation extends k9.c_2 {
    public int I$0;
    public int I$1;
    public ExecuteResult L$0;
    public n6.g_2 L$1;
    public n6.n_2 L$2;
    public z5.f_2 L$3;
    public List L$4;
    public int label;
    public Object result;

    public ExecuteContinuation(i9.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return v5.d_2.f0(null, null, null, null, this);
    }
}
