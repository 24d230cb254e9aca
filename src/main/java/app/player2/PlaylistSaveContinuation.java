/*
 * Keeps HomeViewModel2.fallbackToPlaylist's state across suspensions; playlist, previous,
 * repository and timestamp hold its locals between steps, and resuming re-enters the static method
 * with this object.
 */
package app.player2;

import com.evrino.player.data.database.PlaylistEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * 续体类：用于 HomeViewModel2.fallbackToPlaylist 的协程挂起与恢复。
 */
public final class PlaylistSaveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public PlaylistEntity playlist;

    public HomeViewModel2 repository;

    public PlaylistEntity previous;

    public long timestamp;
    public final HomeViewModel2 owner;

    public PlaylistSaveContinuation(HomeViewModel2 owner,
                    ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so fallbackToPlaylist continues from label, and its null
        // and 0 arguments are not used for the restarted step.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel2.fallbackToPlaylist(owner, null, 0L, this);
    }
}
