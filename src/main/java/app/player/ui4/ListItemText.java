/*
 * Draws one entry of a string list as text, taking its colour, weight and padding from the
 * selected and compact flags.
 */
package app.player.ui4;

import androidx.compose.foundation.layout.a_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import s0.r2_2;

public final class ListItemText implements Function2 {
    public final List items;
    public final int index;
    public final boolean selected;
    public final boolean compact;

    public ListItemText(List items, int index, boolean selected, boolean compact) {
        this.items = items;
        this.index = index;
        this.selected = selected;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        invoke((v0.o_2) composerObj, ((Number) changedObj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(v0.o_2 composer, int changed) {
        // When the low two bits of changed equal 2 and composer.D() is true, only composer.Q()
        // runs and no text is emitted.
        if ((changed & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // items.get(index) must be in range and hold a String, or the lookup or cast throws.
            // Padding values are 16 and then 15 when compact or 8 otherwise, and an unselected row
            // passes o1.v_2.f through o1.v_2.c with 0.8f.
            r2_2.b((String) this.items.get(this.index), a_2.l(h1.l_2.b, 16, (float) (this.compact ? 15 : 8)), this.selected ? o1.v_2.f : o1.v_2.c(o1.v_2.f, 0.8f), w9.a_2.z(14), this.selected ? u2.s_2.l : u2.s_2.i, null, 0, null, 0, 0, false, 0, 0, null, composer, 3072, 0, 131024);
        }
    }
}
