/*
 * Continuation bound to one EventDispatcher: on resume it records the value in result, sets the
 * sign bit of label, and calls owner.emit with null and itself; source and value are extra public
 * slots.
 */
package app.flow;

import app.update.EventDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final EventDispatcher owner;
    public int label;
    public Object result;
    public EventDispatcher source;
    public Object value;

    public ResultContinuation(EventDispatcher eventDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = eventDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
