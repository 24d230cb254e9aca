/*
 * Stores a title, message, delay in milliseconds, weight and flags, and on invoke passes them to
 * ActivationScreenKt.ValueRow with the supplied composer.
 */
package app.ui.home;

public final class TextRowRenderer implements t9.e_2 {
    public final String title;
    public final String message;
    public final long delayMillis;
    public final float weight;
    public final int flags;

    public TextRowRenderer(String title, String message, long delayMillis, float weight, int flags) {
        this.title = title;
        this.message = message;
        this.delayMillis = delayMillis;
        this.weight = weight;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // Only flags with bit 0 forced on reaches v0.d_2.c0, so flags 0 becomes 1.
        int changed = v0.d_2.c0(flags | 1);
        ActivationScreenKt.ValueRow(title, message, delayMillis, weight, composer, changed);
        return e9.b0_2.a;
    }
}
