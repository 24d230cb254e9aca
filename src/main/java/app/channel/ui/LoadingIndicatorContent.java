/*
 * Draws a full-width padded row holding either the large logo or the small logo, chosen by the
 * boolean argument. The same boolean picks the row's arrangement, c0.i_2.a for large and c0.i_2.e
 * for small.
 */
package app.channel.ui;

import app.ui.activation.ActivationScreens;

public final class LoadingIndicatorContent implements t9.f_2 {
    public static final LoadingIndicatorContent INSTANCE = new LoadingIndicatorContent();

    @Override
    public final Object c(Object largeObj, Object composerObj, Object changedObj) {
        boolean large = (Boolean) largeObj;
        v0.o_2 composer = (v0.o_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // If both bits 1 and 2 of changed are clear, the argument's own state is added: 4 when
        // g(large) is true, else 2. For example changed = 0 with g false becomes 2, and 2 & 19 = 2
        // is not 18, so the row is drawn.
        if ((changed & 6) == 0) {
            changed |= (composer.g(large) ? 4 : 2);
        }
        if ((changed & 19) == 18 && composer.D()) {
            composer.Q();
        } else {
            h1.o_2 modifier = h1.l_2.b;

            h1.o_2 fillModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
            float f2 = 14;
            float f3 = 14;
            float f4 = 10;
            // f3 is used twice, so the four padding values passed are 14, 14, 14 and 10.
            h1.o_2 finalModifier = androidx.compose.foundation.layout.a_2.n(fillModifier, f2, f3, f3, f4);

            h1.f_2 vertical = h1.b_2.n;
            c0.n1_2 measurePolicy = c0.l1_2.b(large ? c0.i_2.a : c0.i_2.e, vertical, composer, 48);

            int compoundKeyHash = composer.P;
            v0.d1_2 currentCompositionLocalMap = composer.m();
            h1.o_2 materializedModifier = h1.a_2.c(finalModifier, composer);

            g2.k.a.getClass();
            g2.i_2 constructor = g2.j_2.b;
            composer.a0();

            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }

            v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
            v0.d_2.Y(currentCompositionLocalMap, g2.j_2.e, composer);

            g2.h_2 setCompositeKeyHash = g2.j_2.g;
            if (composer.O || !u9.j_2.a(composer.M(), compoundKeyHash)) {
                m0.i_2.D(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }

            v0.d_2.Y(materializedModifier, g2.j_2.d, composer);

            // Each branch opens W with its own key and closes it with p(false) before the row
            // itself is closed.
            if (large) {
                composer.W(-1673386216);
                ActivationScreens.showLogo(null, 38, 30, composer, 432, 1);
                composer.p(false);
            } else {
                composer.W(-1673384063);
                ActivationScreens.showSmallLogo(34, 48, null, composer);
                composer.p(false);
            }

            composer.p(true); // end root compose node
        }
        return e9.b0_2.a;
    }
}
