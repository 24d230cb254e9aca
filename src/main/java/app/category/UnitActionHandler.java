/*
 * No-argument callback whose kind picks one browse view model action: clear the refreshing flag,
 * restart the refresh job, clear the selection, or clear the error state.
 */
package app.category;

import androidx.lifecycle.ViewModelKt;

import app.player2.StreamBrowseViewModel;
import androidx.datastore.core.PlayerActionRunner;

import fa.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public final class UnitActionHandler implements Function0 {
    public final int kind;

    public final StreamBrowseViewModel viewModel;

    public UnitActionHandler(StreamBrowseViewModel streamBrowseViewModel, int kind) {
        this.kind = kind;
        this.viewModel = streamBrowseViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 3, and every value other than 0 to 3, sets errorState to null.
        switch (kind) {
            case 0:
                this.viewModel.setRefreshing(false);
                break;
            case 1:
                StreamBrowseViewModel streamBrowseViewModel = this.viewModel;
                Job job = streamBrowseViewModel.refreshJob;
                // The previous refresh job is cancelled before a new one with a null name is
                // stored. This matches the refresh in ChannelKeyHandler, but does not raise the
                // refreshing flag.
                if (job != null) {
                    job.cancel(null);
                }
                streamBrowseViewModel.refreshJob = c0_2.u(ViewModelKt.getViewModelScope(streamBrowseViewModel), null, null, new PlayerActionRunner(streamBrowseViewModel, null, null, 4), 3);
                break;
            case 2:
                this.viewModel.clearSelection();
                break;
            case 3:
                this.viewModel.errorState.setValue(null);
                break;
            default:
                this.viewModel.errorState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
