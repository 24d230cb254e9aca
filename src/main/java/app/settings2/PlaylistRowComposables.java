/*
 * Draws the content of two kinds of playlist row buttons, chosen by mode: mode 0 shows an icon
 * with a rename or unlock label, and any other mode shows a refresh label beside either an icon or
 * an s0.h1_2 element. Both branches build the same row node by hand on the composer and then emit
 * their children into it. The enabledState Boolean is read at draw time to pick full textPrimary
 * or a dimmed colour, and unlocked picks which icon and label appear. Each invoke returns
 * e9.b0_2.a.
 */
package app.settings2;

import app.core2.IconSet;
import app.graphics.AppColor;
import app.graphics.ColorUtils;
import app.support.AppUtils;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import com.evrino.pro.player.R;

public final class PlaylistRowComposables implements t9.e_2 {
    /**
     * Holds a Boolean read through getValue() on each draw; true gives full textPrimary colours,
     * false gives the dimmed ones.
     */
    public final v0.t0_2 enabledState;
    public final int mode;
    /**
     * Switches icon and label in both modes: in mode 0 true yields btn_unlock, and in the other
     * mode true replaces the refresh icon with an s0.h1_2 element.
     */
    public final boolean unlocked;

    public PlaylistRowComposables(boolean unlocked, v0.t0_2 enabledState, int mode) {
        this.mode = mode;
        this.unlocked = unlocked;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        e9.b0_2 unit = e9.b0_2.a;
        v0.b2_2 animatedState = enabledState;
        boolean unlocked = this.unlocked;
        switch (mode) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                // When the low two bits of obj2 equal 2 (for example 6 & 3 = 2) and composer.D()
                // holds, only Q() runs and nothing is rebuilt; values such as 1 or 3 always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Row layout node holding the icon and the label
                    h1.o_2 modifier = androidx.compose.foundation.layout.a_2.l(h1.l_2.b, 10, 6);
                    h1.f_2 horizontal = h1.b_2.n;
                    // Children are spaced with c0.i_2.g(4) and aligned by h1.b_2.n; the measure
                    // policy must exist before it is stored on the node below.
                    c0.n1_2 measurePolicy = c0.l1_2.b(c0.i_2.g(4), horizontal, composer, 54);
                    int keyHash = composer.P;
                    v0.d1_2 localMap = composer.m();
                    h1.o_2 materialized = h1.a_2.c(modifier, composer);
                    g2.k.a.getClass();
                    g2.i_2 constructor = g2.j_2.b;
                    // a0() opens the node, composer.O picks l(constructor) or j0(), and the
                    // matching p(true) after the label closes it, so both children land inside
                    // this row.
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
                    v0.d_2.Y(localMap, g2.j_2.e, composer);
                    g2.h_2 setCompositeHash = g2.j_2.g;
                    // The hash setter runs only when composer.O is set or M() no longer equals
                    // keyHash, so an unchanged hash is not written again.
                    if (composer.O || !u9.j_2.a(composer.M(), keyHash)) {
                        m0.i_2.D(keyHash, composer, keyHash, setCompositeHash);
                    }
                    v0.d_2.Y(materialized, g2.j_2.d, composer);
                    // unlocked true draws AppUtils.buildLockIcon(); false draws n5.s_2.C().
                    u1.e_2 icon = unlocked ? AppUtils.buildLockIcon() : n5.s_2.C();
                    long iconColor;
                    // Each W(key) here is closed by the p(false) after the branch; enabled gives
                    // textPrimary, disabled gives the same colour at 0.6 alpha.
                    if (((Boolean) animatedState.getValue()).booleanValue()) {
                        composer.W(1272746415);
                        iconColor = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary;
                    } else {
                        composer.W(1272747694);
                        iconColor = AppColor.withAlpha(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary, 0.6f);
                    }
                    composer.p(false);
                    s0.c0_2.b(icon, null, androidx.compose.foundation.layout.c_2.m(h1.l_2.b, 14), iconColor, composer, 432, 0);
                    int groupKey;
                    int labelRes;
                    // The group key and the string resource move together: unlocked gives
                    // btn_unlock, otherwise btn_rename, both read through m0.i_2.v.
                    if (unlocked) {
                        groupKey = 1272755575;
                        labelRes = R.string.btn_unlock;
                    } else {
                        groupKey = 1272758167;
                        labelRes = R.string.btn_rename;
                    }
                    String label = m0.i_2.v(composer, groupKey, labelRes, composer, false);
                    long dpOffsetFromInt = AppUtils.dpOffsetFromInt(11);
                    u2.s_2 fontWeight = u2.s_2.l;
                    long textPrimary;
                    // The enabled state is read again for the text, so icon and label share the
                    // same full or 0.6 alpha colour within one draw.
                    if (((Boolean) animatedState.getValue()).booleanValue()) {
                        composer.W(1272765135);
                        textPrimary = ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary;
                    } else {
                        composer.W(1272766414);
                        textPrimary = AppColor.withAlpha(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary, 0.6f);
                    }
                    composer.p(false);
                    s0.r2_2.b(label, null, textPrimary, dpOffsetFromInt, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    // Closes the row node started with a0(); it must come after both children.
                    composer.p(true);
                }
                return unit;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    // Row layout node holding the progress or refresh icon and the label
                    h1.o_2 modifier = androidx.compose.foundation.layout.a_2.l(h1.l_2.b, 10, 6);
                    h1.f_2 horizontal = h1.b_2.n;
                    c0.n1_2 measurePolicy = c0.l1_2.b(c0.i_2.g(4), horizontal, composer2, 54);
                    int keyHash = composer2.P;
                    v0.d1_2 localMap = composer2.m();
                    h1.o_2 materialized = h1.a_2.c(modifier, composer2);
                    g2.k.a.getClass();
                    g2.i_2 constructor = g2.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.j0();
                    }
                    v0.d_2.Y(measurePolicy, g2.j_2.f, composer2);
                    v0.d_2.Y(localMap, g2.j_2.e, composer2);
                    g2.h_2 setCompositeHash = g2.j_2.g;
                    if (composer2.O || !u9.j_2.a(composer2.M(), keyHash)) {
                        m0.i_2.D(keyHash, composer2, keyHash, setCompositeHash);
                    }
                    v0.d_2.Y(materialized, g2.j_2.d, composer2);
                    // With unlocked true, an s0.h1_2 element sized by c_2.m(…, 12) in textPrimary
                    // replaces the icon, whatever the enabled state.
                    if (unlocked) {
                        composer2.W(788737554);
                        s0.h1_2.b(androidx.compose.foundation.layout.c_2.m(h1.l_2.b, 12), ((AppThemePalette) composer2.k(PaletteIcons.paletteIcons)).textPrimary, 2, 0L, 0, composer2, 390, 24);
                        composer2.p(false);
                    } else {
                        composer2.W(789102858);
                        u1.e_2 refreshIcon = IconSet.buildRefreshIcon();
                        composer2.W(1272384741);
                        // Disabled rows use the fixed ColorUtils.fromLong colour here, instead of
                        // the 0.6 alpha textPrimary used in mode 0.
                        long textPrimary2 = ((Boolean) animatedState.getValue()).booleanValue() ? ((AppThemePalette) composer2.k(PaletteIcons.paletteIcons)).textPrimary : ColorUtils.fromLong(4284790262L);
                        composer2.p(false);
                        s0.c0_2.b(refreshIcon, null, androidx.compose.foundation.layout.c_2.m(h1.l_2.b, 14), textPrimary2, composer2, 432, 0);
                        composer2.p(false);
                    }
                    // The label is btn_refresh in both unlocked cases; only the leading element
                    // changes.
                    String label = ComposeScreens.getString2(R.string.btn_refresh, composer2);
                    long dpOffsetFromInt2 = AppUtils.dpOffsetFromInt(11);
                    u2.s_2 fontWeight2 = u2.s_2.l;
                    composer2.W(1272397445);
                    // Colour follows the same enabled rule as the refresh icon, so label and icon
                    // match whenever the icon is shown.
                    long textPrimary3 = ((Boolean) animatedState.getValue()).booleanValue() ? ((AppThemePalette) composer2.k(PaletteIcons.paletteIcons)).textPrimary : ColorUtils.fromLong(4284790262L);
                    composer2.p(false);
                    s0.r2_2.b(label, null, textPrimary3, dpOffsetFromInt2, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 199680, 0, 131026);
                    composer2.p(true);
                }
                return unit;
        }
    }
}
