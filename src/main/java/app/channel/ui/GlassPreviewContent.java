/*
 * Fills a glass surface with a padded column of text for one GroupNameDisplay: a localized glass
 * label, the item's label, and the item's prefix in the accent colour when the prefix is non-null.
 * Any kind other than 0 also adds a meta line formatted with the number 142 and passes smaller
 * values. Both branches build the column node in the same order. First come the measure policy,
 * the local map and the materialized modifier, then node creation or reuse, then the setters, then
 * the children, and finally p(true).
 */
package app.channel.ui;

import app.catchup.GroupNameDisplay;
import com.evrino.pro.player.R;
import e9.Unit;
import s0.r2_2;
import t9.Function3;
import u9.Intrinsics;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

/* Content of the glass preview surface; kind selects the compact or the detailed layout. */
public final class GlassPreviewContent implements Function3 {
    public final GroupNameDisplay $item;
    /**
     * 0 picks the first layout; every other value, not just 1, picks the second.
     */
    public final int kind;

    public GlassPreviewContent(GroupNameDisplay item, int i) {
        this.kind = i;
        this.$item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    c0.t_2 ghostBox = (c0.t_2) obj;
                    v0.o_2 composer = (v0.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    Intrinsics.f(ghostBox, "$this$PremiumGlassSurface");
                    GroupNameDisplay item = this.$item;
                    // Skip test: masking with 17 leaves 16 only when bit 16 is set and bit 1 is
                    // clear. So 16 can skip if composer.D() is true, while 17 always renders.
                    if ((intValue & 17) == 16 && composer.D()) {
                        composer.Q();
                    } else {
                        h1.l_2 modifierCompanion = h1.l_2.b;
                        h1.o_2 modifierK = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 16);
                        c0.y_2 rowColumnMeasurePolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
                        // Read before the node is set up. The check below passes it to m0.i_2.D
                        // when composer.O is true or the value from M differs from it.
                        int compositeKey = composer.P;
                        v0.d1_2 localMap = composer.m();
                        h1.o_2 modifierMaterializeModifier = h1.a_2.c(modifierK, composer);
                        g2.k.a.getClass();
                        g2.i_2 constructor = g2.j_2.b;
                        composer.a0();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.j0();
                        }
                        v0.d_2.Y(rowColumnMeasurePolicy, g2.j_2.f, composer);
                        v0.d_2.Y(localMap, g2.j_2.e, composer);
                        g2.h_2 setter = g2.j_2.g;
                        if (composer.O || !Intrinsics.a(composer.M(), Integer.valueOf(compositeKey))) {
                            m0.i_2.D(compositeKey, composer, compositeKey, setter);
                        }
                        v0.d_2.Y(modifierMaterializeModifier, g2.j_2.d, composer);
                        String label = a.a_2.U(R.string.sidebar_preview_glass_label, composer);
                        v0.c2_2 compositionLocal = PaletteIcons.paletteIcons;
                        // First line: the resource label in textPrimary with 14. The next line
                        // passes item.label in textSecondary with 22 and further layout arguments.
                        r2_2.b(label, null, ((AppThemePalette) composer.k(compositionLocal)).textPrimary, w9.a_2.z(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        r2_2.b(item.label, null, ((AppThemePalette) composer.k(compositionLocal)).textSecondary, w9.a_2.z(22), u2.s_2.l, null, 0L, null, w9.a_2.z(27), 2, false, 3, 0, null, composer, 199680, 3126, 119762);
                        String str = item.prefix;
                        // The group around the prefix is opened even when the prefix is null and
                        // closed afterwards, so the group count is the same either way.
                        composer.W(51094350);
                        if (str != null) {
                            // The spacer of 8 is emitted only together with the prefix, so a null
                            // prefix leaves no trailing gap.
                            c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 8), composer);
                            r2_2.b(str, null, ((AppThemePalette) composer.k(compositionLocal)).accent, w9.a_2.z(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                        }
                        composer.p(false);
                        // Ends the column node; it has to come after every child, and the
                        // preceding p(false) ends the prefix group.
                        composer.p(true);
                    }
                    return Unit.a;
                }
            // Second layout: it uses 11, 20 and 11 instead of 14, 22 and 14, puts a spacer of 6
            // and a meta line after the label, and a spacer of 4 before the prefix.
            default:
                c0.t_2 ghostBox = (c0.t_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.f(ghostBox, "$this$PremiumGlassSurface");
                GroupNameDisplay item = this.$item;
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    h1.l_2 modifierCompanion = h1.l_2.b;
                    h1.o_2 modifierK = androidx.compose.foundation.layout.a_2.k(modifierCompanion, 16);
                    c0.y_2 rowColumnMeasurePolicy = c0.x_2.a(c0.i_2.c, h1.b_2.p, composer, 0);
                    int compositeKey = composer.P;
                    v0.d1_2 localMap = composer.m();
                    h1.o_2 modifierMaterializeModifier = h1.a_2.c(modifierK, composer);
                    g2.k.a.getClass();
                    g2.i_2 constructor = g2.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(rowColumnMeasurePolicy, g2.j_2.f, composer);
                    v0.d_2.Y(localMap, g2.j_2.e, composer);
                    g2.h_2 setter = g2.j_2.g;
                    if (composer.O || !Intrinsics.a(composer.M(), Integer.valueOf(compositeKey))) {
                        m0.i_2.D(compositeKey, composer, compositeKey, setter);
                    }
                    v0.d_2.Y(modifierMaterializeModifier, g2.j_2.d, composer);
                    String label = a.a_2.U(R.string.sidebar_preview_glass_label, composer);
                    v0.c2_2 compositionLocal = PaletteIcons.paletteIcons;
                    r2_2.b(label, null, ((AppThemePalette) composer.k(compositionLocal)).textPrimary, w9.a_2.z(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    r2_2.b(item.label, null, ((AppThemePalette) composer.k(compositionLocal)).textSecondary, w9.a_2.z(20), u2.s_2.l, null, 0L, null, 0L, 0, false, 2, 0, null, composer, 199680, 3072, 122834);
                    c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 6), composer);
                    // Meta line: the resource string formatted with the fixed argument 142, in
                    // textMuted.
                    r2_2.b(a.a_2.V(R.string.sidebar_preview_glass_meta, new Object[]{Integer.valueOf(142)}, composer), null, ((AppThemePalette) composer.k(compositionLocal)).textMuted, w9.a_2.z(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    String str = item.prefix;
                    composer.W(399582387);
                    if (str != null) {
                        // The spacer shrinks to 4 here and again appears only when a prefix
                        // exists.
                        c0.c_2.b(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 4), composer);
                        r2_2.b(str, null, ((AppThemePalette) composer.k(compositionLocal)).accent, w9.a_2.z(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return Unit.a;
        }
    }

}
