/*
 * A composable body that draws a screen for a MacActivationService and a callback, chosen by kind:
 * 1 shows UiSupport.ActivationScreen, and 0 and every other value show UiSupport.AppRoot.
 */
package app.navigation;

import app.activation3.MacActivationService;
import app.ui.common.UiSupport;
import app.store.ComposeRuntimeKt;
import app.store.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OverlayContent implements Function2 {
    public final int kind;
    public final Function0 onAction;
    public final MacActivationService state;

    public OverlayContent(MacActivationService macActivationService, Function0 onAction, int changed, int kind) {
        this.kind = kind;
        this.state = macActivationService;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // AppRoot gets flags built from the constant 49, and ActivationScreen gets flags
                // built from 1.
                UiSupport.AppRoot(this.state, this.onAction, composer, ComposeRuntimeKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 1:
                UiSupport.ActivationScreen(this.state, this.onAction, composer, ComposeRuntimeKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                UiSupport.AppRoot(this.state, this.onAction, composer, ComposeRuntimeKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
