/*
 * Holds the arguments of DetailComposablesKt.StreamHeader and replays that call from invoke on the
 * given composer, returning e9.b0_2.a.
 */
package app.detail.ui;

import app.playlist3.EpisodeDetails;
import com.evrino.player.domain.model.Stream;

public final class StreamCardContent implements t9.e_2 {
    public final int $$changed;
    public final EpisodeDetails activeDownloadCategoryId;
    public final long callback;
    public final t9.a_2 detectMime;
    public final h1.o_2 downloads;
    public final Stream player;
    public final Stream playerMenu;
    public final t9.a_2 playerStateThing;

    /**
     * Values reach StreamHeader in this constructor's order, not the field declaration order, so
     * both must change together whenever the call changes.
     */
    public StreamCardContent(Stream player, EpisodeDetails activeDownloadCategoryId, Stream playerMenu, long callback, h1.o_2 downloads, t9.a_2 detectMime, t9.a_2 playerStateThing, int changed) {
        this.player = player;
        this.activeDownloadCategoryId = activeDownloadCategoryId;
        this.playerMenu = playerMenu;
        this.callback = callback;
        this.downloads = downloads;
        this.detectMime = detectMime;
        this.playerStateThing = playerStateThing;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The lowest bit of the stored $$changed is set before v0.d_2.c0 (for example, 0 becomes
        // 1). The changed argument passed to invoke is not read.
        int updatedChanged = v0.d_2.c0(this.$$changed | 1);
        DetailComposablesKt.StreamHeader(this.player, this.activeDownloadCategoryId, this.playerMenu, this.callback, this.downloads, this.detectMime, this.playerStateThing, (v0.o_2) composer, updatedChanged);
        return e9.b0_2.a;
    }
}
