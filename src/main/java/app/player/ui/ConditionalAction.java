/*
 * Starts work on a view model only when the captured inProgress flag is false. Kind 0 starts an
 * AppUpdateViewModel download; any other kind launches SyncStatusLoader in a HomeViewModel's
 * scope. The flag is fixed at construction, so its value at creation decides every later call.
 */
package app.player.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.player2.AppUpdateViewModel;
import app.settings2.HomeViewModel;
import app.settings2.SyncStatusLoader;
import e9.Unit;
import t9.Function0;

public final class ConditionalAction implements Function0 {

    public final int kind;

    public final boolean inProgress;

    /**
     * Cast to AppUpdateViewModel for kind 0 and to HomeViewModel otherwise; a mismatched view
     * model fails with ClassCastException only when invoke runs.
     */
    public final ViewModel viewModel;

    public ConditionalAction(boolean z, ViewModel viewModel, int i) {
        this.kind = i;
        this.inProgress = z;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppUpdateViewModel appUpdateViewModel = (AppUpdateViewModel) this.viewModel;
                if (!this.inProgress) {
                    appUpdateViewModel.startDownload();
                }
                return Unit.INSTANCE;
            default:
                HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                if (!this.inProgress) {
                    fa.c0_2.u(ViewModelKt.getViewModelScope(homeViewModel), null, null, new SyncStatusLoader(3, null, homeViewModel), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
