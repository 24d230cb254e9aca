/*
 * Continuation bound to one TransformingCollector: on resume it saves the value in result, sets
 * the sign bit of label, and calls emit on that collector with null and itself, returning what
 * emit returns.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WindowContinuation extends ContinuationImpl {
    public final TransformingCollector collector;
    public int label;
    public Object result;

    public WindowContinuation(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
