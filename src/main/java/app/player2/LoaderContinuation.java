/*
 * Keeps the state of EventDispatcher.dispatch across a suspension; resuming stores the result and
 * calls dispatch again with this object.
 */
package app.player2;

import app.update.EventDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation
        extends ContinuationImpl {
    public Object result;
    public int label;
    public final EventDispatcher owner;

    public LoaderContinuation(EventDispatcher eventDispatcher,
                       Continuation<Object> continuation) {
        super(continuation);
        this.owner = eventDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so dispatch continues from label instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return owner.dispatch(null, this);
    }
}
