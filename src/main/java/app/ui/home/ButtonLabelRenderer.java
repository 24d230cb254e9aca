/*
 * Renders one of ten small pieces of home-screen content chosen by variant: a subscription status
 * banner, or a button label that shows text or, for some variants, an s0.h1_2.b element while
 * loading. Every branch reads activatedState; variants 0 to 5 cast its value to HomeUiState and
 * higher ones to Boolean, so the holder passed in must match the variant or c throws
 * ClassCastException. Each branch draws only when the changed bit test or composer.D() lets it,
 * otherwise it calls composer.Q(), and every branch returns e9.b0_2.a.
 */
package app.ui.home;

import com.evrino.pro.player.R;

import s0.r2_2;
import app.ui.ComposeScreens;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.player2.HomeUiState;

public final class ButtonLabelRenderer implements t9.f_2 {
    /**
     * Selects the branch in c: 0 and 1 draw the banner, 2 to 5 loading-aware labels, 6 and 7
     * Boolean-styled labels, 8 the install label, and any other value the check-now label.
     */
    public final int variant;
    public final v0.t0_2 activatedState;

    public ButtonLabelRenderer(v0.t0_2 activatedState, int variant) {
        this.variant = variant;
        this.activatedState = activatedState;
    }

    @Override
    public final Object c(Object scope, Object composerArg, Object changedArg) {
        int id = this.variant;
        h1.l_2 companion = h1.l_2.b;
        e9.b0_2 unit = e9.b0_2.a;
        v0.t0_2 activatedState = this.activatedState;
        switch (id) {
            case 0:
                v0.o_2 composer = (v0.o_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                u9.j_2.f((d0.c_2) scope, "$this$item");
                // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear: changed
                // 16 masks to 16 and defers to composer.D(), while 0 or 17 draw at once; Q() runs
                // only when D() also returns true.
                if ((changed & 17) != 16 || !composer.D()) {
                    float collapsedRailWidth = HomeScreenKt.collapsedRailWidth;
                    // Only the activationState of the current HomeUiState reaches the banner; case
                    // 1 makes the identical call, so both variants look the same.
                    HomeScreenKt.subscriptionStatusBanner(((HomeUiState) activatedState.getValue()).activationState, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                v0.o_2 composer2 = (v0.o_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                u9.j_2.f((d0.c_2) scope, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.D()) {
                    float collapsedRailWidth2 = HomeScreenKt.collapsedRailWidth;
                    HomeScreenKt.subscriptionStatusBanner(((HomeUiState) activatedState.getValue()).activationState, composer2, 0);
                } else {
                    composer2.Q();
                }
                return unit;
            case 2:
                v0.o_2 composer3 = (v0.o_2) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                u9.j_2.f((c0.o1_2) scope, "$this$Button");
                if ((changed3 & 17) != 16 || !composer3.D()) {
                    // Each side of the isLoading test opens with W using its own constant and
                    // closes with p(false) after one drawing call; keep each W paired with its
                    // p(false) when editing either side.
                    if (((HomeUiState) activatedState.getValue()).isLoading) {
                        composer3.W(-892708668);
                        s0.h1_2.b(androidx.compose.foundation.layout.c_2.m(companion, 20), o1.v_2.f, 0.0F, 0L, 0, composer3, 54, 28);
                        composer3.p(false);
                    } else {
                        composer3.W(-892559093);
                        // Text comes from btn_activate_caps via ComposeScreens.getString2, drawn
                        // with w9.a_2.z(13) and u2.s_2.l; cases 3 and 4 differ only in the
                        // resource, p3_synchroniser and inj_load_url, and in their W constants.
                        r2_2.b(ComposeScreens.getString2(R.string.btn_activate_caps, composer3), null, 0L, w9.a_2.z(13), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 199680, 0, 131030);
                        composer3.p(false);
                    }
                } else {
                    composer3.Q();
                }
                return unit;
            case 3:
                v0.o_2 composer4 = (v0.o_2) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                u9.j_2.f((c0.o1_2) scope, "$this$Button");
                if ((changed4 & 17) != 16 || !composer4.D()) {
                    if (((HomeUiState) activatedState.getValue()).isLoading) {
                        composer4.W(-889146396);
                        s0.h1_2.b(androidx.compose.foundation.layout.c_2.m(companion, 20), o1.v_2.f, 0.0F, 0L, 0, composer4, 54, 28);
                        composer4.p(false);
                    } else {
                        composer4.W(-888996883);
                        r2_2.b(ComposeScreens.getString2(R.string.p3_synchroniser, composer4), null, 0L, w9.a_2.z(13), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 199680, 0, 131030);
                        composer4.p(false);
                    }
                } else {
                    composer4.Q();
                }
                return unit;
            case 4:
                v0.o_2 composer5 = (v0.o_2) composerArg;
                int changed5 = ((Number) changedArg).intValue();
                u9.j_2.f((c0.o1_2) scope, "$this$Button");
                if ((changed5 & 17) != 16 || !composer5.D()) {
                    if (((HomeUiState) activatedState.getValue()).isLoading) {
                        composer5.W(-886165436);
                        s0.h1_2.b(androidx.compose.foundation.layout.c_2.m(companion, 20), o1.v_2.f, 0.0F, 0L, 0, composer5, 54, 28);
                        composer5.p(false);
                    } else {
                        composer5.W(-886016016);
                        r2_2.b(ComposeScreens.getString2(R.string.inj_load_url, composer5), null, 0L, w9.a_2.z(13), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 199680, 0, 131030);
                        composer5.p(false);
                    }
                } else {
                    composer5.Q();
                }
                return unit;
            case 5:
                v0.o_2 composer6 = (v0.o_2) composerArg;
                int changed6 = ((Number) changedArg).intValue();
                u9.j_2.f((c0.o1_2) scope, "$this$Button");
                if ((changed6 & 17) != 16 || !composer6.D()) {
                    if (((HomeUiState) activatedState.getValue()).isLoading) {
                        composer6.W(314560340);
                        // Case 5 departs from 2 to 4: the loading element uses 24 rather than 20
                        // and passes 2, 438 and 24 instead of 0.0F, 54 and 28, and the label uses
                        // btn_finish at w9.a_2.z(16).
                        s0.h1_2.b(androidx.compose.foundation.layout.c_2.m(companion, 24), o1.v_2.f, 2, 0L, 0, composer6, 438, 24);
                        composer6.p(false);
                    } else {
                        composer6.W(314840828);
                        r2_2.b(ComposeScreens.getString2(R.string.btn_finish, composer6), null, 0L, w9.a_2.z(16), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 199680, 0, 131030);
                        composer6.p(false);
                    }
                } else {
                    composer6.Q();
                }
                return unit;
            case 6:
                v0.o_2 composer7 = (v0.o_2) composerArg;
                int changed7 = ((Number) changedArg).intValue();
                u9.j_2.f((c0.o1_2) scope, "$this$Button");
                if ((changed7 & 17) != 16 || !composer7.D()) {
                    // No loading state here: the Boolean held by activatedState picks the style,
                    // u2.s_2.l when true and u2.s_2.i when false.
                    r2_2.b(ComposeScreens.getString2(R.string.btn_watch, composer7), null, 0L, w9.a_2.z(12), ((Boolean) activatedState.getValue()).booleanValue() ? u2.s_2.l : u2.s_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 3072, 0, 131030);
                } else {
                    composer7.Q();
                }
                return unit;
            case 7:
                v0.o_2 composer8 = (v0.o_2) composerArg;
                int changed8 = ((Number) changedArg).intValue();
                u9.j_2.f((c0.o1_2) scope, "$this$Button");
                if ((changed8 & 17) != 16 || !composer8.D()) {
                    // The test is negated relative to case 6, so for one Boolean the watch and
                    // cancel labels always get opposite styles: true gives watch u2.s_2.l and
                    // cancel u2.s_2.i.
                    r2_2.b(ComposeScreens.getString2(R.string.btn_cancel, composer8), null, 0L, w9.a_2.z(12), !((Boolean) activatedState.getValue()).booleanValue() ? u2.s_2.l : u2.s_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 3072, 0, 131030);
                } else {
                    composer8.Q();
                }
                return unit;
            case 8:
                v0.o_2 composer9 = (v0.o_2) composerArg;
                int changed9 = ((Number) changedArg).intValue();
                u9.j_2.f((c0.o1_2) scope, "$this$Button");
                if ((changed9 & 17) != 16 || !composer9.D()) {
                    String label = ComposeScreens.getString2(R.string.update_install, composer9);
                    composer9.W(-1435201484);
                    // The colour is o1.v_2.b when true; otherwise it is textPrimary of the
                    // AppThemePalette from composer9.k(PaletteIcons.paletteIcons), a read made
                    // only on the false path yet bracketed by W and p(false) either way.
                    long color = ((Boolean) activatedState.getValue()).booleanValue() ? o1.v_2.b : ((AppThemePalette) composer9.k(PaletteIcons.paletteIcons)).textPrimary;
                    composer9.p(false);
                    // Colour goes in the third argument here while size and style stay 0L and
                    // null, with 131066 last instead of the 131030 used by the other labels.
                    r2_2.b(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131066);
                } else {
                    composer9.Q();
                }
                return unit;
            // Covers variant 9 and every unmatched value, negatives included, with case 8's layout
            // but the update_check_now text and its own W constant.
            default:
                v0.o_2 composer10 = (v0.o_2) composerArg;
                int changed10 = ((Number) changedArg).intValue();
                u9.j_2.f((c0.o1_2) scope, "$this$Button");
                if ((changed10 & 17) != 16 || !composer10.D()) {
                    String label2 = ComposeScreens.getString2(R.string.update_check_now, composer10);
                    composer10.W(-999360482);
                    long color2 = ((Boolean) activatedState.getValue()).booleanValue() ? o1.v_2.b : ((AppThemePalette) composer10.k(PaletteIcons.paletteIcons)).textPrimary;
                    composer10.p(false);
                    r2_2.b(label2, null, color2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131066);
                } else {
                    composer10.Q();
                }
                return unit;
        }
    }
}
