/*
 * Emits a node holding an icon followed by a text. invoke either calls composer.Q() alone, or
 * builds the node with a modifier from a_2.l given 16 and paddingDp. Inside that node, icon goes
 * to s0.c0_2.b with an 18-unit modifier, and text goes to r2_2.b with size w9.a_2.z(13) and weight
 * u2.s_2.j. The node is opened by composer.a0() and closed by composer.p(true), so the icon and
 * text calls must stay between them.
 */
package app.player.ui4;

import c0.l1_2;
import c0.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import s0.r2_2;

import app.store.d1_2;

public final class LabeledTextContent implements Function2 {
    public final float paddingDp;
    public final u1.e_2 icon;
    public final String text;

    public LabeledTextContent(float paddingDp, u1.e_2 icon, String text) {
        this.paddingDp = paddingDp;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        // The body is skipped only when the low two bits of changedArg equal 2 and composer.D()
        // returns true; for example changed 6 (binary 110) gives 2 and may skip, while changed 1
        // never does.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            float horizontalPadding = 16;
            float verticalPadding = this.paddingDp;
            h1.l_2 modifierCompanion = h1.l_2.b;
            h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, horizontalPadding,
                    verticalPadding);
            h1.f_2 verticalAlignment = h1.b_2.n;
            n1_2 measurePolicy = l1_2.b(c0.i_2.g(8), verticalAlignment, composer, 54);
            int compoundKeyHash = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materializedModifier = h1.a_2.c(paddedModifier, composer);
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setCompoundKeyHash = g2.j_2.g;
            // The compound key hash is written only on the composer.O path, or when the value from
            // composer.M() differs from composer.P as read above.
            if (composer.O || !Intrinsics.areEqual(composer.M(), compoundKeyHash)) {
                m0.i_2.D(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
            }
            v0.d_2.Y(materializedModifier, g2.j_2.d, composer);
            h1.o_2 iconModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18);
            s0.c0_2.b(this.icon, null, iconModifier, 0L, composer, 432, 8);
            long fontSize = w9.a_2.z(13);
            u2.s_2 fontWeight = u2.s_2.j;
            r2_2.b(this.text, null, 0L, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131030);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
