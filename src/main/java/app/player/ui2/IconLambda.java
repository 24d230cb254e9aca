/*
 * Two-argument callback with two branches. Kind 0 takes its u1.e_2 value from w9.a_2.u() and any
 * other kind takes it from s_2.D(). Both then call c0_2.b with that value, null, c_2.m(l_2.b, 16),
 * tint v_2.f, the received o_2, 3504 and 0.
 */
package app.player.ui2;

import androidx.compose.foundation.layout.c_2;

import e9.b0_2;

import h1.l_2;

import n5.s_2;

import app.graphics.v_2;

import s0.c0_2;

import app.store.o_2;

public final class IconLambda implements t9.e_2 {
    /**
     * PlayerComposables wraps these two shared instances.
     */
    public static final IconLambda PRIMARY = new IconLambda(0);
    public static final IconLambda SECONDARY = new IconLambda(1);
    public final int kind;

    public IconLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                o_2 composer = (o_2) obj;
                // When the low two bits of obj2 equal 2 and composer.D() is true, only
                // composer.Q() runs, the same shape as the skip check in MainContentLambda.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    u1.e_2 imageVector = w9.a_2.u();
                    long tint = v_2.f;
                    c0_2.b(imageVector, null, c_2.m(l_2.b, 16), tint, composer, 3504, 0);
                }
                return b0_2.a;
            }
            default: {
                o_2 composer = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    u1.e_2 imageVector = s_2.D();
                    long tint = v_2.f;
                    c0_2.b(imageVector, null, c_2.m(l_2.b, 16), tint, composer, 3504, 0);
                }
                return b0_2.a;
            }
        }
    }
}
