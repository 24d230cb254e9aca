/*
 * Emits one layout node for a settings row, with horizontal padding of 12 * $alpha. Inside it
 * comes the optional $description composable, followed by an 8 * $alpha spacer, and then $text on
 * a single line at a size derived from 14 * $alpha. With $alpha 1.5 these become 18, 12 and 21.
 */
package home.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRowContent implements Function2 {
    public final float $alpha;
    public final Function2 $description;
    public final boolean $end;
    public final boolean $enabled;
    public final v0.t0_2 $isSelected$delegate;
    public final String $text;

    public SettingsRowContent(float f, Function2 p1, boolean z, boolean z2, String str, v0.t0_2 mutableState) {
        this.$alpha = f;
        this.$description = p1;
        this.$enabled = z;
        this.$end = z2;
        this.$text = str;
        this.$isSelected$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        // When the low two bits of the flags are 2 and composer.D() is true, the whole row is
        // skipped through composer.Q().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
            return Unit.INSTANCE;
        }
        Modifier modifierM = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c, 12 * this.$alpha, 0.0f, 2);
        c0.n1_2 measurePolicy = c0.l1_2.b(c0.i_2.e, h1.b_2.n, composer, 54);
        int currentCompositeKeyHash = composer.P;
        v0.d1_2 currentCompositionLocalMap = composer.m();
        Modifier modifierMaterialize = h1.a_2.c(modifierM, composer);
        g2.k.a.getClass();
        g2.i_2 constructor = g2.j_2.b;
        composer.a0();
        // When composer.O is true a new node is created from g2.j_2.b; otherwise composer.j0() is
        // called on the existing one.
        if (composer.O) {
            composer.l(constructor);
        } else {
            composer.j0();
        }
        v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
        v0.d_2.Y(currentCompositionLocalMap, g2.j_2.e, composer);
        g2.h_2 setCompositeKeyHash = g2.j_2.g;
        // The key hash is written only when inserting or when the stored value differs from the
        // current hash.
        if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(currentCompositeKeyHash))) {
            m0.i_2.D(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        v0.d_2.Y(modifierMaterialize, g2.j_2.d, composer);
        // This group, opened with a fixed key, is closed by p(false) whether or not a description
        // exists, so the group structure stays the same in both cases.
        composer.W(-627809544);
        if (this.$description != null) {
            this.$description.invoke(composer, 0);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(h1.l_2.b, 8 * this.$alpha), composer);
        }
        composer.p(false);
        long accentPrimary = o1.v_2.f;
        // The disabled check comes first, so a disabled row always uses the faded base color at
        // 0.4. The selection state is read only for enabled rows with $end set, which then get the
        // fixed color.
        if (!this.$enabled) {
            accentPrimary = o1.v_2.c(o1.v_2.f, 0.4f);
        } else if (this.$end && ((Boolean) this.$isSelected$delegate.getValue()).booleanValue()) {
            accentPrimary = o1.o0.d(4278519045L);
        }
        long j = accentPrimary;
        long jM = w9.a_2.M(4294967296L, 14 * this.$alpha);
        a3.i_2 textAlign = new a3.i_2(3);
        s0.r2_2.b(this.$text, null, j, jM, u2.s_2.l, null, 0L, textAlign, 0L, 0, false, 1, 0, null, composer, 196608, 3072, 122322);
        // p(true) closes the node opened by composer.a0() above.
        composer.p(true);
        return Unit.INSTANCE;
    }
}
