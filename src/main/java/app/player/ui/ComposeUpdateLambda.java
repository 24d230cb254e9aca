/*
 * Adapts four composable entry points to a callback that takes a composer and an Integer. invoke
 * picks a branch by kind, casts content to the type that branch needs, and calls the matching
 * screen or dialog function. It passes the composer and a flags value from
 * ComposeRuntimeKt.updateChangedFlags. The Integer argument is only cast, never read, and every
 * branch returns Unit.INSTANCE. The three fields are set once by a constructor and only read
 * afterwards.
 */
package app.player.ui;

import app.activation2.ActivationDimens;
import app.player2.StreamBrowseViewModel;
import app.settings.SettingsScreenKt;
import app.store.Composer;
import app.store.ComposeRuntimeKt;
import app.ui.activation.ActivationScreens;
import app.core.Unit;
import app.modifier.Modifier;
import app.dialogs.DialogComposables;
import app.functions.ActionCallback;
import app.functions.Function2;

public final class ComposeUpdateLambda implements Function2 {
    /**
     * 0 selects the small logo, 1 the activation brand and 2 the stream browse dialog. Any other
     * value falls to the settings preview button.
     */
    public final int kind;
    /**
     * Typed per kind: a Modifier for 0, ActivationDimens for 1, StreamBrowseViewModel for 2 and
     * ActionCallback otherwise. A mismatch fails with ClassCastException inside invoke.
     */
    public final Object content;
    /**
     * Kind 0 passes this unchanged as the first argument of showSmallLogo. The other kinds OR it
     * with 1 before updateChangedFlags.
     */
    public final int changedFlags;

    // Always the small-logo variant; the last argument is not used.
    public ComposeUpdateLambda(Modifier modifier, int i, int kind) {
        this.kind = 0;
        this.content = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Modifier modifier = (Modifier) this.content;
                // The cast of the second argument below runs only for its check. A non-Integer
                // throws ClassCastException and null throws NullPointerException.
                Composer $changed = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 feeds the constant 49, not changedFlags, into updateChangedFlags.
                int i2 = ComposeRuntimeKt.updateChangedFlags(49);
                ActivationScreens.showSmallLogo(this.changedFlags, i2, modifier, $changed);
                return unit;
            case 1:
                ActivationDimens dimens = (ActivationDimens) this.content;
                Composer $changed2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing with 1 forces the lowest bit on, so changedFlags 4 becomes 5 before the
                // call.
                int i3 = ComposeRuntimeKt.updateChangedFlags(this.changedFlags | 1);
                ActivationScreens.showActivationBrand(dimens, $changed2, i3);
                return unit;
            case 2:
                StreamBrowseViewModel streamBrowseViewModel = (StreamBrowseViewModel) this.content;
                Composer $changed3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i4 = ComposeRuntimeKt.updateChangedFlags(this.changedFlags | 1);
                DialogComposables.streamBrowseDialog(streamBrowseViewModel, $changed3, i4);
                return unit;
            default:
                ActionCallback callback = (ActionCallback) this.content;
                Composer $changed4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i5 = ComposeRuntimeKt.updateChangedFlags(this.changedFlags | 1);
                SettingsScreenKt.previewButton(callback, $changed4, i5);
                return unit;
        }
    }

    /**
     * The caller's kind is stored as given, so values such as 3 or -1 both reach the default
     * branch.
     */
    public ComposeUpdateLambda(Object obj, int i, int kind) {
        this.kind = kind;
        this.content = obj;
        this.changedFlags = i;
    }
}
