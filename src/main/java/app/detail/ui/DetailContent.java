/*
 * Captures every argument of DetailComposablesKt.DetailContent in final fields so that the call
 * can be replayed later through invoke with a supplied composer. Nothing is computed at
 * construction. invoke only adjusts the change bits and forwards the stored values unchanged.
 */
package app.detail.ui;

import com.evrino.player.domain.model.Stream;

import java.util.List;
import java.util.Map;

public final class DetailContent implements t9.e_2 {
    public final int $$changed;
    public final List callback;
    public final List changedCallback;
    public final List containerStack;
    public final boolean downloads;
    public final Integer entry0;
    public final t9.a_2 header;
    public final String item;
    public final m1.n_2 itemButton;
    public final Map iv;
    public final t9.c_2 loadAsset;
    public final String maxThemeHeight;
    public final d1.c_2 onClick;
    public final Stream persistence;
    public final t9.c_2 persistenceAsset;
    public final long playerMenu;
    public final t9.c_2 playerStateThing;
    public final Stream playlistId;
    public final t9.a_2 themePersistence;
    public final t9.a_2 view;

    /**
     * invoke passes the values to DetailComposablesKt.DetailContent in this parameter order, which
     * differs from the alphabetical field order. Adding or moving an argument means changing both
     * lists together.
     */
    public DetailContent(Stream playlistId, String item, List changedCallback, Integer entry0, List containerStack, Map iv, List callback, Stream persistence, long playerMenu, boolean downloads, String maxThemeHeight, m1.n_2 itemButton, t9.c_2 playerStateThing, t9.c_2 loadAsset, t9.a_2 header, t9.a_2 view, t9.a_2 themePersistence, t9.c_2 persistenceAsset, d1.c_2 onClick, int changed) {
        this.playlistId = playlistId;
        this.item = item;
        this.changedCallback = changedCallback;
        this.entry0 = entry0;
        this.containerStack = containerStack;
        this.iv = iv;
        this.callback = callback;
        this.persistence = persistence;
        this.playerMenu = playerMenu;
        this.downloads = downloads;
        this.maxThemeHeight = maxThemeHeight;
        this.itemButton = itemButton;
        this.playerStateThing = playerStateThing;
        this.loadAsset = loadAsset;
        this.header = header;
        this.view = view;
        this.themePersistence = themePersistence;
        this.persistenceAsset = persistenceAsset;
        this.onClick = onClick;
        this.$$changed = changed;
    }

    /**
     * The second argument is not read, so only the stored $$changed feeds the call. composer must
     * be a v0.o_2, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // OR-ing 1 sets the lowest bit before v0.d_2.c0 is applied; for example, a stored 6
        // becomes 7, while 7 stays 7.
        int updatedChanged = v0.d_2.c0(this.$$changed | 1);
        DetailComposablesKt.DetailContent(this.playlistId, this.item, this.changedCallback, this.entry0, this.containerStack, this.iv, this.callback, this.persistence, this.playerMenu, this.downloads, this.maxThemeHeight, this.itemButton, this.playerStateThing, this.loadAsset, this.header, this.view, this.themePersistence, this.persistenceAsset, this.onClick, (v0.o_2) composer, updatedChanged);
        return e9.b0_2.a;
    }
}
