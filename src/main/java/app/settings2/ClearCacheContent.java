/*
 * Renders one of two settings views chosen by the id given at construction: id 0 lays out a cached
 * vector icon, a 16-unit element and a label, and any other id draws one padded text label. Both
 * branches read the expanded and refreshDone flags, but in swapped roles, so each flag changes the
 * text in one branch and the colour in the other.
 */
package app.settings2;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import com.evrino.pro.player.R;

public final class ClearCacheContent implements t9.e_2 {
    public final int id;
    /**
     * In branch 0 this picks the icon and text colour; in the default branch it picks between the
     * collapse and show-all labels.
     */
    public final v0.t0_2 expanded;
    /**
     * In branch 0 this picks the status text; in the default branch it picks the label colour.
     */
    public final v0.t0_2 refreshDone;

    public ClearCacheContent(v0.t0_2 expanded, v0.t0_2 refreshDone, int id) {
        this.id = id;
        this.expanded = expanded;
        this.refreshDone = refreshDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.id;
        e9.b0_2 unit = e9.b0_2.a;
        h1.l_2 modifierCompanion = h1.l_2.b;
        v0.b2_2 refreshDoneState = this.refreshDone;
        v0.b2_2 expandedState = this.expanded;
        switch (id) {
            case 0:
                {
                    v0.o_2 composer = (v0.o_2) composerArg;
                    // When the low two bits of changedArg are exactly 2 and composer.D() is true,
                    // only composer.Q() runs and nothing is emitted; for example 6 & 3 = 2 can
                    // take this path, while 7 & 3 = 3 always draws.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        h1.o_2 padded = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 20);
                        h1.f_2 verticalAlignment = h1.b_2.n;
                        c0.n1_2 measurePolicy = c0.l1_2.b(c0.i_2.a, verticalAlignment, composer, 48);
                        int compositeKey = composer.P;
                        v0.d1_2 localMap = composer.m();
                        h1.o_2 materialized = h1.a_2.c(padded, composer);
                        g2.k.a.getClass();
                        g2.i_2 nodeFactory = g2.j_2.b;
                        // composer.a0() begins the node; with composer.O set a node comes from
                        // nodeFactory, otherwise composer.j0() runs, and then the policy, local
                        // map, key and modifier are set in that order.
                        composer.a0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
                        v0.d_2.Y(localMap, g2.j_2.e, composer);
                        g2.h_2 setCompositeKey = g2.j_2.g;
                        // The composite-key setter runs only when composer.O is set or the value
                        // from composer.M() differs from compositeKey, so an unchanged key is not
                        // written again.
                        if (composer.O || !u9.j_2.a(composer.M(), compositeKey)) {
                            m0.i_2.D(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        v0.d_2.Y(materialized, g2.j_2.d, composer);
                        // Builds and caches the DeleteSweep icon on first use
                        u1.e_2 icon = l5.a_2.d;
                        // l5.a_2.d is a static slot shared by all instances, so this builder runs
                        // only while it is null; after that, every call reuses the stored icon.
                        if (icon == null) {
                            // A 24 by 24 vector named Filled.DeleteSweep; its path has five
                            // subpaths, each started by path.q and closed by path.i.
                            u1.d_2 builder = new u1.d_2("Filled.DeleteSweep", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int pathFillType = u1.f0_2.a;
                            o1.w0_2 fill = new o1.w0_2(o1.v_2.b);
                            r5.k path = new r5.k(1);
                            path.q(15.0F, 16.0F);
                            path.n(4.0F);
                            path.x(2.0F);
                            path.n(-4.0F);
                            path.i();
                            path.q(15.0F, 8.0F);
                            path.n(7.0F);
                            path.x(2.0F);
                            path.n(-7.0F);
                            path.i();
                            path.q(15.0F, 12.0F);
                            path.n(6.0F);
                            path.x(2.0F);
                            path.n(-6.0F);
                            path.i();
                            path.q(3.0F, 18.0F);
                            path.k(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.n(6.0F);
                            path.k(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.o(13.0F, 8.0F);
                            path.o(3.0F, 8.0F);
                            path.x(10.0F);
                            path.i();
                            path.q(14.0F, 5.0F);
                            path.n(-3.0F);
                            path.p(-1.0F, -1.0F);
                            path.o(6.0F, 4.0F);
                            path.o(5.0F, 5.0F);
                            path.o(2.0F, 5.0F);
                            path.x(2.0F);
                            path.n(12.0F);
                            path.i();
                            // The path data path.d is attached with the fill, then builder.b()
                            // yields the icon that is written back to the static slot.
                            u1.d_2.a(builder, path.d, fill);
                            icon = builder.b();
                            l5.a_2.d = icon;
                        }
                        // The colour choice sits between composer.W with a fixed key and
                        // composer.p(false), and the same bracket surrounds the text colour below.
                        composer.W(1674896283);
                        // Expanded uses o1.v_2.b; otherwise the primary colour is read from
                        // PaletteIcons.localPalette, so the palette is only read in the collapsed
                        // case.
                        long iconColor = ((Boolean) expandedState.getValue()).booleanValue()
                                ? o1.v_2.b
                                : ((AppThemePalette) composer.k(PaletteIcons.localPalette)).primary;
                        composer.p(false);
                        s0.c0_2.b(icon, null, null, iconColor, composer, 48, 4);
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 16), composer);
                        int groupKey;
                        int textRes;
                        // refreshDone true shows status_refresh_done and false shows
                        // settings_clear_cache; each choice has its own group key, which is passed
                        // with the resource to m0.i_2.v.
                        if ((Boolean) refreshDoneState.getValue()) {
                            groupKey = 1674901650;
                            textRes = R.string.status_refresh_done;
                        } else {
                            groupKey = 1674903251;
                            textRes = R.string.settings_clear_cache;
                        }
                        String text = m0.i_2.v(composer, groupKey, textRes, composer, false);
                        composer.W(1674905788);
                        long textColor = ((Boolean) expandedState.getValue()).booleanValue()
                                ? o1.v_2.b
                                : ((AppThemePalette) composer.k(PaletteIcons.localPalette)).text;
                        composer.p(false);
                        s0.r2_2.b(text, null, textColor, w9.a_2.z(18), u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 199680, 0, 131026);
                        // Called after the icon, the 16-unit element and the label, so all three
                        // are emitted between composer.a0() and this call.
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    v0.o_2 composer = (v0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        int textRes;
                        int groupKey;
                        // expanded true shows btn_collapse and false shows btn_show_all, each with
                        // its own group key.
                        if ((Boolean) expandedState.getValue()) {
                            textRes = R.string.btn_collapse;
                            groupKey = -1148971397;
                        } else {
                            textRes = R.string.btn_show_all;
                            groupKey = -1148968741;
                        }
                        String text = f1.u_2.q(composer, groupKey, textRes, composer, false);
                        composer.W(-1148965865);
                        // Once refreshDone is true the label takes the palette text colour; before
                        // that it uses the fixed value from o1.o0.d(4293212469L).
                        long textColor = ((Boolean) refreshDoneState.getValue()).booleanValue()
                                ? ((AppThemePalette) composer.k(PaletteIcons.localPalette)).text
                                : o1.o0.d(4293212469L);
                        composer.p(false);
                        long fontSize = w9.a_2.z(12);
                        u2.s_2 fontWeight = u2.s_2.l;
                        // Padded by a_2.l(modifierCompanion, 14, 8) and set at size 12 in the same
                        // weight as the label in branch 0.
                        s0.r2_2.b(text, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 14, 8), textColor,
                                fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0,
                                131024);
                    }
                    return unit;
                }
        }
    }
}
