/*
 * Binds five click callbacks, an extra value and a modifier for one of two menu sections: variant
 * 0 calls AccountScreens.QuickAccessSection and any other variant calls
 * ComposeScreens.HomeMenuSection.
 */
package app.ui.home;

import app.ui.ComposeScreens;
import app.home.ui.AccountScreens;

public final class SectionRenderer implements t9.e_2 {
    public final int variant;
    public final t9.a_2 first;
    public final t9.a_2 second;
    public final t9.a_2 third;
    public final t9.a_2 fourth;
    public final t9.a_2 fifth;
    /**
     * Typed as Object because its kind depends on variant: a String for variant 0 and an m1.n_2
     * otherwise; a mismatch throws ClassCastException in invoke.
     */
    public final Object extra;
    public final h1.o_2 modifier;

    public SectionRenderer(t9.a_2 first, t9.a_2 second, t9.a_2 third, t9.a_2 fourth, t9.a_2 fifth, Object extra, h1.o_2 modifier, int flags, int variant) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.extra = extra;
        this.modifier = modifier;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                String extra = (String) this.extra;
                v0.o_2 composer = (v0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                // Each branch passes its own fixed constant to v0.d_2.c0, 24577 here and 196609
                // below, rather than a value derived from changedArg or stored flags.
                int changed = v0.d_2.c0(24577);
                AccountScreens.QuickAccessSection(first, second, third, fourth, fifth, extra, modifier, composer, changed);
                break;
            }
            default: {
                m1.n_2 extra = (m1.n_2) this.extra;
                v0.o_2 composer = (v0.o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = v0.d_2.c0(196609);
                ComposeScreens.HomeMenuSection(first, second, third, fourth, fifth, extra, modifier, composer, changed);
                break;
            }
        }
        return e9.b0_2.a;
    }
}
