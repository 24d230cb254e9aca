/*
 * Re-invokes one of three composables with arguments captured at construction, once it is given a
 * composer and an integer. Kind 0 calls UiSupport.PinKeypad, kind 1 calls
 * IptvComposables.GroupHeader and any other kind calls p0.b_2.b. The two stored objects and the
 * function object are cast per kind, so each kind expects its own pair of types in first and
 * second.
 */
package app.player.ui;

import app.ui.common.UiSupport;
import app.ui.helpers.IptvComposables;

public final class LambdaDispatch2 implements t9.e_2 {
    public final int kind;
    public final e9.e_2 action;
    public final int arg1;
    public final int arg2;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                String str = (String) this.first;
                t9.c_2 function1 = (t9.c_2) this.second;
                t9.c_2 function12 = (t9.c_2) this.action;
                v0.o_2 composer = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                // Here arg1 passes through unchanged and only arg2 has its low bit forced on, so
                // an arg2 of 0 becomes 1 before v0.d_2.c0; the other kinds force the bit on arg1
                // and pass arg2 as is.
                UiSupport.PinKeypad(str, function1, function12, this.arg1, composer, v0.d_2.c0(this.arg2 | 1));
                return e9.b0_2.a;
            case 1:
                h1.o_2 modifier = (h1.o_2) this.first;
                o1.v_2 appColor = (o1.v_2) this.second;
                d1.c_2 composableLambda = (d1.c_2) this.action;
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                IptvComposables.GroupHeader(modifier, appColor, composableLambda, composer2, v0.d_2.c0(this.arg1 | 1), this.arg2);
                return e9.b0_2.a;
            default:
                String str2 = (String) this.first;
                h1.o_2 modifier2 = (h1.o_2) this.second;
                t9.a_2 actionCallback = (t9.a_2) this.action;
                v0.o_2 composer3 = (v0.o_2) obj;
                ((Integer) obj2).getClass();
                p0.b_2.b(str2, modifier2, actionCallback, composer3, v0.d_2.c0(this.arg1 | 1), this.arg2);
                return e9.b0_2.a;
        }
    }

    /**
     * The kind comes last, after the two objects, the function object and both ints.
     */
    public LambdaDispatch2(Object obj, Object obj2, e9.e_2 obj3, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.action = obj3;
        this.arg1 = i;
        this.arg2 = i2;
    }
}
