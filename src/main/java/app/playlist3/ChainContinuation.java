/*
 * Saved state for a suspended TransformingCollector.emit call. invokeSuspend stores the resumed
 * value in result and sets the top bit of state. It then calls emit again with a null value and
 * this object, so emit can read its saved progress from here.
 */
package app.playlist3;

import app.flow.TransformingCollector;

// État de la coroutine suspendue de TransformingCollector.emit.
public final class ChainContinuation extends k9.c_2 {
    public ChainContinuation(TransformingCollector owner, i9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final TransformingCollector owner;

    public Object result;

    public int state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, ChainContinuation.this);
    }
}
