/*
 * Supplies the slot content for two composables from one class, chosen by which constructor built
 * it. Variant 0 (dimens and color) draws the manage-account label inside a Button row. Variant 1
 * (color and t0_2 state) draws a SeekOverlayContent inside AnimatedVisibility.
 */
package app.activation2;

import app.navigation.SeekOverlayContent;
import app.theme.AppTheme;

import c0.o1_2;

import com.evrino.pro.player.R;

import s0.j2_2;
import s0.r2_2;

import app.store.t0_2;

public final class ActivationButtonContent implements t9.f_2 {
    public final int variant;

    public final long color;

    /**
     * Holds ActivationDimens for variant 0 and the t0_2 overlay state for variant 1; c casts it
     * without checking, so this pairing must hold.
     */
    public final Object style;

    public ActivationButtonContent(long color, t0_2 overlayState) {
        this.variant = 1;
        this.color = color;
        this.style = overlayState;
    }

    public ActivationButtonContent(ActivationDimens dimens, long color) {
        this.variant = 0;
        this.style = dimens;
        this.color = color;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        e9.b0_2 unit = e9.b0_2.a;
        Object style = this.style;
        switch (variant) {
            case 0: {
                o1_2 rowScope = (o1_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                u9.j_2.f(rowScope, "$this$Button");
                // When the 0x11 bits of changed equal 16 and composer.D() is true, composer.Q()
                // runs and no text is emitted; changed 16 takes this path, changed 17 does not.
                if ((changed & 0x11) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    String text = a.a_2.U(R.string.activation_btn_manage_account, composer);
                    u2.s_2 fontWeight = u2.s_2.k;
                    u2.l_2 fontFamily = AppTheme.atkinsonFamily;
                    // The label size is style's btnText and its color is the color field.
                    r2_2.b(text, null, 0L, ((ActivationDimens) style).btnText, fontWeight, fontFamily, color, null, 0L, 2, false, 1, 0,
                            null, composer, 196608, 3120, 120598);
                }
                return unit;
            }
            default: {
                v.r_2 visibilityScope = (v.r_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                ((Number) obj3).intValue();
                u9.j_2.f(visibilityScope, "$this$AnimatedVisibility");
                // The surface color is o1.v_2.b passed through o1.v_2.c with 0.7, and the inner
                // content reuses this object's color and state.
                j2_2.a(null, i0.e_2.a(), o1.v_2.c(o1.v_2.b, 0.7F), 0L, 0.0F, 0.0F, null,
                        d1.d_2.b(-1496353907, new SeekOverlayContent(color, (t0_2) style), composer), composer, 12583296, 121);
                return unit;
            }
        }
    }
}
