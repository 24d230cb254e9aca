/*
 * Renders one of two composables with a stored count and label when called with a composer and an
 * integer. Mode 0, set by the constructor that takes the label first, goes to UiSupport.PinDots,
 * and mode 1 goes to v5.d_2.i.
 */
package app.player.ui;

import app.ui.common.UiSupport;

public final class ForwardingAction2 implements t9.e_2 {
    public final int mode;
    public final int count;
    public final String label;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                UiSupport.PinDots(this.count, v0.d_2.c0(1), this.label, composer);
                return e9.b0_2.a;
            default:
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                v5.d_2.i(this.count, v0.d_2.c0(7), this.label, composer2);
                return e9.b0_2.a;
        }
    }

    public ForwardingAction2(String str, int i, int i2) {
        this.mode = 0;
        this.label = str;
        this.count = i;
    }

    public ForwardingAction2(int i, String str, int i2) {
        this.mode = 1;
        this.count = i;
        this.label = str;
    }
}
