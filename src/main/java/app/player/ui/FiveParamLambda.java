/*
 * Recomposition callback for the two-int logo call. Invoke casts its first argument to Composer,
 * ignores the second, and forwards the stored modifier, both ints and defaults.
 */
package app.player.ui;

import app.ui.activation.ActivationScreens;
import app.compose.ui.Modifier;
import app.functional.Function2;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.util.Unit;

public final class FiveParamLambda implements Function2 {

    public final Modifier modifier;
    public final int first;
    public final int second;
    /**
     * OR-ed with 1 on every invoke, so a stored 0 is passed as 1 into updateChangedFlags.
     */
    public final int changed;
    public final int defaults;

    public FiveParamLambda(Modifier modifier, int i, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.first = i;
        this.second = i2;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override // app.functional.Function2
    public final Object invoke(Object obj, Object obj2) {
        ActivationScreens.showLogo(this.modifier, this.first, this.second, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
