/*
 * Replays PlayerComposables.liveDelayLabel for a captured timestamp as a two-argument function of
 * a composer and an int.
 */
package app.player.ui4;

import app.player.ui4.PlayerComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRefreshAction implements Function2 {
    public final long timestamp;
    public final int changedFlags;

    public ScreenRefreshAction(long timestamp, int changedFlags) {
        this.timestamp = timestamp;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        invoke((v0.o_2) composerObj, ((Number) changedObj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(v0.o_2 composer, int changed) {
        // The received int is unused; the stored changedFlags with bit 0 forced on goes through
        // v0.d_2.c0 instead.
        int flags = v0.d_2.c0(this.changedFlags | 1);
        PlayerComposables.liveDelayLabel(this.timestamp, composer, flags);
    }
}
