/*
 * Function2 adapter that draws IconSet.ActivationToggle with the captured enabled and visible
 * flags and the invoking composer.
 */
package app.activation2;

import app.core2.IconSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivationToggleContent implements Function2 {
    public final boolean enabled;

    public final boolean visible;

    public ActivationToggleContent(int flags, boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        v0.o_2 composer = (v0.o_2) p1;
        ((Integer) p2).getClass();
        // The last argument comes from the constant 49 through v0.d_2.c0, whatever p2 holds.
        int i = v0.d_2.c0(49);
        IconSet.ActivationToggle(this.enabled, this.visible, composer, i);
        return Unit.INSTANCE;
    }
}
