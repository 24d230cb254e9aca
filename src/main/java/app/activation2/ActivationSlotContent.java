/*
 * Jetpack Compose content lambda that draws one label in one of four styles, chosen by variant.
 * The selected flag changes the font weight, the input of a draw lambda, or a trailing icon and
 * its tint. Variants 0, 1 and 2 have their own branches. Variant 3, set by the two-argument
 * constructor, and any other value use the default branch, which lays the label in a row followed
 * by an icon. Every branch first tests whether the low two bits of p2 equal 2 and composer.D()
 * returns true, and in that case only calls composer.Q().
 */
package app.activation2;

import app.channel.ui.ChannelToggleLambda;
import app.settings.ComposeScreens;
import app.settings.SettingsIconCache;
import app.support.AppUtils;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.util.HashUtils;
import c0.l1_2;
import c0.n1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.graphics.w0_2;
import p2.k0_2;
import s0.r2_2;
import s0.u2_2;
import s0.v2_2;
import app.store.c2_2;
import app.store.d1_2;

public final class ActivationSlotContent implements Function2 {
    public final int variant;

    public final boolean selected;

    public final String label;

    /**
     * Arguments come in the order variant, label, selected, which differs from the field order.
     */
    public ActivationSlotContent(int variant, String label, boolean selected) {
        this.variant = variant;
        this.selected = selected;
        this.label = label;
    }

