/*
 * Renders one of two activation screen pieces through a composer, picked by which constructor
 * built the instance. The float-and-ActivationDimens constructor sets mode 0, which lays out a
 * padded column of three bullet lines. The Bitmap-and-float constructor sets mode 1, which emits a
 * full-size box holding the bitmap. invoke takes the composer and an int flag word and returns
 * Unit in every case. The single dimensOrBitmap field holds whatever object the chosen mode needs,
 * so its cast only holds for the matching mode.
 */
package app.activation2;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import app.ui.activation.ActivationScreens;

import c0.s0_2;

import com.evrino.pro.player.R;

import e9.Unit;

import t9.Function2;

import u9.Intrinsics;

import app.store.d1_2;

public final class ActivationGuideContent implements Function2 {
    // 0: activation steps, 1: QR code
    public final int mode;
    public final float padding;
    /**
     * Typed as Object so both constructors can share it: mode 0 reads it as ActivationDimens and
     * mode 1 as a possibly null Bitmap, so a value of the wrong type fails the cast in invoke.
     */
    public final Object dimensOrBitmap;

    public ActivationGuideContent(float f, ActivationDimens activationDimens) {
        this.mode = 0;
        this.padding = f;
        this.dimensOrBitmap = activationDimens;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any mode other than 0 falls to the default branch, which is how mode 1 is handled.
        switch (this.mode) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                int intValue = ((Number) obj2).intValue();
                ActivationDimens dimens = (ActivationDimens) this.dimensOrBitmap;
                // When the low two bits of the flag word equal 2 and composer.D() returns true,
                // only composer.Q() is called and no lines are emitted; e.g. flags 6 give 6 & 3 =
                // 2 and may skip, while flags 7 give 3 and always render.
                if (((intValue & 3) == 2 && composer.D())) {
                    composer.Q();
                } else {
                    // The constructor's padding wraps the whole column, not each bullet line.
                    h1.o_2 paddingModifier = androidx.compose.foundation.layout.a_2.k(h1.l_2.b, this.padding);
                    s0_2 arrangement = c0.i_2.a;
                    // Spacing scales with the dimens: a layoutScale of 1.2 yields 12, which is
                    // passed with 8 to f1.u_2.j before the column arrangement is built.
                    float spacing = dimens.layoutScale * 10.0F;
                    c0.y_2 columnPolicy = c0.x_2.a(c0.i_2.g(((b3.e_2) f1.u_2.j(14, new b3.e_2(spacing), new b3.e_2(8))).d), h1.b_2.p, composer, 0);
                    int keyHash = composer.P;
                    d1_2 localMap = composer.m();
                    h1.o_2 materialized = h1.a_2.c(paddingModifier, composer);
                    g2.k.a.getClass();
                    g2.i_2 factory = g2.j_2.b;
                    composer.a0();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(columnPolicy, g2.j_2.f, composer);
                    v0.d_2.Y(localMap, g2.j_2.e, composer);
                    g2.h_2 setCompoundHash = g2.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                        m0.i_2.D(keyHash, composer, keyHash, setCompoundHash);
                    }
                    v0.d_2.Y(materialized, g2.j_2.d, composer);
                    // The three bullets are emitted in this fixed order, each pairing a lead
                    // string and a rest string with the same dimens.
                    ActivationScreens.showBulletLine(a.a_2.U(R.string.activation_bullet_insert_lead, composer), a.a_2.U(R.string.activation_bullet_insert_rest, composer), dimens, composer, 0);
                    ActivationScreens.showBulletLine(a.a_2.U(R.string.activation_bullet_activate_lead, composer), a.a_2.U(R.string.activation_bullet_activate_rest, composer), dimens, composer, 0);
                    ActivationScreens.showBulletLine(a.a_2.U(R.string.activation_bullet_manage_lead, composer), a.a_2.U(R.string.activation_bullet_manage_rest, composer), dimens, composer, 0);
                    composer.p(true);
                    break;
                }
                break;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer2.D())) {
                    composer2.Q();
                } else {
                    h1.g_2 center = h1.b_2.h;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    Bitmap bitmap = (Bitmap) this.dimensOrBitmap;
                    e2.i0_2 measurePolicy = c0.p_2.e(center, false);
                    int keyHash2 = composer2.P;
                    d1_2 localMap2 = composer2.m();
                    h1.o_2 materialized2 = h1.a_2.c(fillElement, composer2);
                    g2.k.a.getClass();
                    g2.i_2 factory2 = g2.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(factory2);
                    } else {
                        composer2.j0();
                    }
                    v0.d_2.Y(measurePolicy, g2.j_2.f, composer2);
                    v0.d_2.Y(localMap2, g2.j_2.e, composer2);
                    g2.h_2 setCompoundHash2 = g2.j_2.g;
                    if (composer2.O || !Intrinsics.areEqual(composer2.M(), keyHash2)) {
                        m0.i_2.D(keyHash2, composer2, keyHash2, setCompoundHash2);
                    }
                    v0.d_2.Y(materialized2, g2.j_2.d, composer2);
                    composer2.W(-717529708);
                    // A null bitmap leaves the box empty; the composer2.W call before and
                    // composer2.p(false) after still run in both cases.
                    if (bitmap != null) {
                        // In this mode the padding is applied to the image inside the full-size
                        // box, and the image gets the activation_cd_qr string as its description.
                        p0.h_2.c(new o1.h_2(bitmap), a.a_2.U(R.string.activation_cd_qr, composer2), androidx.compose.foundation.layout.a_2.k(fillElement, this.padding), composer2, 0, 248);
                    }
                    composer2.p(false);
                    composer2.p(true);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public ActivationGuideContent(Bitmap bitmap, float f) {
        this.mode = 1;
        this.dimensOrBitmap = bitmap;
        this.padding = f;
    }
}
