/*
 * Runs one of two playlist row actions on the given HomeViewModel, chosen by the mode fixed at
 * construction. Mode 0 starts a PlaybackCoroutine for the playlist's id, and any other mode starts
 * a PlaylistActionCoroutine with the whole entity. Each task is handed to fa.c0_2.u, and invoke
 * returns e9.b0_2.a at once without waiting for it.
 */
package app.settings2;

import app.catalogue.PlaybackCoroutine;
import com.evrino.player.data.database.PlaylistEntity;

public final class PlaylistItemAction implements t9.a_2 {
    public final int mode;
    public final PlaylistEntity playlist;
    public final HomeViewModel viewModel;

    public PlaylistItemAction(HomeViewModel homeViewModel, PlaylistEntity playlistEntity, int mode) {
        this.mode = mode;
        this.viewModel = homeViewModel;
        this.playlist = playlistEntity;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        HomeViewModel homeViewModel = this.viewModel;
        PlaylistEntity playlistEntity = this.playlist;
        switch (mode) {
            case 0:
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new PlaybackCoroutine(homeViewModel, playlistEntity.getId(), null, 1), 3);
                return e9.b0_2.a;
            default:
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new PlaylistActionCoroutine(homeViewModel, playlistEntity, null, 0), 3);
                return e9.b0_2.a;
        }
    }
}
