/*
 * Handles the confirm step of two playlist text dialogs on a HomeViewModel, chosen by mode. Mode 0
 * treats the typed text as a search token, and any other mode renames the playlist held in
 * nameState to the trimmed text. Both read the text from playlistState's value, and the work is
 * handed to fa.c0_2.u rather than run here.
 */
package app.settings2;

import app.player.ui.ContentSyncTask;
import app.search2.StringUtils;
import com.evrino.player.data.database.PlaylistEntity;

public final class PlaylistSaveAction implements t9.a_2 {
    public final v0.t0_2 nameState;
    public final int mode;
    public final v0.t0_2 playlistState;
    public final HomeViewModel viewModel;

    public PlaylistSaveAction(int mode, v0.t0_2 nameState, v0.t0_2 playlistState, HomeViewModel viewModel) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.nameState = nameState;
        this.playlistState = playlistState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Boolean bool = Boolean.TRUE;
                // nameState is set to TRUE first, even when the token then proves blank and no
                // search starts.
                nameState.setValue(bool);
                String token = ((v2.b0_2) playlistState.getValue()).a.d;
                u9.j_2.f(token, "token");
                if (!StringUtils.isBlank(token)) {
                    HomeViewModel viewModel = this.viewModel;
                    fa.c0_2.u(androidx.lifecycle.t0_2.i(viewModel), null, null, new SearchLoader(viewModel, token, null, 0), 3);
                }
                return e9.b0_2.a;
            default:
                v0.t0_2 mutableState = nameState;
                PlaylistEntity playlistEntity = (PlaylistEntity) mutableState.getValue();
                // A missing playlist or blank text skips the rename, but the state is still
                // cleared to null, just as on the success path.
                if (playlistEntity == null || StringUtils.isBlank(((v2.b0_2) playlistState.getValue()).a.d)) {
                    mutableState.setValue(null);
                    return e9.b0_2.a;
                }
                long id = playlistEntity.getId();
                // The text is trimmed before use, so "  News  " is saved as "News".
                String newName = StringUtils.trim(((v2.b0_2) playlistState.getValue()).a.d).toString();
                u9.j_2.f(newName, "newName");
                HomeViewModel viewModel2 = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(viewModel2), null, null, new ContentSyncTask(viewModel2, id, newName, null, 2), 3);
                mutableState.setValue(null);
                return e9.b0_2.a;
        }
    }
}
