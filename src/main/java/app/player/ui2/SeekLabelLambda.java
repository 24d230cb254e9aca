/*
 * Two-argument callback with the same skip check as IconLambda. Kind 0 picks one of two icons from
 * a PlayerState held in the b2_2, and any other kind formats a seconds label from a Number held in
 * that same field.
 */
package app.player.ui2;

import androidx.compose.foundation.layout.c_2;

import app.player.PlayerState;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.home.ui.AccountScreens;

import com.evrino.pro.player.R;

import e9.b0_2;

import h1.l_2;

import n5.s_2;

import app.graphics.v_2;

import s0.c0_2;
import s0.r2_2;

import app.store.b2_2;
import app.store.o_2;

public final class SeekLabelLambda implements t9.e_2 {
    public final int kind;
    /**
     * Despite its name, kind 0 reads a PlayerState from this field and the other kind reads a
     * Number.
     */
    public final b2_2 durationState;

    public SeekLabelLambda(b2_2 animatedState, int i) {
        this.kind = i;
        this.durationState = animatedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b0_2 unit = b0_2.a;
        switch (this.kind) {
            case 0: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // s_2.E() is used while isPlaying is true and getPlayArrowIcon otherwise;
                    // either icon goes to c0_2.b with size 32 and tint v_2.f.
                    u1.e_2 icon = ((PlayerState) this.durationState.getValue()).isPlaying ? s_2.E() : AccountScreens.getPlayArrowIcon();
                    long color = v_2.f;
                    c0_2.b(icon, null, c_2.m(l_2.b, 32), color, composer, 3504, 0);
                }
                return unit;
            }
            default: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The Number is divided by 1000 with truncation and cast to int, so 45500
                    // becomes 45 in the settings_seconds string, drawn in the palette's
                    // textPrimary colour.
                    r2_2.b(a.a_2.V(R.string.settings_seconds,
                            new Object[]{(int) (((Number) this.durationState.getValue()).longValue() / 1000L)}, composer), null,
                            ((AppThemePalette) composer.k(PaletteIcons.LocalPalette)).textPrimary, w9.a_2.z(16), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 199680, 0, 131026);
                }
                return unit;
            }
        }
    }
}
