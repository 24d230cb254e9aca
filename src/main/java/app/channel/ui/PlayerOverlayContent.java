/*
 * Emits one horizontal row for the overlay: a small icon followed by a text line read from string
 * resources. Both kinds follow the same steps: create or reuse the layout node, apply the measure
 * policy, local map and modifier, then emit the children and close the node with composer.p(true).
 * They differ in spacing, icon, text resource and text style.
 */
package app.channel.ui;

import com.evrino.pro.player.R;

import s0.r2_2;
import s0.u2_2;
import s0.v2_2;

// Row content for the live preview badge (kind 0) and the replay channels header (any other kind).
public final class PlayerOverlayContent implements t9.e_2 {
    /**
     * Shared instances; kind 0 gives the badge and 1 the header, and invoke treats every value
     * other than 0 as the header.
     */
    public static final PlayerOverlayContent LIVE_PREVIEW_BADGE = new PlayerOverlayContent(0);
    public static final PlayerOverlayContent REPLAY_CHANNELS_HEADER = new PlayerOverlayContent(1);
    public final int kind;

    public PlayerOverlayContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h1.o_2 padded;
        String stringResource;
        h1.o_2 padded2;
        String stringResource2;
        switch (this.kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Skips all emission through composer.Q() only when the low two bits of the
                // changed value equal 2 and composer.D() is true; values 0, 1 or 3 in those bits
                // always lay the row out again.
                if ((intValue & 3) != 2 || !composer.D()) {
                    // The badge row passes 7 and 3 when building its modifier, smaller than the 12
                    // and 6 the header uses.
                    padded = androidx.compose.foundation.layout.a_2.l(h1.l_2.b, 7, 3);
                    h1.f_2 verticalAlignment = h1.b_2.n;
                    c0.n1_2 measurePolicy = c0.l1_2.b(c0.i_2.a, verticalAlignment, composer, 48);
                    int compositeKeyHash = composer.P;
                    v0.d1_2 localMap = composer.m();
                    h1.o_2 materialized = h1.a_2.c(padded, composer);
                    g2.k.a.getClass();
                    g2.i_2 nodeFactory = g2.j_2.b;
                    // The node is created with nodeFactory when composer.O is set, otherwise the
                    // existing one is reused through j0; the setters below then apply to that
                    // node.
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
                    v0.d_2.Y(localMap, g2.j_2.e, composer);
                    g2.h_2 nodeSetter = g2.j_2.g;
                    // The key hash is written again only for a new node or when composer.M() no
                    // longer equals compositeKeyHash, so an unchanged row skips this step.
                    if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(compositeKeyHash))) {
                        m0.i_2.D(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
                    }
                    v0.d_2.Y(materialized, g2.j_2.d, composer);
                    s0.c0_2.b(y1.c_2.X(), null, androidx.compose.foundation.layout.c_2.m(h1.l_2.b, 11), o1.v_2.f, composer, 3504, 0);
                    h1.o_2 modifier = h1.l_2.b;
                    float f = 2;
                    stringResource = f1.u_2.B(modifier, f, composer, R.string.live_preview_badge, composer);
                    // The badge text gets an explicit size from w9.a_2.z(8) and u2.s_2.l, whereas
                    // the header takes its style from the value read through composer.k(v2_2.a).
                    r2_2.b(stringResource, null, o1.v_2.f, w9.a_2.z(8), u2.s_2.l, null, 0, null, 0, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                    composer.p(true);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.D()) {
                    padded2 = androidx.compose.foundation.layout.a_2.l(h1.l_2.b, 12, 6);
                    h1.f_2 verticalAlignment2 = h1.b_2.n;
                    c0.n1_2 measurePolicy2 = c0.l1_2.b(c0.i_2.a, verticalAlignment2, composer2, 48);
                    int compositeKeyHash2 = composer2.P;
                    v0.d1_2 localMap2 = composer2.m();
                    h1.o_2 materialized2 = h1.a_2.c(padded2, composer2);
                    g2.k.a.getClass();
                    g2.i_2 nodeFactory2 = g2.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.j0();
                    }
                    v0.d_2.Y(measurePolicy2, g2.j_2.f, composer2);
                    v0.d_2.Y(localMap2, g2.j_2.e, composer2);
                    g2.h_2 nodeSetter2 = g2.j_2.g;
                    if (composer2.O || !u9.j_2.a(composer2.M(), Integer.valueOf(compositeKeyHash2))) {
                        m0.i_2.D(compositeKeyHash2, composer2, compositeKeyHash2, nodeSetter2);
                    }
                    v0.d_2.Y(materialized2, g2.j_2.d, composer2);
                    // Unlike the badge icon, which passes null, this icon carries the btn_back
                    // string as its second argument.
                    s0.c0_2.b(fb.l_2.A(), a.a_2.U(R.string.btn_back, composer2), androidx.compose.foundation.layout.c_2.m(h1.l_2.b, 18), o1.v_2.f, composer2, 3456, 0);
                    h1.o_2 modifier2 = h1.l_2.b;
                    float f2 = 6;
                    stringResource2 = f1.u_2.B(modifier2, f2, composer2, R.string.replay_channels, composer2);
                    r2_2.b(stringResource2, null, o1.v_2.f, 0, null, null, 0, null, 0, 0, false, 0, 0, ((u2_2) composer2.k(v2_2.a)).m, composer2, 384, 0, 65530);
                    composer2.p(true);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
        }
        return e9.b0_2.a;
    }
}