    /**
     * Variant 3 has no case of its own and is handled by the default branch.
     */
    public ActivationSlotContent(String label, boolean selected) {
        this.variant = 3;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        boolean selected = this.selected;
        String label = this.label;
        h1.l_2 companion = h1.l_2.b;
        switch (this.variant) {
            case 0: {
                v0.o_2 composer = (v0.o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    h1.g_2 alignment = h1.b_2.h;
                    h1.o_2 modifier = androidx.compose.foundation.layout.a_2.m(companion, 18, 0.0F, 2);
                    e2.i0_2 measurePolicy = c0.p_2.e(alignment, false);
                    // The key hash and local map are read before composer.a0(). Then
                    // composer.l(factory) runs when composer.O is true, and composer.j0() runs
                    // otherwise. The measure policy, local map, key hash and modifier updates
                    // follow in that order, and composer.p(true) at the end of the branch closes
                    // the node.
                    int keyHash = composer.P;
                    d1_2 localMap = composer.m();
                    h1.o_2 materialized = h1.a_2.c(modifier, composer);
                    g2.k.a.getClass();
                    g2.i_2 factory = g2.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
                    v0.d_2.Y(localMap, g2.j_2.e, composer);
                    g2.h_2 setKeyHash = g2.j_2.g;
                    // The key hash is rewritten only when composer.O is true or composer.M()
                    // differs from composer.P, so an unchanged hash skips HashUtils.updateNode.
                    if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                        HashUtils.updateNode(keyHash, composer, keyHash, setKeyHash);
                    }
                    v0.d_2.Y(materialized, g2.j_2.d, composer);
                    long textColor = o1.v_2.f;
                    long fontSize = AppUtils.dpOffsetFromInt(17);
                    // Selected labels use weight u2.s_2.l and others u2.s_2.k. Size comes from
                    // AppUtils.dpOffsetFromInt(17) and colour from o1.v_2.f.
                    u2.s_2 fontWeight = selected ? u2.s_2.l : u2.s_2.k;
                    r2_2.b(label, null, textColor, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3456, 3072, 122834);
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                v0.o_2 composer = (v0.o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Variant 1 opens no node of its own, so unlike variants 0 and 3 it ends
                    // without a composer.p call.
                    h1.o_2 modifier = androidx.compose.foundation.layout.a_2.l(companion, 14, 6);
                    long textColor = o1.v_2.f;
                    k0_2 textStyle = ((u2_2) composer.k(v2_2.a)).m;
                    // The text style is the m field of composer.k(v2_2.a), and the weight is
                    // u2.s_2.l when selected and u2.s_2.i otherwise.
                    u2.s_2 fontWeight = selected ? u2.s_2.l : u2.s_2.i;
                    r2_2.b(label, modifier, textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 432, 0, 65496);
                }
                return unit;
            }
            case 2: {
                v0.o_2 composer = (v0.o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    long fontSize = AppUtils.dpOffsetFromInt(15);
                    // The weight is u2.s_2.k whatever selected is; selected only reaches the draw
                    // lambda below.
                    u2.s_2 fontWeight = u2.s_2.k;
                    h1.o_2 modifier = androidx.compose.foundation.layout.a_2.l(companion, 11, 5);
                    // The group opened by composer.W is closed by composer.p(false) once the
                    // lambda is fetched. A new ChannelToggleLambda(selected, 1) is created and
                    // stored with g0 only when composer.g(selected) returns true or the stored
                    // value is v0.l_2.a. Otherwise the instance already held in composer.M() is
                    // reused.
                    composer.W(1172393436);
                    boolean changed = composer.g(selected);
                    Object value = composer.M();
                    if (changed || value == v0.l_2.a) {
                        value = new ChannelToggleLambda(selected, 1);
                        composer.g0(value);
                    }
                    Function1 drawBlock = (Function1) value;
                    composer.p(false);
                    h1.o_2 drawModifier = androidx.compose.ui.draw.a_2.a(modifier, drawBlock);
                    r2_2.b(label, drawModifier, 0L, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131028);
                }
                return unit;
            }
            default: {
                v0.o_2 composer = (v0.o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    h1.o_2 modifier = androidx.compose.foundation.layout.a_2.k(companion, 12);
                    h1.f_2 verticalAlignment = h1.b_2.n;
                    // The row policy comes from c0.i_2.f and h1.b_2.n. It is followed by the same
                    // open, update and key-hash sequence as variant 0, closed by composer.p(true)
                    // after the icon.
                    n1_2 rowPolicy = l1_2.b(c0.i_2.f, verticalAlignment, composer, 54);
                    int keyHash = composer.P;
                    d1_2 localMap = composer.m();
                    h1.o_2 materialized = h1.a_2.c(modifier, composer);
                    g2.k.a.getClass();
                    g2.i_2 factory = g2.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(rowPolicy, g2.j_2.f, composer);
                    v0.d_2.Y(localMap, g2.j_2.e, composer);
                    g2.h_2 setKeyHash = g2.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                        HashUtils.updateNode(keyHash, composer, keyHash, setKeyHash);
                    }
                    v0.d_2.Y(materialized, g2.j_2.d, composer);
                    c2_2 paletteLocal = PaletteIcons.paletteIcons;
                    // The label colour is the palette's textPrimary, read through the
                    // PaletteIcons.paletteIcons local.
                    long textPrimary = ((AppThemePalette) composer.k(paletteLocal)).textPrimary;
                    long fontSize = AppUtils.dpOffsetFromInt(16);
                    r2_2.b(label, null, textPrimary, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    u1.e_2 imageVector;
                    // A selected item shows the icon from ComposeScreens.getVisibilityOffIcon(),
                    // while an unselected one shows the Filled.Visibility vector held in
                    // SettingsIconCache.
                    if (selected) {
                        imageVector = ComposeScreens.getVisibilityOffIcon();
                    } else {
                        // Built once on first use, then reused from the cache.
                        imageVector = SettingsIconCache.visibilityIcon;
                        if (imageVector == null) {
                            // The vector is named Filled.Visibility and built with 24.0F sizes,
                            // one fill of colour o1.v_2.b, and a path started at (12, 4.5) by
                            // HashUtils.startPath.
                            u1.d_2 vectorBuilder = new u1.d_2("Filled.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int fillType = u1.f0_2.a;
                            w0_2 fill = new w0_2(o1.v_2.b);
                            r5.k pathBuilder = HashUtils.startPath(12.0F, 4.5F);
                            pathBuilder.j(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
                            pathBuilder.k(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                            pathBuilder.s(9.27F, -3.11F, 11.0F, -7.5F);
                            pathBuilder.k(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                            pathBuilder.i();
                            pathBuilder.q(12.0F, 17.0F);
                            pathBuilder.k(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            pathBuilder.s(2.24F, -5.0F, 5.0F, -5.0F);
                            pathBuilder.s(5.0F, 2.24F, 5.0F, 5.0F);
                            pathBuilder.s(-2.24F, 5.0F, -5.0F, 5.0F);
                            pathBuilder.i();
                            pathBuilder.q(12.0F, 9.0F);
                            pathBuilder.k(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            pathBuilder.s(1.34F, 3.0F, 3.0F, 3.0F);
                            pathBuilder.s(3.0F, -1.34F, 3.0F, -3.0F);
                            pathBuilder.s(-1.34F, -3.0F, -3.0F, -3.0F);
                            pathBuilder.i();
                            // The path and fill are passed to u1.d_2.a, and the result of
                            // vectorBuilder.b() is the vector written to the cache.
                            u1.d_2.a(vectorBuilder, pathBuilder.d, fill);
                            imageVector = vectorBuilder.b();
                            SettingsIconCache.visibilityIcon = imageVector;
                        }
                    }
                    long tint;
                    // Each tint branch opens its own group with composer.W, and both share the
                    // composer.p(false) below. Selected icons get textMuted and unselected ones
                    // redPrimary.
                    if (selected) {
                        composer.W(761487076);
                        tint = ((AppThemePalette) composer.k(paletteLocal)).textMuted;
                    } else {
                        composer.W(761487909);
                        tint = ((AppThemePalette) composer.k(paletteLocal)).redPrimary;
                    }
                    composer.p(false);
                    // s0.c0_2.b receives the chosen icon and tint, and composer.p(true) then
                    // closes the row opened before the label.
                    s0.c0_2.b(imageVector, null, null, tint, composer, 48, 4);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
