/*
 * When invoked with a composer and an Integer, passes v0.d_2.c0(1), that composer and the stored
 * enabled flag to Providers.provide.
 */
package app.settings2;

import t9.Function2;

public final class ParentalToggleContent implements Function2 {
    public final boolean enabled;

    public ParentalToggleContent(boolean enabled, int changed) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.o_2 modifier = (v0.o_2) obj;
        ((Integer) obj2).getClass();
        Providers.provide(v0.d_2.c0(1), modifier, this.enabled);
        return e9.Unit.INSTANCE;
    }
}
