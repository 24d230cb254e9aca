/*
 * Captures a language option's title, selected state, size and click callback and forwards them to
 * ActivationScreenKt.LanguageOption on each invoke.
 */
package app.ui.home;

public final class TextToggleRenderer implements t9.e_2 {
    public final String title;
    public final boolean selected;
    public final float size;
    public final t9.a_2 onClick;

    public TextToggleRenderer(String title, boolean selected, float size, t9.a_2 onClick, int flags) {
        this.title = title;
        this.selected = selected;
        this.size = size;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        v0.o_2 composer = (v0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        // The forwarded value is always v0.d_2.c0(1), independent of changedArg.
        int changed = v0.d_2.c0(1);
        ActivationScreenKt.LanguageOption(title, selected, size, onClick, composer, changed);
        return e9.b0_2.a;
    }
}
