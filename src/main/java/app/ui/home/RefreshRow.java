/*
 * Draws a refresh label row whose dimensions all scale with $scale. One row node holds an icon and
 * the act_refresh text, and both are tinted with the same fixed color constant.
 */
package app.ui.home;

import com.evrino.pro.player.R;

import s0.r2_2;

public final class RefreshRow implements t9.e_2 {
    public final float $scale;

    public RefreshRow(float scale) {
        this.$scale = scale;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            float horizontalPadding = 14;
            float scale = this.$scale;
            // gap is both the vertical value in the padding call and the spacing between icon and
            // text. With scale 1.5, gap is 10.5, the horizontal value 21, the icon 24 and the text
            // size input 18.
            float gap = 7 * scale;
            h1.l_2 modifier = h1.l_2.b;
            h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding * scale, gap);
            h1.f_2 rowAlignment = h1.b_2.n;
            c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.g(gap), rowAlignment, composer, 48);
            int rowKeyHash = composer.P;
            v0.d1_2 rowLocals = composer.m();
            h1.o_2 rowMaterialized = h1.a_2.c(paddedModifier, composer);
            g2.k.a.getClass();
            g2.i_2 nodeFactory = g2.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            v0.d_2.Y(rowPolicy, g2.j_2.f, composer);
            v0.d_2.Y(rowLocals, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            // The hash is written only when composer.O is true or when composer.M() differs from
            // rowKeyHash.
            if (composer.O || !u9.j_2.a(composer.M(), rowKeyHash)) {
                m0.i_2.D(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            v0.d_2.Y(rowMaterialized, g2.j_2.d, composer);
            u1.e_2 refreshIcon = v5.d_2.Q();
            // Icon and text use this same color constant, so change both together to keep them
            // matched.
            long iconTint = o1.o0.d(4288321208L);
            s0.c0_2.b(refreshIcon, null, androidx.compose.foundation.layout.c_2.m(modifier, 16 * scale), iconTint,
                    composer, 3120, 0);
            r2_2.b(a.a_2.U(R.string.act_refresh, composer), null, o1.o0.d(4288321208L),
                    w9.a_2.M(4294967296L, 12 * scale), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                    131058);
            // Closes the single row node opened by composer.a0().
            composer.p(true);
        }
        return e9.b0_2.a;
    }
}
