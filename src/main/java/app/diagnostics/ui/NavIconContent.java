/*
 * Supplies the icon content for three navigation buttons, with one static instance per kind chosen
 * through $r8$classId when invoke runs. Each branch draws an icon through c0_2.b, with a label
 * from a string resource and the colour v_2.f. NavIcons wraps these instances, and GroupsContent
 * uses the close one.
 */
package app.diagnostics.ui;

import com.evrino.pro.player.R;

import e9.b0_2;

import app.graphics.v_2;

import s0.c0_2;

// White icons for the back (0), search (1) and close (other) buttons.
public final class NavIconContent implements t9.e_2 {
    public static final NavIconContent backButton = new NavIconContent(0);
    public static final NavIconContent searchButton = new NavIconContent(1);
    public static final NavIconContent closeButton = new NavIconContent(2);
    /**
     * 0 draws back and 1 draws search. Any other value, including closeButton's 2, draws close.
     */
    public final int $r8$classId;

    public NavIconContent(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        b0_2 unit = b0_2.a;
        switch (classId) {
            case 0:
                {
                    v0.o_2 composer = (v0.o_2) obj;
                    // Every branch skips drawing and calls Q when the low two bits of obj2 equal 2
                    // and D() is true.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // The label here is the btn_back string; the other two branches use
                        // menu_search and tel_fermer.
                        c0_2.b(fb.l_2.A(), a.a_2.U(R.string.btn_back, composer), null, v_2.f, composer, 3072, 4);
                    }
                    return unit;
                }
            case 1:
                {
                    v0.o_2 composer2 = (v0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                        composer2.Q();
                    } else {
                        c0_2.b(p0.f_2.g(), a.a_2.U(R.string.menu_search, composer2), null, v_2.f, composer2, 3072, 4);
                    }
                    return unit;
                }
            default:
                {
                    v0.o_2 composer3 = (v0.o_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                        composer3.Q();
                    } else {
                        c0_2.b(w9.a_2.u(), a.a_2.U(R.string.tel_fermer, composer3), null, v_2.f, composer3, 3072, 4);
                    }
                    return unit;
                }
        }
    }
}
