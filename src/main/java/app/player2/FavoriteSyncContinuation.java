/*
 * Keeps the state of TrackStateHandler.handleState across a suspension; resuming saves the result
 * and re-enters handleState with this object.
 */
package app.player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 续体类：用于 TrackStateHandler.handleState 的协程状态恢复。
 */
public final class FavoriteSyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TrackStateHandler owner;

    public FavoriteSyncContinuation(TrackStateHandler owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so handleState continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return owner.handleState(null, this);
    }
}
