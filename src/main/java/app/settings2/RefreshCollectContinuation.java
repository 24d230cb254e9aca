/*
 * Same shape as the other collector continuation: the source given at construction is fixed, and
 * each invokeSuspend records its value, sets the top bit of label and re-enters source.emit(null,
 * this), passing on emit's result.
 */
package app.settings2;

import app.flow.TransformingCollector;

public final class RefreshCollectContinuation extends k9.c_2 {
    public Object result;
    public int label;
    public final TransformingCollector source;

    public RefreshCollectContinuation(TransformingCollector transformingCollector, i9.c_2 continuation) {
        super(continuation);
        this.source = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
