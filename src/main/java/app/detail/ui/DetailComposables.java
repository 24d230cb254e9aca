/*
 * Renders one of three small detail-screen pieces, chosen by kind: the detail_episodes heading for
 * 0, an s0.c0_2 element followed by the btn_play_movie label for 1, and the btn_back label for any
 * other value. Each branch either calls composer2.Q() or emits its content, and all of them return
 * e9.b0_2.a. The three static instances are the only ones DetailComposableLambdas wraps.
 */
package app.detail.ui;

import app.ui.ComposeScreens;

import com.evrino.pro.player.R;

public final class DetailComposables implements t9.f_2 {

    /**
     * Singletons whose kind values 0, 1 and 2 pick the switch branch in c; DetailComposableLambdas
     * wraps each in a d1.c_2.
     */
    public static final DetailComposables episodesTitle = new DetailComposables(0);
    public static final DetailComposables playButton = new DetailComposables(1);
    public static final DetailComposables backButton = new DetailComposables(2);

    /**
     * Values other than 0 and 1 fall through to the default back-label branch, so 2 and any
     * unexpected value render the same thing.
     */
    public final int kind;

    public DetailComposables(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object scope, Object composer, Object marker) {
        v0.o_2 composer2 = (v0.o_2) composer;
        int intValue2 = ((Number)marker).intValue();
        switch (kind) {
            case 0:
                // Only bits 0x11 of the marker matter. A marker of 16 masks to 16, so if
                // composer2.D() also holds only Q() runs. A marker of 17 masks to 17 and always
                // takes the rendering branch.
                if ((intValue2 & 0x11) == 16 && composer2.D()) {
                    composer2.Q();
                }
                else {
                    s0.r2_2.b(ComposeScreens.getString2(R.string.detail_episodes, composer2),androidx.compose.foundation.layout.a_2.o(h1.l_2.b, 48, 0.0F, 0.0F,16, 6),o1.v_2.f,w9.a_2.z(20),u2.s_2.l,null, 0L, null,0L, 0, false, 0, 0,null,composer2,200112,0,131024
                    );
                }
                return e9.b0_2.a;
            case 1:
                if ((intValue2 & 0x11) == 16 && composer2.D()) {
                    composer2.Q();
                }
                else {
                    // The s0.c0_2 element is emitted before the label text in the same branch, so
                    // it comes first in the caller's content.
                    s0.c0_2.b(y1.c_2.X(), null,null, 0L,composer2,48,12);
                    s0.r2_2.b(f1.u_2.B(h1.l_2.b,8,composer2,R.string.btn_play_movie,composer2), null, 0L, 0L,u2.s_2.l,null,0L,null,0L, 0, false, 0, 0,null,composer2,196608,0,131038
                    );
                }
                return e9.b0_2.a;
            default:
                if ((intValue2 & 0x11) == 16 && composer2.D()) {
                    composer2.Q();
                }
                else {
                    // This branch sets the text size to w9.a_2.z(18) and passes null where the
                    // other branches pass u2.s_2.l.
                    s0.r2_2.b(ComposeScreens.getString2(R.string.btn_back, composer2),null,0L, w9.a_2.z(18),null,null,0L,null,0L, 0, false, 0, 0,null,composer2,3072, 0,131062);
                }
                return e9.b0_2.a;
        }
    }
}
