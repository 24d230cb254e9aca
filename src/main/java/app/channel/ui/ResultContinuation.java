/*
 * Continuation for ia.w0_2.b: on resume it stores the value in result, sets the sign bit of label,
 * and calls collector.b again with null and itself.
 */
package app.channel.ui;

import i9.Continuation;
import k9.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ia.w0_2 collector;

    public ResultContinuation(ia.w0_2 transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.b(null, this);
    }
}
