/*
 * Function1 that routes a string into the browse view model as a group name or search text, with
 * kind picking the action. Most kinds call one of selectGroup, onGroupSelected or prefetchGroup.
 * Kinds 6 and 12 write the text into searchText, and kind 0 also restarts the refresh job with the
 * name. Several kinds share an action, so callers depend only on which of these the constructed
 * kind maps to.
 */
package app.category;

import androidx.lifecycle.ViewModelKt;

import app.player2.StreamBrowseViewModel;
import androidx.datastore.core.PlayerActionRunner;

import fa.c0_2;

import app.flow.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class StringActionHandler implements Function1 {
    /**
     * Values 0 to 14 have their own case. Every other value falls through to onGroupSelected, the
     * same as kind 2.
     */
    public final int kind;

    public final StreamBrowseViewModel viewModel;

    public StringActionHandler(StreamBrowseViewModel streamBrowseViewModel, int kind) {
        this.kind = kind;
        this.viewModel = streamBrowseViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        String name = (String) obj;
        switch (kind) {
            case 0:
                // Kind 0 both selects the group and replaces the refresh job. The old job is
                // cancelled first, and the new one carries the name, whereas the key handler's
                // refresh passes null.
                Intrinsics.checkNotNullParameter(name, "it");
                StreamBrowseViewModel streamBrowseViewModel = this.viewModel;
                streamBrowseViewModel.onGroupSelected(name);
                Job job = streamBrowseViewModel.refreshJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The returned Job is kept in refreshJob so that the next restart in this code can
                // cancel it.
                streamBrowseViewModel.refreshJob = c0_2.u(ViewModelKt.getViewModelScope(streamBrowseViewModel), null, null, new PlayerActionRunner(streamBrowseViewModel, name, null, 4), 3);
                break;
            case 1:
                // Kinds 1, 4, 7, 10 and 14 all call selectGroup. Kinds 3, 5, 8, 9, 11 and 13 call
                // prefetchGroup.
                Intrinsics.checkNotNullParameter(name, "it");
                this.viewModel.selectGroup(name);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(name, "it");
                this.viewModel.onGroupSelected(name);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(name, "it");
                this.viewModel.prefetchGroup(name);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(name, "it");
                this.viewModel.selectGroup(name);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(name, "it");
                this.viewModel.prefetchGroup(name);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(name, "it");
                z1_2 mutableStateFlow = this.viewModel.searchText;
                // getClass makes a null flow throw before the write.
                mutableStateFlow.getClass();
                mutableStateFlow.n(null, name);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(name, "it");
                this.viewModel.selectGroup(name);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(name, "it");
                this.viewModel.prefetchGroup(name);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(name, "it");
                this.viewModel.prefetchGroup(name);
                break;
            case 10:
                Intrinsics.checkNotNullParameter(name, "it");
                this.viewModel.selectGroup(name);
                break;
            case 11:
                Intrinsics.checkNotNullParameter(name, "it");
                this.viewModel.prefetchGroup(name);
                break;
            case 12:
                Intrinsics.checkNotNullParameter(name, "it");
                z1_2 mutableStateFlow2 = this.viewModel.searchText;
                mutableStateFlow2.getClass();
                mutableStateFlow2.n(null, name);
                break;
            case 13:
                Intrinsics.checkNotNullParameter(name, "it");
                StreamBrowseViewModel streamBrowseViewModel2 = this.viewModel;
                // Only kind 13 checks the view model for null; when it is null, the prefetch is
                // skipped and Unit is returned directly.
                if (streamBrowseViewModel2 != null) {
                    streamBrowseViewModel2.prefetchGroup(name);
                }
                return Unit.INSTANCE;
            case 14:
                Intrinsics.checkNotNullParameter(name, "it");
                this.viewModel.selectGroup(name);
                break;
            default:
                Intrinsics.checkNotNullParameter(name, "it");
                this.viewModel.onGroupSelected(name);
                break;
        }
        return Unit.INSTANCE;
    }
}
