/*
 * Draws a small live badge: a pulsing dot and then the localized live label, laid out in a row
 * over a translucent background. One transition, labelled "live-pulse", drives two animated values
 * with a 900 duration. One moves the dot's alpha between 1.0 and 0.6, and the other moves its
 * scale between 1.0 and 1.25. Whether the body is drawn or skipped, the method ends by storing an
 * ActionDispatchLambda, built from the modifier and change mask, in the current scope when one
 * exists.
 */
package app.player.ui;

import com.evrino.pro.player.R;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;
import s0.r2_2;

public abstract class LivePulseBadge {
    /**
     * A shape built from 6, used to clip the badge before its background is painted.
     */
    public static final i0.d_2 pulseDotPadding = i0.e_2.b(6);

    public static final void LivePulseIndicator(h1.o_2 modifier, v0.o_2 composer, int changed) {
        composer.Y(-108544710);
        h1.o_2 resultModifier;
        // Or-ing with 6 always sets bit 2, so the test holds only when bit 1 of changed is clear.
        // Example: changed 0 gives 6 & 3 = 2, so the body is skipped if composer.D() is true;
        // changed 1 gives 7 & 3 = 3, so the badge is drawn.
        if (((changed | 6) & 3) == 2 && composer.D()) {
            composer.Q();
            resultModifier = modifier;
        } else {
            w.g0_2 transition = w.d_2.n("live-pulse", composer, 0);
            w.e0_2 pulseAlpha = w.d_2.f(transition, 1.0f, 0.6f, w.d_2.m(w.d_2.p(900, 6, null), 2, 4), "pulse", composer, 29112, 0);
            w.e0_2 pulseScale = w.d_2.f(transition, 1.0f, 1.25f, w.d_2.m(w.d_2.p(900, 6, null), 2, 4), "scale", composer, 29112, 0);
            h1.l_2 companion = h1.l_2.b;
            h1.o_2 clippedModifier = m5.h0_2.s(companion, pulseDotPadding);
            long textColor = o1.v_2.f;
            // The badge background is the text color at 0.16 alpha, painted on the clipped
            // modifier before padding 8 and 4 is applied.
            long badgeColor = o1.v_2.c(textColor, 0.16f);
            kb.k rectangleShape = o1.o0.a;
            h1.o_2 badgeModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(clippedModifier, badgeColor, rectangleShape), 8, 4);
            h1.f_2 verticalAlignment = h1.b_2.n;
            c0.n1_2 measurePolicy = c0.l1_2.b(c0.i_2.a, verticalAlignment, composer, 54);
            int compositeKey = composer.P;
            v0.d1_2 localMap = composer.m();
            h1.o_2 materializedModifier = h1.a_2.c(badgeModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            // Opens the row node. composer.l(nodeFactory) is called when composer.O is true and
            // composer.j0() otherwise, and then the measure policy, locals, composite key and
            // modifier are written in that order.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setCompositeKey = g2.j_2.g;
            // The composite key is written only when composer.O is true or the stored value
            // differs from compositeKey.
            if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(compositeKey))) {
                m0.i_2.D(compositeKey, composer, compositeKey, setCompositeKey);
            }
            v0.d_2.Y(materializedModifier, g2.j_2.d, composer);
            float dotSize = 6;
            // The dot is 6 in size, scaled by the current pulseScale and clipped with i0.e_2.a. It
            // is filled with redPrimary at the current pulseAlpha, so it changes on every
            // animation frame. A 6-wide spacer separates it from the label.
            c0.p_2.a(androidx.compose.foundation.a_2.b(m5.h0_2.s(n5.s_2.N(androidx.compose.foundation.layout.c_2.m(companion, dotSize), ((Number) pulseScale.g.getValue()).floatValue()), i0.e_2.a), o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).redPrimary, ((Number) pulseAlpha.g.getValue()).floatValue()), rectangleShape), composer, 0);
            c0.c_2.b(androidx.compose.foundation.layout.c_2.p(companion, dotSize), composer);
            String string = ComposeScreens.getString2(R.string.label_live, composer);
            u2.s_2 fontWeight = u2.s_2.n;
            long sp = w9.a_2.z(10);
            long sp2 = w9.a_2.y(1.5d);
            // The text style is built from textColor, the sizes 10 and 1.5 and weight u2.s_2.n.
            // All other text parameters stay at their defaults.
            r2_2.b(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, new p2.k0_2(textColor, sp, fontWeight, null, sp2, 0, 0L, 16777080), composer, 0, 0, 65534);
            composer.p(true);
            resultModifier = companion;
        }
        // When the scope is null, no callback is stored.
        v0.h1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionDispatchLambda(resultModifier, changed, 1);
        }
    }
}
