/*
 * Forwards a playlist selection unless the playlist is the default one, wrapping the view model
 * and playlist in a PlaylistItemAction with 1.
 */
package app.settings2;

import com.evrino.player.data.database.PlaylistEntity;

public final class PlaylistClickAction implements t9.a_2 {
    public final HomeViewModel $dao;
    public final t9.c_2 $onSelect;
    public final PlaylistEntity $playlist;
    public final boolean $isDefault;

    @Override
    public final Object invoke() {
        // For a default playlist nothing is sent, but unit is still returned.
        if (!$isDefault) {
            t9.c_2 _this_onSelect = this.$onSelect;
            HomeViewModel _this_dao = this.$dao;
            PlaylistEntity _this_playlist = this.$playlist;
            _this_onSelect.invoke(new PlaylistItemAction(_this_dao, _this_playlist, 1));
        } return e9.b0_2.a;
    }

    /**
     * Arguments come in the order flag, callback, view model, playlist, which differs from the
     * field order.
     */
    public PlaylistClickAction(boolean $someBool, t9.c_2 $someCallback, HomeViewModel $someObj, PlaylistEntity $someObj2) {
        this.$isDefault = $someBool;
        this.$onSelect = $someCallback;
        this.$dao = $someObj;
        this.$playlist = $someObj2;
    }
}
