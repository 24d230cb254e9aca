/*
 * Holds the arguments for ActivationScreenKt.LanguageSelector and forwards them each time it is
 * invoked with a composer.
 */
package app.ui.home;

public final class FloatSectionRenderer implements t9.e_2 {
    public final t9.a_2 onClick;
    public final float elevation;
    public final int flags;

    public FloatSectionRenderer(float elevation, int flags, t9.a_2 onClick) {
        this.onClick = onClick;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // The forwarded value is derived from the stored flags with bit 0 forced on, so flags 6
        // becomes 7 before v0.d_2.c0.
        int changed = v0.d_2.c0(flags | 1);
        ActivationScreenKt.LanguageSelector(elevation, changed, onClick, composer);
        return e9.b0_2.a;
    }
}
