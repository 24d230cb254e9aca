/*
 * Wraps one of two icon-button composables with a label, icon and click callback, choosing between
 * them by which constructor built the object.
 */
package app.player.ui4;

import app.player.ui4.PlayerComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchActionContent implements Function2 {
    // Selects which icon button variant is rendered
    public final int variant;
    public final String text;
    public final u1.e_2 icon;
    public final Function0 onClick;

    /**
     * Only parameter order tells the constructors apart: callback-first sets variant 0, which
     * leads to ThemedFocusableIconButton. The changed argument is not stored by either
     * constructor.
     */
    public SwitchActionContent(Function0 onClick, String text, u1.e_2 icon, int changed) {
        this.variant = 0;
        this.text = text;
        this.icon = icon;
        this.onClick = onClick;
    }

    /**
     * Text-first order sets variant 1, which invoke routes to FocusableIconButton.
     */
    public SwitchActionContent(String text, u1.e_2 icon, Function0 onClick, int changed) {
        this.variant = 1;
        this.text = text;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        invoke((v0.o_2) composerObj, ((Number) changedObj).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(v0.o_2 composer, int changed) {
        // Flags come from c0(1) alone rather than from any stored value; any variant other than 0
        // takes the default branch.
        int flags = v0.d_2.c0(1);
        switch (this.variant) {
            case 0:
                PlayerComposables.ThemedFocusableIconButton(flags, this.text, this.onClick, this.icon, composer);
                break;
            default:
                PlayerComposables.FocusableIconButton(flags, this.text, this.onClick, this.icon, composer);
                break;
        }
    }
}
