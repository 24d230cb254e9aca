/*
 * Holds a saved position, a playing flag, an m1.n_2 value and two callbacks, and on invoke passes
 * them with the composer to SettingsScreenKt.SelectableCard.
 */
package app.player.ui4;

import app.settings.SettingsScreenKt;

import e9.Unit;

import t9.Function0;
import t9.Function2;

public final class PlaybackSettingsContent implements Function2 {

    public final long positionMs;

    public final boolean isPlaying;

    public final m1.n_2 sheetState;

    public final Function0 onDismiss;

    public final Function0 onConfirm;

    /**
     * The values are forwarded to SelectableCard in the same order as they are declared here.
     */
    public PlaybackSettingsContent(long positionMs, boolean isPlaying, m1.n_2 sheetState, Function0 onDismiss, Function0 onConfirm, int flags) {
        this.positionMs = positionMs;
        this.isPlaying = isPlaying;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composer, Object p2) {
        v0.o_2 composer_obj = (v0.o_2) composer;
        ((Integer) p2).intValue();
        int comp = v0.d_2.c0(385);
        SettingsScreenKt.SelectableCard(positionMs, isPlaying, sheetState, onDismiss, onConfirm, composer_obj, comp);
        return Unit.a;
    }
}
