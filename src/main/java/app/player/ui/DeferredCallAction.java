/*
 * Works as a two-argument callback that re-runs one of two composables with values captured at
 * construction, picked by the kind its constructor fixes. Kind 0 calls
 * DialogComposables.ActionDialog; kind 1 calls ActivationScreenKt.ActivationScreen. The extra and
 * callback fields are typed Object so both variants can share them, and invoke casts them back to
 * the types the matching constructor stored, with the Composer taken from the first argument.
 */
package app.player.ui;

import app.store.Composer;
import app.store.ComposeRuntimeKt;
import app.ui.home.ActivationScreenKt;
import dialogs.DialogComposables;
import functions.ActionCallback;
import functions.Function1;
import functions.Function2;
import handles.PlayerHandle;
import lang.Unit;

public final class DeferredCallAction implements Function2 {
    public final int kind;
    public final String label;
    public final String subtitle;
    public final ActionCallback action;
    public final boolean enabled;
    public final Object extra;
    public final Object callback;

    /**
     * Activation variant: extra holds a String and callback holds a Function1.
     */
    public DeferredCallAction(String label, String subtitle, String extra, boolean enabled, Function1 function1, ActionCallback actionCallback, int unused) {
        this.kind = 1;
        this.label = label;
        this.subtitle = subtitle;
        this.extra = extra;
        this.enabled = enabled;
        this.callback = function1;
        this.action = actionCallback;
    }

    /**
     * Dialog variant: extra holds the second ActionCallback and callback holds the PlayerHandle.
     */
    public DeferredCallAction(String label, String subtitle, ActionCallback actionCallback, boolean enabled, ActionCallback actionCallback2, PlayerHandle playerHandle, int unused) {
        this.kind = 0;
        this.label = label;
        this.subtitle = subtitle;
        this.action = actionCallback;
        this.enabled = enabled;
        this.extra = actionCallback2;
        this.callback = playerHandle;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The dialog receives fixed flags of 196609 through updateChangedFlags, not flags
                // derived from the caller.
                DialogComposables.ActionDialog(this.label, this.subtitle, this.action, this.enabled, (ActionCallback) this.extra, (PlayerHandle) this.callback, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(196609));
                return unit;
            default:
                ((Integer) obj2).getClass();
                // The activation screen receives updateChangedFlags(1), and the String and
                // Function1 are cast back from the shared fields.
                ActivationScreenKt.ActivationScreen(this.label, this.subtitle, (String) this.extra, this.enabled, (Function1) this.callback, this.action, (Composer) obj, ComposeRuntimeKt.updateChangedFlags(1));
                return unit;
        }
    }
}
