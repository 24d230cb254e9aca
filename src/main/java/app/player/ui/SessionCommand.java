/*
 * Binds an AppUpdateViewModel to one of three update actions chosen by kind. Kinds 1, 3 and 5
 * start a download; kinds 0, 2, 4, 6, 7 and 8 request installation; any other kind runs an update
 * check. The check path passes UpdateChecking to the shared update state flow's n before launching
 * StreamStatusUpdater in the view model's scope.
 */
package app.player.ui;

import androidx.lifecycle.ViewModelKt;

import app.player2.AppUpdateViewModel;
import app.player2.Downloading;
import app.player2.StreamStatusUpdater;
import app.player2.UpdateChecking;
import e9.Unit;
import t9.Function0;

public final class SessionCommand implements Function0 {

    /**
     * Repeated kinds map to the same call, so only the grouping of values matters, not their
     * order.
     */
    public final int kind;

    public final AppUpdateViewModel viewModel;

    public SessionCommand(AppUpdateViewModel appUpdateViewModel, int i) {
        this.kind = i;
        this.viewModel = appUpdateViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.requestInstall();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.startDownload();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.requestInstall();
                return Unit.INSTANCE;
            case 3:
                this.viewModel.startDownload();
                return Unit.INSTANCE;
            case 4:
                this.viewModel.requestInstall();
                return Unit.INSTANCE;
            case 5:
                this.viewModel.startDownload();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.requestInstall();
                return Unit.INSTANCE;
            case 7:
                this.viewModel.requestInstall();
                return Unit.INSTANCE;
            case 8:
                this.viewModel.requestInstall();
                return Unit.INSTANCE;
            default:
                AppUpdateViewModel appUpdateViewModel = this.viewModel;
                // getClass() on updater throws NullPointerException if updater is null, before the
                // state is touched.
                appUpdateViewModel.updater.getClass();
                ia.z1_2 mutableStateFlow = appUpdateViewModel.mutableUpdateState;
                // Starts a new check only when none is running or downloading.
                if (!(mutableStateFlow.getValue() instanceof UpdateChecking) && !(mutableStateFlow.getValue() instanceof Downloading)) {
                    // This runs before the launch; while the flow's value is UpdateChecking or
                    // Downloading, later invocations skip both this call and the launch.
                    mutableStateFlow.n(null, UpdateChecking.INSTANCE);
                    fa.c0_2.u(ViewModelKt.getViewModelScope(appUpdateViewModel), null, null, new StreamStatusUpdater(appUpdateViewModel, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
