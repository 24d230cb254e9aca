/*
 * Works as a two-argument callback that re-runs EpgOverlayKt.ChannelTimelineRow with the channel,
 * the favourite flag, and the start, end and current times captured at construction, using the
 * Composer given as its first argument.
 */
package app.player.ui;

import com.evrino.player.domain.model.ChannelWithPrograms;

import app.store.Composer;
import app.store.ComposeRuntimeKt;
import functions.Function2;
import lang.Unit;

public final class ChannelComposable implements Function2 {
    public final ChannelWithPrograms channel;
    public final boolean isFavorite;
    public final long startMs;
    public final long endMs;
    public final long nowMs;
    /**
     * Holds the caller's changed flags; invoke passes them on with bit 0 added.
     */
    public final int changed;

    public ChannelComposable(ChannelWithPrograms channelWithPrograms, boolean isFavorite, long startMs, long endMs, long nowMs, int changed) {
        this.channel = channelWithPrograms;
        this.isFavorite = isFavorite;
        this.startMs = startMs;
        this.endMs = endMs;
        this.nowMs = nowMs;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags are ORed with 1 before updateChangedFlags, so bit 0 is always set here;
        // for example, stored 6 becomes 7.
        EpgOverlayKt.ChannelTimelineRow(this.channel, this.isFavorite, this.startMs, this.endMs, this.nowMs, composer, ComposeRuntimeKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
