/*
 * Adapts the activation screen to a two-argument composable callback: the constructor captures a
 * HomeViewModel and four ActionCallbacks, and each invoke passes them with the supplied Composer
 * to ActivationScreens.showActivationScreen.
 */
package app.activation2;

import app.store.Composer;
import app.store.ComposeRuntimeKt;
import app.ui.activation.ActivationScreens;
import e9.Unit;
import t9.ActionCallback;
import t9.Function2;

public final class ControlsLambda implements Function2 {
    public final int mode;
    public final HomeViewModel controller;
    public final ActionCallback onFirstAction;
    public final ActionCallback onSecondAction;
    public final ActionCallback onThirdAction;
    public final ActionCallback onFourthAction;

    /**
     * mode is kept for invoke's switch; the view model and the four callbacks are stored as given
     * and reused on every invoke.
     */
    public ControlsLambda(HomeViewModel homeViewModel, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, ActionCallback actionCallback4, int changedFlags, int mode) {
        this.mode = mode;
        this.controller = homeViewModel;
        this.onFirstAction = actionCallback;
        this.onSecondAction = actionCallback2;
        this.onThirdAction = actionCallback3;
        this.onFourthAction = actionCallback4;
    }

    @Override // t9.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int mode = this.mode;
        Composer composer = (Composer) composerObj;
        switch (mode) {
            case 0:
                ActivationScreens.showActivationScreen(this.controller, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, composer, ComposeRuntimeKt.updateChangedFlags(24577));
                break;
            default:
                ActivationScreens.showActivationScreen(this.controller, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, composer, ComposeRuntimeKt.updateChangedFlags(24577));
                break;
        }
        return Unit.INSTANCE;
    }
}
