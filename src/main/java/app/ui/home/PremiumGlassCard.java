/*
 * Lays out a tinted card entry. An outer node built with rowPolicy holds an accent bar in $tint
 * and an inner node built with columnPolicy, and the inner node holds an icon box and two text
 * lines. Each node is opened the same way: read composer.P and composer.m(), materialize its
 * modifier, call composer.a0(), then write policy, locals, key hash and modifier through the
 * shared g2.j_2 setters. Title and subtitle colors come from the AppThemePalette held in
 * PaletteIcons.LocalPalette, so the card follows whatever palette the caller provides.
 */
package app.ui.home;

import androidx.compose.foundation.layout.FillElement;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import s0.r2_2;

import app.store.c2_2;

public final class PremiumGlassCard implements t9.f_2 {
    /**
     * $tint colors the accent bar directly. It also colors the icon box background after passing
     * through o1.v_2.c with 0.85F.
     */
    public final long $tint;
    public final String $title;
    public final String $subtitle;
    public final u1.e_2 $icon;

    public PremiumGlassCard(long tint, String title, String subtitle, u1.e_2 icon) {
        this.$tint = tint;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$icon = icon;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        c0.t_2 scope = (c0.t_2) scopeArg;
        v0.o_2 composer = (v0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        u9.j_2.f(scope, "$this$PremiumGlassSurface");
        // When the mask's 0x11 bits equal 16 and composer.D() is true, only composer.Q() runs. No
        // node is opened, so the matching p(true) calls below are skipped as well.
        if ((changed & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.a, h1.b_2.m, composer, 0);
            int rowKeyHash = composer.P;
            v0.d1_2 rowLocals = composer.m();
            h1.o_2 rowMaterialized = h1.a_2.c(fillElement, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            // composer.O decides between composer.l(nodeFactory) and composer.j0(). The same
            // nodeFactory is reused for all three nodes in this card.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            g2.h_2 setMeasurePolicy = g2.j_2.f;
            v0.d_2.Y(rowPolicy, setMeasurePolicy, composer);
            g2.h_2 setLocals = g2.j_2.e;
            v0.d_2.Y(rowLocals, setLocals, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            // The key hash is written only when composer.O is true or the value from composer.M()
            // differs from rowKeyHash, so an unchanged hash causes no write.
            if (composer.O || !u9.j_2.a(composer.M(), rowKeyHash)) {
                m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            g2.h_2 setModifier = g2.j_2.d;
            v0.d_2.Y(rowMaterialized, setModifier, composer);
            h1.l_2 modifier = h1.l_2.b;
            h1.o_2 accentBar = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.p(modifier, 4), 1.0F);
            kb.k barShape = o1.o0.a;
            long tint = $tint;
            c0.p_2.a(androidx.compose.foundation.a_2.b(accentBar, tint, barShape), composer, 0);
            h1.o_2 contentModifier = androidx.compose.foundation.layout.a_2.l(a2.b_2.O(modifier, 1.0F), 12, 14);
            c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.e, h1.b_2.p, composer, 6);
            int columnKeyHash = composer.P;
            v0.d1_2 columnLocals = composer.m();
            h1.o_2 columnMaterialized = h1.a_2.c(contentModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(columnPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(columnLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), columnKeyHash)) {
                m0.i_2.D(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            v0.d_2.Y(columnMaterialized, setModifier, composer);
            h1.o_2 iconBoxSize = androidx.compose.foundation.layout.c_2.m(modifier, 40);
            long iconBackground = o1.v_2.c(tint, 0.85F);
            // cornerRadius is also the gap placed after the icon box. Changing it changes both the
            // i0.e_2.b argument and that gap.
            float cornerRadius = 10;
            h1.o_2 iconBoxModifier = androidx.compose.foundation.a_2.b(iconBoxSize, iconBackground, i0.e_2.b(cornerRadius));
            e2.i0_2 boxPolicy = c0.p_2.e(h1.b_2.h, false);
            int boxKeyHash = composer.P;
            v0.d1_2 boxLocals = composer.m();
            h1.o_2 boxMaterialized = h1.a_2.c(iconBoxModifier, composer);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(boxPolicy, setMeasurePolicy, composer);
            v0.d_2.Y(boxLocals, setLocals, composer);
            if (composer.O || !u9.j_2.a(composer.M(), boxKeyHash)) {
                m0.i_2.D(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            v0.d_2.Y(boxMaterialized, setModifier, composer);
            long iconTint = o1.v_2.f;
            h1.o_2 iconSize = androidx.compose.foundation.layout.c_2.m(modifier, 22);
            // The icon gets 22 through the same helper that gives its box 40. It uses the fixed
            // o1.v_2.f tint, not $tint.
            s0.c0_2.b($icon, null, iconSize, iconTint, composer, 3504, 0);
            // Closes the icon box node. The two p(true) calls at the end close the columnPolicy
            // node and the rowPolicy node, giving one close per composer.a0() call above.
            composer.p(true);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, cornerRadius), composer);
            c2_2 paletteLocal = PaletteIcons.LocalPalette;
            // The cast requires LocalPalette to hold an AppThemePalette. Any other value throws
            // ClassCastException here and again for the subtitle.
            long titleColor = ((AppThemePalette) composer.k(paletteLocal)).textPrimary;
            long titleSize = w9.a_2.z(12);
            u2.s_2 titleWeight = u2.s_2.l;
            // The title size comes from 12 through w9.a_2.z, with weight u2.s_2.l. The subtitle
            // below uses 10, a line height from 13 and no weight.
            r2_2.b($title, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    199680, 3120, 120786);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifier, 3), composer);
            long subtitleColor = ((AppThemePalette) composer.k(paletteLocal)).textTertiary;
            long subtitleSize = w9.a_2.z(10);
            long subtitleLineHeight = w9.a_2.z(13);
            r2_2.b($subtitle, null, subtitleColor, subtitleSize, null, null, 0L, null, subtitleLineHeight, 2, false, 2, 0,
                    null, composer, 3072, 3126, 119794);
            // Any new child of either node must be added before these two closing calls.
            composer.p(true);
            composer.p(true);
        }
        return e9.b0_2.a;
    }
}
