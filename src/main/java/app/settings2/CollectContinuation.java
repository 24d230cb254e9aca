/*
 * Carries one suspended TransformingCollector.emit call: invokeSuspend keeps the incoming value in
 * result, sets the top bit of label, calls emit again with null and this object, and returns
 * whatever emit returns.
 */
package app.settings2;

import app.flow.TransformingCollector;

public final class CollectContinuation extends k9.c_2 {
    public Object result;
    public int label;
    public final TransformingCollector source;

    public CollectContinuation(TransformingCollector transformingCollector, i9.c_2 continuation) {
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
