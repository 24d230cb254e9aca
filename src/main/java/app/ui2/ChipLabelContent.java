/*
 * Composes one chip label as a padded row: the text is rendered through a LayoutRatio, coloured by
 * the enabled flag, and followed by a small blue dot when onTextRequest returns true for the same
 * text. The instance is a Function2 called with a composer and an integer of changed flags, and
 * the row's calls run from a0 through the final p(true), setting the measure policy, local map,
 * key hash and modifier in that order.
 */
package app.ui2;

import app.settings2.LayoutRatio;
import app.theme.AppThemePalette;
import app.theme.PaletteIcons;

import c0.l1_2;
import c0.n1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.screens.h0_2;

import app.graphics.o0;
import app.graphics.v_2;

import s0.r2_2;

import app.store.d1_2;

public final class ChipLabelContent implements Function2 {
    public final boolean enabled;
    public final int paddingFlags;
    public final Object text;
    public final Function1 onTextRequest;

    public ChipLabelContent(Object obj, int i, boolean z, Function1 function1) {
        this.text = obj;
        this.paddingFlags = i;
        this.enabled = z;
        this.onTextRequest = function1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        v0.o_2 composer = (v0.o_2) composerObj;
        // When the low two bits of the changed flags equal 2 and D reports true, only Q is called
        // and nothing is emitted; any other value, such as 0 or 3, builds the row.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            float horizontalPadding = 18;
            float verticalPadding = 12;
            h1.l_2 modifier = h1.l_2.b;
            h1.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, verticalPadding);
            h1.f_2 verticalAlignment = h1.b_2.n;
            LayoutRatio layoutRatio = LayoutRatio.TITLE_LOOKUP;
            n1_2 measurePolicy = l1_2.b(c0.i_2.a, verticalAlignment, composer, 48);
            int compoundKeyHash = composer.P;
            d1_2 localMap = composer.m();
            h1.o_2 materializedModifier = h1.a_2.c(paddedModifier, composer);
            g2.i_2 constructor = g2.j_2.b;
            // Emit the row layout node
            composer.a0();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            v0.d_2.Y(measurePolicy, g2.j_2.f, composer);
            v0.d_2.Y(localMap, g2.j_2.e, composer);
            g2.h_2 setKeyHash = g2.j_2.g;
            // D is called with the key hash only when O is set or M() differs from composer.P.
            if (composer.O || !Intrinsics.areEqual(composer.M(), compoundKeyHash)) {
                m0.i_2.D(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            v0.d_2.Y(materializedModifier, g2.j_2.d, composer);
            // >> binds before &, so bit 6 of paddingFlags becomes bit 3 and every other bit is
            // dropped: 72 >> 3 is 9, and 9 & 8 is 8.
            Integer changed = paddingFlags >> 3 & 8;
            Object text = this.text;
            String str = (String) layoutRatio.render(text, composer, changed);
            composer.W(-1284760543);
            boolean z = this.enabled;
            // Enabled chips use v_2.f; the others read textSecondary from the palette supplied
            // through composer.k.
            long value = z ? v_2.f : ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).textSecondary;
            composer.p(false);
            r2_2.b(str, null, value, w9.a_2.z(16), z ? u2.s_2.l : u2.s_2.i, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3072, 3072, 122834);
            composer.W(-1284752016);
            // Trailing dot shown when the callback reports true for this item
            if ((Boolean) this.onTextRequest.invoke(text)) {
                // The same 8 is passed to both o and m when the dot's modifier is built.
                float dotSize = 8;
                c0.p_2.a(androidx.compose.foundation.a_2.b(h0_2.s(androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.o(modifier, dotSize, 0.0F, 0.0F, 0.0F, 14), dotSize), i0.e_2.a), ((AppThemePalette) composer.k(PaletteIcons.paletteIcons)).blue, o0.a), composer, 0);
            }
            composer.p(false);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
