/*
 * Holds an AppUpdateViewModel and renders a composable with the Composer given as the first
 * argument. Kinds 0, 1 and 2 render DialogComposables.updateDialog; any other kind renders
 * SettingsScreenKt.settingsToggleRow. The second argument must be a non-null Integer, but its
 * value is unused.
 */
package app.player.ui;

import app.dialogs.DialogComposables;
import app.player2.AppUpdateViewModel;
import app.settings.SettingsScreenKt;
import e9.Unit;
import t9.Function2;
import app.store.Composer;

public final class ServiceCallback implements Function2 {

    public final int kind;

    public final AppUpdateViewModel viewModel;

    /**
     * The middle int parameter is accepted but never stored; only the third becomes kind.
     */
    public ServiceCallback(AppUpdateViewModel appUpdateViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = appUpdateViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AppUpdateViewModel appUpdateViewModel = this.viewModel;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every branch passes c0 of the constant 1, regardless of any caller-supplied
                // value, unlike ContentLayout, which ORs a stored value with 1.
                int c0 = v0.d_2.c0(1);
                DialogComposables.updateDialog(appUpdateViewModel, composer, c0);
                return Unit.INSTANCE;
            case 1:
                AppUpdateViewModel appUpdateViewModel2 = this.viewModel;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int c02 = v0.d_2.c0(1);
                DialogComposables.updateDialog(appUpdateViewModel2, composer2, c02);
                return Unit.INSTANCE;
            case 2:
                AppUpdateViewModel appUpdateViewModel3 = this.viewModel;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int c03 = v0.d_2.c0(1);
                DialogComposables.updateDialog(appUpdateViewModel3, composer3, c03);
                return Unit.INSTANCE;
            default:
                AppUpdateViewModel appUpdateViewModel4 = this.viewModel;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int c04 = v0.d_2.c0(1);
                // Only this default branch reaches the settings row, so any kind other than 0, 1
                // or 2 renders it.
                SettingsScreenKt.settingsToggleRow(appUpdateViewModel4, composer4, c04);
                return Unit.INSTANCE;
        }
    }
}
