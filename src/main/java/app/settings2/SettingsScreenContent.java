/*
 * Composable content that forwards a view model and seven action callbacks to the settings screen
 * function. It stores them once at construction, and each time it is invoked it passes them with
 * the current composer to settingsScreen and returns Unit.
 */
package app.settings2;

import core.Unit;
import functions.ActionCallback;
import functions.Function2;
import app.store.ComposeRuntimeKt;
import app.store.Composer;
import app.settings.SettingsScreenKt;

public final class SettingsScreenContent implements Function2 {
    public final HomeViewModel viewModel;
    public final ActionCallback onBack;
    public final ActionCallback onUpgrade;
    public final ActionCallback onRestore;
    public final ActionCallback onManage;
    public final ActionCallback onRetry;
    public final ActionCallback onDismiss;
    public final ActionCallback onClose;

    /**
     * The trailing int n is not stored, so only the view model and the callbacks reach the screen.
     */
    public SettingsScreenContent(final HomeViewModel viewModel, final ActionCallback onBack, final ActionCallback onUpgrade, final ActionCallback onRestore, final ActionCallback onManage, final ActionCallback onRetry, final ActionCallback onDismiss, final ActionCallback onClose, final int n) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onUpgrade = onUpgrade;
        this.onRestore = onRestore;
        this.onManage = onManage;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        // The flags are built from the constant 1, and the second argument of invoke is ignored.
        final int changedFlags = ComposeRuntimeKt.updateChangedFlags(1);
        SettingsScreenKt.settingsScreen(viewModel, onBack, onUpgrade, onRestore, onManage, onRetry, onDismiss, onClose, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
