/*
 * Recomposition callback that redraws the full logo with the captured modifier, value and default
 * mask. It ORs 1 into the captured changed flags before passing them through updateChangedFlags.
 */
package app.player.ui;

import app.ui.activation.ActivationScreens;
import app.compose.ui.Modifier;
import app.functional.Function2;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.util.Unit;

public final class ComposeDelegateLambda implements Function2 {

    public final Modifier modifier;
    public final int value;
    /**
     * This value is never modified, so each invoke recomputes the flags from the same base.
     */
    public final int changed;
    public final int defaults;

    public ComposeDelegateLambda(Modifier modifier, int value, int changed, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        ActivationScreens.showLogoFull(this.modifier, this.value, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
