/*
 * Wraps SettingsScreenKt.CategorySettingsScreen as a two-argument composable call. invoke casts
 * its first argument to Composer, ignores the second, and forwards the eleven stored values
 * unchanged.
 */
package app.settings2;

import app.catchup.Category2;
import app.core.Unit;
import app.functions.ActionCallback;
import app.functions.Function1;
import app.functions.Function2;
import app.settings.SettingsScreenKt;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.theme.Locale2;

public final class ScreenContent implements Function2 {

    public final Function1 onDismiss;
    public final Function1 onSkipStart;
    public final Category2 item;
    public final Function1 onSkipEnd;
    public final Function1 onHide;
    public final Function1 onOpacity;
    public final String subtitle;
    public final String title;
    public final Locale2 primaryAction;
    public final Locale2 secondaryAction;
    public final ActionCallback onBack;

    /**
     * Arguments map to fields by position, not by name. skipBackward goes to onSkipStart,
     * skipForward to onSkipEnd, hide to onOpacity and hideBanner to onDismiss.
     */
    public ScreenContent(String title, String subtitle, Category2 category, Locale2 primary, Locale2 secondary, Function1 skipBackward, Function1 skipForward, Function1 hide, Function1 hideBanner, Function1 onHide, ActionCallback onBack, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.item = category;
        this.primaryAction = primary;
        this.secondaryAction = secondary;
        this.onSkipStart = skipBackward;
        this.onSkipEnd = skipForward;
        this.onOpacity = hide;
        this.onDismiss = hideBanner;
        this.onHide = onHide;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are built from the constant 1 alone, so the callee receives the same
        // flag word on every call whatever values are stored.
        int changedFlags = ComposeRuntimeKt.updateChangedFlags(1);
        SettingsScreenKt.CategorySettingsScreen(this.title, this.subtitle, this.item, this.primaryAction, this.secondaryAction, this.onSkipStart, this.onSkipEnd, this.onOpacity, this.onDismiss, this.onHide, this.onBack, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
