/*
 * Keeps PlayerViewModel.loadExternalSubtitle's state across suspensions; its fields hold that
 * method's locals, such as a MediaItem, a Mutex and a timestamp, between steps.
 */
package app.player2;

import androidx.media3.common.MediaItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class PlaybackStartContinuation extends ContinuationImpl {
    public Object result;
    public MediaItem mediaItem;
    public int label;

    public Mutex source;

    public PlayerViewModel owner;
    public long timestamp;
    public final PlayerViewModel owner2;

    public PlaybackStartContinuation(PlayerViewModel playerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loadExternalSubtitle continues from label, with
        // arguments passed as null.
        this.label |= Integer.MIN_VALUE;
        return owner2.loadExternalSubtitle(null, null, null, this);
    }
}
