/*
 * The continuation for the suspending emit of TransformingCollector. It stores the resumed result
 * and calls emit again with itself, so that call can continue from its saved label.
 */
package app.settings2;

import app.flow.TransformingCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector owner;

    public SuspendContinuation2(TransformingCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // emit is called again with a null value. The resumed call therefore works from this
        // continuation's result and label, not from a new value.
        return this.owner.emit(null, this);
    }
}
