/*
 * Wraps one of two activation status composables as a two-argument callback; mode decides which
 * one receives the stored ActivationDimens and Modifier along with the caller's Composer.
 */
package app.activation2;

import app.store.Composer;
import app.store.ComposeRuntimeKt;
import app.ui.activation.ActivationScreens;
import e9.Unit;
import h1.Modifier;
import t9.Function2;

public final class ScreenStateLambda implements Function2 {
    public final int mode;
    public final ActivationDimens content;
    public final Modifier modifier;

    public ScreenStateLambda(ActivationDimens activationDimens, Modifier modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.content = activationDimens;
        this.modifier = modifier;
    }

    @Override // t9.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int mode = this.mode;
        Composer composer = (Composer) composerObj;
        switch (mode) {
            case 0:
                ActivationScreens.showActivationStatus(this.content, this.modifier, composer, ComposeRuntimeKt.updateChangedFlags(385));
                break;
            default:
                ActivationScreens.showStatusIcon(this.content, this.modifier, composer, ComposeRuntimeKt.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
