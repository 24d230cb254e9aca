/*
 * Replays a TypefaceCompatBase.ResultScreen call with the stored error, two callbacks and modifier
 * each time invoke runs with a Composer; both variant branches make the same call, and the second
 * invoke argument is unboxed and ignored.
 */
package app.player.ui;

import app.ui.common.TypefaceCompatBase;
import core.Unit;
import errors.AppError;
import functions.ActionCallback;
import functions.Function2;
import modifier.Modifier;
import app.store.ComposeRuntimeKt;
import app.store.Composer;

public final class MenuSheetContent implements Function2 {
    public final int variant;
    public final ActionCallback $onPrimary;
    public final ActionCallback $onSecondary;
    /**
     * Passed to ResultScreen in the position after the two callbacks.
     */
    public final Modifier $source;
    public final AppError $error;

    public MenuSheetContent(AppError appError, ActionCallback actionCallback, ActionCallback actionCallback2, Modifier modifier, int i10, int i11) {
        this.variant = i11;
        this.$error = appError;
        this.$onPrimary = actionCallback;
        this.$onSecondary = actionCallback2;
        this.$source = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The change flags always come from the constant 1, so none of the caller's own
                // flag bits reach ResultScreen.
                TypefaceCompatBase.ResultScreen(this.$error, this.$onPrimary, this.$onSecondary, this.$source, composer, ComposeRuntimeKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TypefaceCompatBase.ResultScreen(this.$error, this.$onPrimary, this.$onSecondary, this.$source, composer2, ComposeRuntimeKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
