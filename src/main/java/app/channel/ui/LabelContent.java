/*
 * Draws a horizontal row holding an icon and then a text label, in one of two styles chosen by
 * kind. Both styles follow the same order of steps: a short path that only calls the composer's
 * Q(), otherwise a padded row with the same vertical alignment and c0.i_2.g(6) arrangement, then
 * the icon, then the text, then the call that closes the row. Kind 0 is the compact style, with a
 * 14-sized icon and 12-sized text in the u2.s_2.l weight. Any other kind uses a 20-sized icon and
 * 15-sized text in the u2.s_2.k weight, and tints both with o1.v_2.f.
 */
package app.channel.ui;

import app.support.AppUtils;

public final class LabelContent implements t9.e_2
{
    public final int kind;
    /**
     * Painter passed to s0.c0_2.b for the icon in both styles.
     */
    public final u1.e_2 iconPainter;
    public final String text;

    public LabelContent(u1.e_2 iconPainter, String text, int kind)
    {
        this.kind = kind;
        this.iconPainter = iconPainter;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        switch (this.kind)
        {
            case 0:
            {
                final v0.o_2 composer1 = (v0.o_2) composerArg;
                // The row is bypassed only when the low two bits of the changed value equal 2 and
                // D() returns true; for example, a changed value of 6 (binary 110) has low bits 2,
                // while 7 has low bits 3 and always draws.
                if ((((Number) changedArg).intValue() & 0x3) == 2 && composer1.D())
                {
                    composer1.Q();
                }
                else
                {
                    // Row holding an icon and a label
                    final float baseSize = 14;
                    final h1.l_2 modifierCompanion = h1.l_2.b;
                    // Kind 0 pads through a_2.m with only baseSize, while the other kind passes a
                    // separate 14 and 8 to a_2.l.
                    final h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, baseSize, 0.0f, 2);
                    final h1.f_2 verticalAlignment = h1.b_2.n;
                    final c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.g(6), verticalAlignment, composer1, 54);
                    // The composer's P value is captured before the row starts, so it can be
                    // compared with M() below and written only when it differs.
                    final int keyHash = composer1.P;
                    final v0.d1_2 localMap = composer1.m();
                    final h1.o_2 materialized = h1.a_2.c(paddedModifier, composer1);
                    final g2.i_2 nodeFactory = g2.j_2.b;
                    composer1.a0();
                    if (composer1.O)
                    {
                        composer1.l(nodeFactory);
                    }
                    else
                    {
                        composer1.j0();
                    }
                    v0.d_2.Y(rowPolicy, g2.j_2.f, composer1);
                    v0.d_2.Y(localMap, g2.j_2.e, composer1);
                    final g2.h_2 setKeyHash = g2.j_2.g;
                    // The key write runs when O is set or when the stored M() value no longer
                    // equals keyHash, so redraws with an unchanged key skip it.
                    if (composer1.O || !u9.j_2.a(composer1.M(), Integer.valueOf(keyHash)))
                    {
                        m0.i_2.D(keyHash, composer1, keyHash, setKeyHash);
                    }
                    v0.d_2.Y(materialized, g2.j_2.d, composer1);
                    final h1.o_2 iconModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, baseSize);
                    // The icon reuses baseSize from the row padding, so changing baseSize resizes
                    // both.
                    s0.c0_2.b(this.iconPainter, null, iconModifier, 0L, composer1, 432, 8);
                    final u2.s_2 fontWeight = u2.s_2.l;
                    // Text size is packed by AppUtils.packLongWithFloat from the fixed 4294967296L
                    // and 12.0f.
                    final long longWithFloat = AppUtils.packLongWithFloat(4294967296L, 12.0f);
                    s0.r2_2.b(this.text, null, 0L, longWithFloat, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null, composer1, 199680, 3072, 122838);
                    // Closes the sequence opened by a0() above; every path through the else block
                    // must reach this call.
                    composer1.p(true);
                }
                return e9.b0_2.a;
            }
            default:
            {
                final v0.o_2 composer2 = (v0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 0x3) == 2 && composer2.D())
                {
                    composer2.Q();
                }
                else
                {
                    final float horizontalPadding = 14;
                    final float verticalPadding = 8;
                    final h1.l_2 modifierCompanion = h1.l_2.b;
                    final h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, horizontalPadding, verticalPadding);
                    final h1.f_2 verticalAlignment = h1.b_2.n;
                    final c0.n1_2 rowPolicy = c0.l1_2.b(c0.i_2.g(6), verticalAlignment, composer2, 54);
                    final int keyHash = composer2.P;
                    final v0.d1_2 localMap = composer2.m();
                    final h1.o_2 materialized = h1.a_2.c(paddedModifier, composer2);
                    final g2.i_2 nodeFactory = g2.j_2.b;
                    composer2.a0();
                    if (composer2.O)
                    {
                        composer2.l(nodeFactory);
                    }
                    else
                    {
                        composer2.j0();
                    }
                    v0.d_2.Y(rowPolicy, g2.j_2.f, composer2);
                    v0.d_2.Y(localMap, g2.j_2.e, composer2);
                    final g2.h_2 setKeyHash = g2.j_2.g;
                    if (composer2.O || !u9.j_2.a(composer2.M(), Integer.valueOf(keyHash)))
                    {
                        m0.i_2.D(keyHash, composer2, keyHash, setKeyHash);
                    }
                    v0.d_2.Y(materialized, g2.j_2.d, composer2);
                    // The same o1.v_2.f value colours both the icon and the text, which keeps them
                    // matched.
                    final long f = o1.v_2.f;
                    final h1.o_2 iconModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 20);
                    s0.c0_2.b(this.iconPainter, null, iconModifier, f, composer2, 3504, 0);
                    // 15 is converted by AppUtils.dpOffsetFromInt into the packed font size.
                    final long fontSize = AppUtils.dpOffsetFromInt(15);
                    final u2.s_2 fontWeight = u2.s_2.k;
                    s0.r2_2.b(this.text, null, f, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 200064, 0, 131026);
                    composer2.p(true);
                }
                return e9.b0_2.a;
            }
        }
    }
}
