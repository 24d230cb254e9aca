/*
 * Provides two content lambdas chosen by kind that share one state field. Kind 0 fills a box that
 * shows an h1_2 element in the palette accent while the Boolean in query is true, and the
 * detail_no_episodes text otherwise. Any other kind decorates a text field: it emits the
 * search_placeholder text while the String in query is empty, then invokes the inner field lambda
 * it receives as scope. Because query holds a Boolean for kind 0 and a String otherwise, a
 * mismatched kind makes the casts throw ClassCastException.
 */
package app.detail.ui;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;
import app.ui.ComposeScreens;

import com.evrino.pro.player.R;

import s0.h1_2;
import s0.r2_2;

import app.store.b2_2;
import app.store.d1_2;

public final class EmptyStateContent implements t9.f_2 {

    /**
     * 0 selects the loading/empty box; every other value selects the text-field decoration.
     */
    public final int kind;
    /**
     * For kind 0 it must hold a Boolean; for other kinds it must hold a non-null String, since
     * length() is called without a null check.
     */
    public final b2_2 query;

    public EmptyStateContent(b2_2 query, int kind) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Object c(Object scope, Object composer, Object marker) {
        v0.o_2 composer2 = (v0.o_2) composer;
        int intValue2 = ((Number)marker).intValue();
        switch (kind) {
            case 0:
                // The box is skipped only when the marker masks to 16 under 0x11 and composer2.D()
                // holds; otherwise it is rebuilt.
                if ((intValue2 & 0x11) == 16 && composer2.D()) {
                    composer2.Q();
                }
                else {
                    h1.o_2 intValue = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.e(h1.l_2.b, 1.0f), 0.0F,32, 1);
                    e2.i0_2 Alignment2 = c0.p_2.e(h1.b_2.h, false);
                    int compositeKeyHash = composer2.P;
                    d1_2 currentCompositeLocalMap = composer2.m();
                    h1.o_2 modifier = h1.a_2.c(intValue, composer2);
                    g2.i_2 nodeConstructor = g2.j_2.b;
                    v0.o_2 composer3 = composer2;
                    composer3.a0();

                    if (composer3.O) {
                        composer3.l(nodeConstructor);
                    }
                    else {
                        composer3.j0();
                    }
                    v0.d_2.Y(Alignment2, g2.j_2.f, composer3);
                    v0.d_2.Y(currentCompositeLocalMap, g2.j_2.e, composer3);
                    g2.h_2 setCompositeKeyHash = g2.j_2.g;
                    if (composer3.O || !u9.j_2.a(composer3.M(), compositeKeyHash)) {
                        m0.i_2.D(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash);
                    }
                    v0.d_2.Y(modifier, g2.j_2.d, composer3);
                    b2_2 loading = this.query;
                    // Each branch opens its own W group and closes it with p(false) before the box
                    // is ended with p(true).
                    if (((Boolean) loading.getValue()).booleanValue()) {
                        composer3.W(-165759323);

                        AppThemePalette AppThemePalette2 = (AppThemePalette) composer3.k(PaletteIcons.LocalPalette);
                        long value = AppThemePalette2.accent;

                        // The indicator colour comes from LocalPalette's accent, so it follows the
                        // current theme palette.
                        h1_2.b(null,value,0.0F, 0L,0,composer3,0,29);
                        composer3.p(false);
                    }
                    else {
                        composer3.W(-165620319);
                        r2_2.b(
                                ComposeScreens.getString2(
                                        R.string.detail_no_episodes, composer3),null,o1.v_2.d,
                                w9.a_2.z(16),null,null, 0L, null,0L, 0, false, 0, 0,null,composer3,3456,0,131058
                        );
                        composer3.p(false);
                    }
                    composer3.p(true);
                }
                break;
            default:
                // Here scope is the inner text field lambda handed in by the text field.
                t9.e_2 innerTextField = (t9.e_2) scope;
                // When bits 6 of the marker are 0, the change state is worked out here: 4 if
                // composer2.h reports a changed lambda, otherwise 2. For example, a marker of 16
                // with an unchanged lambda gives dirty 18.
                int dirty = (intValue2 & 6) == 0 ? intValue2 | (composer2.h(innerTextField) ? 4 : 2) : intValue2;
                // A dirty value of 18 (0x12) masks to 18 and may skip. A dirty value of 20
                // (changed lambda) masks to 16, so it renders.
                if ((dirty & 0x13) == 18 && composer2.D()) {
                    composer2.Q();
                }
                else {
                    composer2.W(-380280025);
                    // The placeholder is emitted only for an empty string, and always before
                    // innerTextField, so both sit in the same scope with the placeholder first.
                    if (((String) this.query.getValue()).length() == 0) {
                        r2_2.b(ComposeScreens.getString2(R.string.search_placeholder, composer2), null, o1.v_2.d,
                                w9.a_2.z(24), u2.s_2.l, null, 0L, null, 0L, 2, false, 2, 0, null, composer2, 200064,
                                3120, 120786);
                    }
                    composer2.p(false);
                    // Only the lambda's change bits are forwarded; for example, dirty 20 passes 4.
                    innerTextField.invoke(composer2, dirty & 0xe);
                }
                break;
        }
        return e9.b0_2.a;
    }
}
