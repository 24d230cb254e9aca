/*
 * Supplies the text content of a button. Each shared instance fixes a kind that picks a string
 * resource. When called with the button scope, a composer and an integer flag set, it either emits
 * that text through r2_2.b or calls composer.Q() instead. Kinds 0 to 2 check the scope under the
 * name "$this$Button" and the others under "$this$OutlinedButton".
 */
package app.player.ui;

import com.evrino.pro.player.R;

import s0.r2_2;

public final class StringButtonRenderer implements t9.f_2 {
    /**
     * Five shared instances cover kinds 0 to 4; a new label needs both a constant and a case,
     * since any kind above 3 renders the close label.
     */
    public static final StringButtonRenderer RetryButton = new StringButtonRenderer(0);
    public static final StringButtonRenderer BackButton = new StringButtonRenderer(1);
    public static final StringButtonRenderer UpdateButton = new StringButtonRenderer(2);
    public static final StringButtonRenderer LaterButton = new StringButtonRenderer(3);
    public static final StringButtonRenderer CloseButton = new StringButtonRenderer(4);
    public final int kind;

    public StringButtonRenderer(int i) {
        this.kind = i;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        e9.b0_2 unit = e9.b0_2.a;
        switch (i) {
            case 0:
                c0.o1_2 columnScope = (c0.o1_2) obj;
                v0.o_2 composer = (v0.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                u9.j_2.f(columnScope, "$this$Button");
                // Text is skipped only when flags & 17 equals 16 and composer.D() is true. Flags
                // 16 with D true calls Q, while flags 17 gives 17 and always renders.
                if ((intValue & 17) != 16 || !composer.D()) {
                    // The label is resolved through a.a_2.U from the resource id and passed as the
                    // first argument, with the other parameters left at zero, null or false.
                    r2_2.b(a.a_2.U(R.string.err_btn_retry, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                c0.o1_2 columnScope2 = (c0.o1_2) obj;
                v0.o_2 composer2 = (v0.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                u9.j_2.f(columnScope2, "$this$Button");
                if ((intValue2 & 17) != 16 || !composer2.D()) {
                    r2_2.b(a.a_2.U(R.string.err_btn_back, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.Q();
                }
                return unit;
            case 2:
                c0.o1_2 columnScope3 = (c0.o1_2) obj;
                v0.o_2 composer3 = (v0.o_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                u9.j_2.f(columnScope3, "$this$Button");
                if ((intValue3 & 17) != 16 || !composer3.D()) {
                    r2_2.b(a.a_2.U(R.string.ui_update_now, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.Q();
                }
                return unit;
            case 3:
                c0.o1_2 columnScope4 = (c0.o1_2) obj;
                v0.o_2 composer4 = (v0.o_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                // From here the scope is checked under the outlined-button name, though the
                // rendering matches kinds 0 to 2.
                u9.j_2.f(columnScope4, "$this$OutlinedButton");
                if ((intValue4 & 17) != 16 || !composer4.D()) {
                    r2_2.b(a.a_2.U(R.string.upd_later, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.Q();
                }
                return unit;
            default:
                c0.o1_2 columnScope5 = (c0.o1_2) obj;
                v0.o_2 composer5 = (v0.o_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                u9.j_2.f(columnScope5, "$this$OutlinedButton");
                if ((intValue5 & 17) != 16 || !composer5.D()) {
                    r2_2.b(a.a_2.U(R.string.btn_close, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.Q();
                }
                return unit;
        }
    }
}
