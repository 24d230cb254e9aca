/*
 * Draws one text label in one of three layouts, picked by the kind given to the constructor. The
 * enabled state sets the label's color in kinds 0 and default, and its weight in kind 1. invoke
 * takes the composer and a changed bitmask and returns e9.b0_2.a in every branch. It reads text
 * and enabled on each call, so a new state value shows up the next time invoke runs. Kinds 0 and 1
 * wrap the label in a container node built through the same composer sequence; any other kind
 * emits the label alone.
 */
package app.city;

import e2.i0_2;

import s0.r2_2;

import app.store.d1_2;
import app.store.t0_2;

/**
 * Keeps the three values captured at construction in final fields, so one instance always draws
 * the same text in the same layout; only the content of enabled can vary between calls.
 */
public final class LabelContent2 implements t9.e_2 {
    public final int kind;
    public final String text;
    /**
     * Every branch reads this with getValue(), casts it to Boolean and unboxes it, so it must hold
     * a non-null Boolean or the unboxing throws.
     */
    public final t0_2 enabled;

    /**
     * The argument order differs from the field order: text first, state second, kind last.
     */
    public LabelContent2(String str, t0_2 mutableState, int kind) {
        this.kind = kind;
        this.text = str;
        this.enabled = mutableState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        e9.b0_2 unit = e9.b0_2.a;
        String str = this.text;
        t0_2 state = this.enabled;
        int kind = this.kind;
        h1.l_2 modifierCompanion = h1.l_2.b;
        // Only 0 and 1 have their own cases; every other value, including negatives, takes the
        // default layout.
        switch (kind) {
            case 0:
                // Centered label inside a padded box
                v0.o_2 composer = (v0.o_2) composerObj;
                // Only the low two bits of changed are tested. When they equal 2 and composer.D()
                // returns true, the whole body is bypassed and only Q() runs; any other bit
                // pattern, or D() returning false, renders the label.
                if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    h1.o_2 modifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 26, 13);
                    i0_2 measurePolicy = c0.p_2.e(h1.b_2.h, false);
                    int compositeKeyHash = composer.P;
                    d1_2 currentComposition = composer.m();
                    h1.o_2 materializedModifier = h1.a_2.c(modifier, composer);
                    g2.k.a.getClass();
                    g2.i_2 nodeFactory = g2.j_2.b;
                    // a0() opens the node that the final p(true) closes. In between, O decides
                    // whether the node is created from nodeFactory via l or whether j0() runs
                    // instead.
                    composer.a0();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    // The measure policy, composition locals and modifier each go through v0.d_2.Y
                    // into a different g2.j_2 slot; the modifier is written last, after the
                    // key-hash step.
                    v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
                    v0.d_2.Y(currentComposition, g2.j_2.e, composer);
                    g2.h_2 nodeSetter = g2.j_2.g;
                    // The key-hash setter runs only when O is true or when M() does not match
                    // compositeKeyHash according to u9.j_2.a, so an unchanged hash leaves it
                    // alone.
                    if (composer.O || !u9.j_2.a(composer.M(), compositeKeyHash)) {
                        m0.i_2.D(compositeKeyHash, composer, compositeKeyHash, nodeSetter);
                    }
                    v0.d_2.Y(materializedModifier, g2.j_2.d, composer);
                    // The palette lookup sits between W with a fixed key and p(false); keep the
                    // pair together if the lookup moves.
                    composer.W(-1457743922);
                    // Example: enabled true gives o1.v_2.f; enabled false reads textColor from the
                    // AppThemePalette that composer.k returns for PaletteIcons.paletteIcons.
                    long textColor = ((Boolean) state.getValue()).booleanValue() ? o1.v_2.f : ((app.theme.AppThemePalette) composer.k(app.theme.PaletteIcons.paletteIcons)).textColor;
                    composer.p(false);
                    r2_2.b(str, null, textColor, w9.a_2.z(18), u2.s_2.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    composer.p(true);
                }
                return unit;
            case 1:
                // Label whose weight follows the state
                v0.o_2 composer2 = (v0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    h1.g_2 alignment = h1.b_2.h;
                    h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(modifierCompanion, 24, 0.0f, 2);
                    i0_2 boxPolicy = c0.p_2.e(alignment, false);
                    int boxKeyHash = composer2.P;
                    d1_2 boxLocals = composer2.m();
                    h1.o_2 materializedBox = h1.a_2.c(paddedModifier, composer2);
                    g2.k.a.getClass();
                    g2.i_2 boxFactory = g2.j_2.b;
                    composer2.a0();
                    if (composer2.O) {
                        composer2.l(boxFactory);
                    } else {
                        composer2.j0();
                    }
                    v0.d_2.Y(boxPolicy, g2.j_2.f, composer2);
                    v0.d_2.Y(boxLocals, g2.j_2.e, composer2);
                    g2.h_2 boxSetter = g2.j_2.g;
                    if (composer2.O || !u9.j_2.a(composer2.M(), boxKeyHash)) {
                        m0.i_2.D(boxKeyHash, composer2, boxKeyHash, boxSetter);
                    }
                    v0.d_2.Y(materializedBox, g2.j_2.d, composer2);
                    long labelColor = o1.v_2.f;
                    long labelSize = w9.a_2.z(20);
                    // Only the weight reacts to the state here: u2.s_2.l when enabled and u2.s_2.k
                    // otherwise, while the color and the size built from 20 stay fixed.
                    u2.s_2 fontWeight = ((Boolean) state.getValue()).booleanValue() ? u2.s_2.l : u2.s_2.k;
                    r2_2.b(str, null, labelColor, labelSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 3456, 0, 131026);
                    // Closes the container node. Unlike kind 0 there is no W/p(false) pair,
                    // because this branch does no palette lookup.
                    composer2.p(true);
                }
                return unit;
            default:
                // Single-line label, dimmed while the state is off
                v0.o_2 composer3 = (v0.o_2) composerObj;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    // Emitted with no container. The modifier goes straight onto the text, and the
                    // color is o1.v_2.f when enabled and o1.v_2.c(o1.v_2.f, 0.7f) otherwise, with
                    // no palette lookup.
                    r2_2.b(str, androidx.compose.foundation.layout.a_2.l(modifierCompanion, 14, 10), ((Boolean) state.getValue()).booleanValue() ? o1.v_2.f : o1.v_2.c(o1.v_2.f, 0.7f), w9.a_2.z(16), u2.s_2.j, null, 0L, null, 0L, 0, false, 1, 0, null, composer3, 199728, 3456, 118736);
                }
                return unit;
        }
    }
}
