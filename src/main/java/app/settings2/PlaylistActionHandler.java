/*
 * Decides whether a playlist action runs at once or waits behind a password prompt. When
 * confirmRequired is true and pendingItem has a non-null accessPassword2, the playlist and the
 * action are parked in shared states, the query text is emptied and p0.d_2.w is applied to
 * dialogOpen. Otherwise the action is invoked directly.
 */
package app.settings2;

import app.activation3.InjectedPlaylist;
import com.evrino.player.data.database.PlaylistEntity;
import t9.Function0;
import t9.Function1;
import u9.Intrinsics;

public final class PlaylistActionHandler implements Function1 {
    public final boolean confirmRequired;
    public final InjectedPlaylist pendingItem;
    public final PlaylistEntity playlist;
    public final v0.t0_2 pendingPlaylist;
    public final v0.t0_2 pendingAction;
    public final v0.t0_2 queryText;
    public final v0.t0_2 dialogOpen;

    public PlaylistActionHandler(boolean confirmRequired, InjectedPlaylist injectedPlaylist, PlaylistEntity playlistEntity, v0.t0_2 mutableState, v0.t0_2 mutableState2, v0.t0_2 mutableState3, v0.t0_2 mutableState4) {
        this.confirmRequired = confirmRequired;
        this.pendingItem = injectedPlaylist;
        this.playlist = playlistEntity;
        this.pendingPlaylist = mutableState;
        this.pendingAction = mutableState2;
        this.queryText = mutableState3;
        this.dialogOpen = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        Function0 action = (Function0) obj;
        Intrinsics.checkNotNullParameter(action, "action");
        if (confirmRequired) {
            InjectedPlaylist injectedPlaylist = pendingItem;
            if ((injectedPlaylist != null ? injectedPlaylist.accessPassword2 : null) != null) {
                pendingPlaylist.setValue(playlist);
                pendingAction.setValue(action);
                // Reset to empty for every newly parked action, so earlier input is not carried
                // over.
                queryText.setValue("");
                p0.d_2.w(dialogOpen, false);
                return e9.Unit.INSTANCE;
            }
        }
        action.invoke();
        return e9.Unit.INSTANCE;
    }
}
