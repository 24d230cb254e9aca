/*
 * Draws one line of text inside a composable slot in one of four styles picked by index, with
 * colour or weight depending on an enabled flag and a Boolean held in the shared state. The
 * constructor that takes an index lets the caller choose the style; the other always selects style
 * 0. Every branch first checks the int argument and composer.D() and may skip drawing. Styles 0
 * and 1 wrap the text in a layout node built step by step through the composer, while styles 2 and
 * 3 emit the text directly.
 */
package app.city;

import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import e2.i0_2;

import s0.r2_2;

import app.store.d1_2;
import app.store.o_2;
import app.store.t0_2;

public final class StyledTextRenderer implements t9.e_2 {
    public final int index;
    public final String text;
    public final boolean enabled;
    public final t0_2 state;

    public StyledTextRenderer(String str, boolean z, t0_2 mutableState, int i) {
        this.index = i;
        this.text = str;
        this.enabled = z;
        this.state = mutableState;
    }

    public StyledTextRenderer(boolean z, String str, t0_2 mutableState) {
        this.index = 0;
        this.enabled = z;
        this.text = str;
        this.state = mutableState;
    }

    public final Object invoke(Object obj, Object obj2) {
        long j;
        switch (this.index) {
            case 0:
                o_2 composer = (o_2) obj;
                // When the int argument's low two bits equal 2 (for example 2 or 6) and
                // composer.D() is true, only composer.Q() runs; any other value, such as 3 or 0,
                // goes on to draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    h1.o_2 l = androidx.compose.foundation.layout.a_2.l(h1.l_2.b, 28, 14);
                    i0_2 e = c0.p_2.e(h1.b_2.h, false);
                    int i = composer.P;
                    d1_2 m = composer.m();
                    h1.o_2 c = h1.a_2.c(l, composer);
                    g2.k.a.getClass();
                    g2.i_2 composeNodeSetter = g2.j_2.b;
                    // The node is created with the setter only when composer.O is true, and
                    // otherwise composer.j0() is called. The i_2.D step below likewise runs only
                    // when O is set or the stored value differs from P, so it is skipped when they
                    // already match.
                    composer.a0();
                    if (composer.O) {
                        composer.l(composeNodeSetter);
                    } else {
                        composer.j0();
                    }
                    v0.d_2.Y(e, g2.j_2.f, composer);
                    v0.d_2.Y(m, g2.j_2.e, composer);
                    g2.h_2 nodeSetter3 = g2.j_2.g;
                    if (composer.O || !u9.j_2.a(composer.M(), Integer.valueOf(i))) {
                        m0.i_2.D(i, composer, i, nodeSetter3);
                    }
                    v0.d_2.Y(c, g2.j_2.d, composer);
                    composer.W(386615006);
                    long j2 = o1.v_2.f;
                    // Colour starts as o1.v_2.f and switches to the palette's textPrimary only
                    // while the state is false, passed to o1.v_2.c with 1.0 when enabled and 0.4
                    // when not; the W call before and the p(false) after bracket this lookup.
                    if (!((Boolean) this.state.getValue()).booleanValue()) {
                        j2 = o1.v_2.c(((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textPrimary, this.enabled ? 1.0f : 0.4f);
                    }
                    composer.p(false);
                    r2_2.b(this.text, null, j2, w9.a_2.z(19), u2.s_2.k, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 199680, 3456, 118738);
                    composer.p(true);
                }
                return e9.b0_2.a;
            case 1:
                o_2 composer2 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    h1.o_2 m2 = androidx.compose.foundation.layout.a_2.m(h1.l_2.b, 9, 0.0f, 2);
                    i0_2 measurePolicy = c0.p_2.e(h1.b_2.h, false);
                    int i2 = composer2.P;
                    d1_2 m3 = composer2.m();
                    h1.o_2 c2 = h1.a_2.c(m2, composer2);
                    g2.k.a.getClass();
                    g2.i_2 composeNodeSetter2 = g2.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(composeNodeSetter2);
                    } else {
                        composer2.j0();
                    }
                    v0.d_2.Y(measurePolicy, g2.j_2.f, composer2);
                    v0.d_2.Y(m3, g2.j_2.e, composer2);
                    g2.h_2 nodeSetter7 = g2.j_2.g;
                    if (composer2.O || !u9.j_2.a(composer2.M(), Integer.valueOf(i2))) {
                        m0.i_2.D(i2, composer2, i2, nodeSetter7);
                    }
                    v0.d_2.Y(c2, g2.j_2.d, composer2);
                    // Colour is reduced through o1.v_2.c with 0.72 only when both enabled and the
                    // state are false; font weight is u2.s_2.l when enabled and u2.s_2.k when not.
                    // Example: enabled false with the state true keeps the full colour but uses
                    // the k weight.
                    boolean booleanValue = ((Boolean) this.state.getValue()).booleanValue();
                    long j3 = o1.v_2.f;
                    if (!this.enabled && !booleanValue) {
                        j = o1.v_2.c(j3, 0.72f);
                    } else {
                        j = j3;
                    }
                    r2_2.b(this.text, null, j, w9.a_2.M(4294967296L, 10.0f), this.enabled ? u2.s_2.l : u2.s_2.k, null, 0L, null, 0L, 0, false, 1, 0, null, composer2, 3072, 3072, 122834);
                    composer2.p(true);
                }
                return e9.b0_2.a;
            case 2:
                o_2 composer3 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    h1.o_2 l2 = androidx.compose.foundation.layout.a_2.l(h1.l_2.b, 24, 12);
                    long j4 = o1.v_2.f;
                    // This style builds no node of its own; the colour switches to o1.v_2.d under
                    // the same disabled-and-false condition.
                    if (!this.enabled && !((Boolean) this.state.getValue()).booleanValue()) {
                        j4 = o1.v_2.d;
                    }
                    r2_2.b(this.text, l2, j4, 0L, u2.s_2.l, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 196656, 0, 131032);
                }
                return e9.b0_2.a;
            default:
                o_2 composer4 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    h1.o_2 l3 = androidx.compose.foundation.layout.a_2.l(h1.l_2.b, 14, 10);
                    long j5 = ((AppThemePalette) composer4.k(PaletteIcons.paletteIcons)).textPrimary;
                    // Colour here is always the palette's textPrimary, and only the weight
                    // changes: u2.s_2.i when disabled and the state is false, otherwise u2.s_2.l.
                    // Every branch casts the state value to Boolean, so the state must hold one.
                    u2.s_2 fontWeight = !this.enabled && !((Boolean) this.state.getValue()).booleanValue() ? u2.s_2.i : u2.s_2.l;
                    r2_2.b(this.text, l3, j5, w9.a_2.z(13), fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 3120, 0, 131024);
                }
                return e9.b0_2.a;
        }
    }
}
