/*
 * Keeps HomeStateUpdater.updateActivePlaylist's state across a suspension, including a saved
 * HomeStateUpdater; resuming calls the method again with this object.
 */
package app.player2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 续体类：用于 HomeStateUpdater.updateActivePlaylist 的协程挂起与恢复。
 */
public final class SelectionContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public HomeStateUpdater selection;
    public final HomeStateUpdater owner;

    public SelectionContinuation2(HomeStateUpdater owner, Continuation<Object> completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so updateActivePlaylist continues from label.
        this.label |= Integer.MIN_VALUE;
        return owner.updateActivePlaylist(null, this);
    }
}
