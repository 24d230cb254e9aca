/*
 * Draws one of three small composables depending on variant, with loading choosing the icon, text
 * or tint inside each. Variants 0 and 1 run the same node setup on the composer before emitting
 * children and finishing with p(true). That setup is a0, then l with the node factory when
 * composer.O is true or j0 otherwise, then the v0.d_2.Y calls and a composite-key check. The last
 * variant emits a single icon with no container.
 */
package app.detail.ui;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import app.ui.activation.ActivationScreens;
import app.ui.helpers.IptvComposables;
import com.evrino.pro.player.R;

// Composable content selected by variant: trailer button (0), watchlist button (1), favorite icon (other).
public final class TrailerSectionContent implements t9.e_2 {
    public final int variant;
    public final boolean loading;

    public TrailerSectionContent(boolean loading, int variant) {
        this.variant = variant;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        e9.b0_2 unit;
        e9.b0_2 unit2;
        e9.b0_2 unit3;
        int textRes;
        int groupKey;
        switch (this.variant) {
            case 0:
                v0.o_2 composer = (v0.o_2) composerArg;
                // When the low two bits of changed are exactly 2 and composer.D() returns true,
                // the branch only calls composer.Q() and emits nothing. Every variant opens with
                // this same check.
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    unit = e9.b0_2.a;
                } else {
                    // The modifier arguments differ between the two container variants: 20 and
                    // 0.0F here, 16 and 12 in variant 1.
                    h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(h1.l_2.b, 20, 0.0F, 2);
                    h1.f_2 horizontal = h1.b_2.n;
                    c0.n1_2 columnPolicy = c0.l1_2.b(c0.i_2.a, horizontal, composer, 48);
                    int compositeKey = composer.P;
                    v0.d1_2 localMap = composer.m();
                    h1.o_2 materialized = h1.a_2.c(paddedModifier, composer);
                    g2.k.a.getClass();
                    g2.i_2 nodeFactory = g2.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
                    v0.d_2.Y(localMap, g2.j_2.e, composer);
                    g2.h_2 setCompositeKey = g2.j_2.g;
                    // m0.i_2.D runs when composer.O is true or when composer.M() differs from
                    // compositeKey; otherwise it is skipped.
                    if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(compositeKey))) {
                        m0.i_2.D(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    v0.d_2.Y(materialized, g2.j_2.d, composer);
                    // Each branch opens its own group with composer.W and a distinct key, and
                    // closes it with p(false) before leaving. This keeps the two loading paths
                    // under separate group keys.
                    if (this.loading) {
                        composer.W(721826953);
                        // While loading, s0.h1_2.b is drawn at size 16, with o1.v_2.c applied to
                        // o1.v_2.f and 0.5F.
                        s0.h1_2.b(androidx.compose.foundation.layout.c_2.m(h1.l_2.b, 16), o1.v_2.c(o1.v_2.f, 0.5F), 2, 0L, 0, composer, 438, 24);
                        composer.p(false);
                    } else {
                        composer.W(722046278);
                        s0.c0_2.b(android.support.v4.media.session.b_2.C(), null, null, 0L, composer, 48, 12);
                        composer.p(false);
                    }
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.p(h1.l_2.b, 8), composer);
                    // The label follows the same flag: vod_trailer_loading under key 716034393
                    // when loading, and vod_trailer under 716037265 otherwise. Both are resolved
                    // through m0.i_2.v with the chosen key.
                    if (this.loading) {
                        groupKey = 716034393;
                        textRes = R.string.vod_trailer_loading;
                    } else {
                        groupKey = 716037265;
                        textRes = R.string.vod_trailer;
                    }
                    s0.r2_2.b(m0.i_2.v(composer, groupKey, textRes, composer, false), null, 0L, 0L, u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                    composer.p(true);
                    unit = e9.b0_2.a;
                }
                return unit;
            case 1:
                v0.o_2 composer2 = (v0.o_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                    unit2 = e9.b0_2.a;
                } else {
                    h1.f_2 horizontal2 = h1.b_2.n;
                    h1.o_2 paddedModifier2 = androidx.compose.foundation.layout.a_2.l(h1.l_2.b, 16, 12);
                    c0.n1_2 columnPolicy2 = c0.l1_2.b(c0.i_2.a, horizontal2, composer2, 48);
                    int compositeKey2 = composer2.P;
                    v0.d1_2 localMap2 = composer2.m();
                    h1.o_2 materialized2 = h1.a_2.c(paddedModifier2, composer2);
                    g2.k.a.getClass();
                    g2.i_2 nodeFactory2 = g2.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.j0();
                    }
                    v0.d_2.Y(columnPolicy2, g2.j_2.f, composer2);
                    v0.d_2.Y(localMap2, g2.j_2.e, composer2);
                    g2.h_2 setCompositeKey2 = g2.j_2.g;
                    if (composer2.O || !u9.j_2.a(composer2.M(), Integer.valueOf(compositeKey2))) {
                        m0.i_2.D(compositeKey2, composer2, compositeKey2, setCompositeKey2);
                    }
                    v0.d_2.Y(materialized2, g2.j_2.d, composer2);
                    // Here loading picks the check icon over the add icon. The icon and the
                    // home_section_watchlist text share the color o1.v_2.f.
                    u1.e_2 checkIcon = this.loading ? IptvComposables.getCheckIcon() : ActivationScreens.buildAddIcon();
                    long color = o1.v_2.f;
                    s0.c0_2.b(checkIcon, null, androidx.compose.foundation.layout.c_2.m(h1.l_2.b, 20), color, composer2, 3504, 0);
                    s0.r2_2.b(f1.u_2.B(h1.l_2.b, 8, composer2, R.string.home_section_watchlist, composer2), null, color, w9.a_2.z(14), u2.s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 200064, 0, 131026);
                    composer2.p(true);
                    unit2 = e9.b0_2.a;
                }
                return unit2;
            default:
                v0.o_2 composer3 = (v0.o_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                    unit3 = e9.b0_2.a;
                } else {
                    // With loading true, the icon comes from b_2.A() and is tinted with
                    // redPrimary, read from PaletteIcons.paletteIcons through composer3.k.
                    // Otherwise the favorite-border icon uses o1.v_2.f.
                    u1.e_2 favoriteBorderIcon = this.loading ? android.support.v4.media.session.b_2.A() : ComposeScreens.getFavoriteBorderIcon();
                    // The tint read sits inside its own W/p(false) group keyed 1443031321, which
                    // is opened and closed whether or not loading is set.
                    composer3.W(1443031321);
                    long tint = this.loading ? ((AppThemePalette) composer3.k(PaletteIcons.paletteIcons)).redPrimary : o1.v_2.f;
                    composer3.p(false);
                    s0.c0_2.b(favoriteBorderIcon, null, androidx.compose.foundation.layout.c_2.m(h1.l_2.b, 24), tint, composer3, 432, 0);
                    unit3 = e9.b0_2.a;
                }
                return unit3;
        }
    }
}
