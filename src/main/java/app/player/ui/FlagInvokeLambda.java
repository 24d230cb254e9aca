/*
 * Wraps a no-argument callback so that invoking the wrapper runs it and returns Unit. The variant
 * picked at construction decides whether a static flag changes just before the wrapped callback
 * runs. Variant 4 marks the activation screens as initialized, variant 26 clears the compose
 * screens flag, and variant 27 sets it. Each flag is written before the callback runs, so code
 * inside the callback already sees the new value.
 */
package app.player.ui;

import app.ui.activation.ActivationScreens;
import app.functional.ActionCallback;
import app.ui.ComposeScreens;
import app.util.Unit;

public final class FlagInvokeLambda implements ActionCallback {

    /**
     * Values 0 to 28 have explicit cases; any other value takes the default branch, which also
     * just forwards.
     */
    public final int variant;
    public final ActionCallback callback;

    /**
     * A null callback throws on invoke, but only after any flag write for variants 4, 26 or 27 has
     * already taken effect.
     */
    public FlagInvokeLambda(ActionCallback actionCallback, int i) {
        this.variant = i;
        this.callback = actionCallback;
    }

    // Most variants only forward to the wrapped callback; 4, 26 and 27 set a flag first.
    @Override // app.functional.ActionCallback
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                // This static flag is never reset here, so once any variant-4 wrapper runs, the
                // flag stays true for as long as the class stays loaded.
                ActivationScreens.initialized = true;
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 26:
                // Variants 26 and 27 write opposite values to the same flag, so whichever runs
                // last decides its state.
                ComposeScreens.setFlag(false);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 27:
                ComposeScreens.setFlag(true);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
