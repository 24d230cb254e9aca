/*
 * Zero-argument callback that forwards to a MainViewModel according to actionId. Action 1 starts
 * AwaitPlaylistTask mode 1 unless loading is in progress. Action 0, and any value other than 1,
 * calls awaitPlaylist with the same callback.
 */
package home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelAction implements Function0 {
    public final int actionId;
    public final MainViewModel viewModel;
    public final Function0 onDone;

    public ViewModelAction(MainViewModel mainViewModel, Function0 task, int i) {
        this.actionId = i;
        viewModel = mainViewModel;
        onDone = task;
    }

    @Override
    public final Object invoke() {
        MainViewModel viewModel;
        switch (this.actionId) {
            case 0:
                MainViewModel viewModel2 = this.viewModel;
                viewModel2.awaitPlaylist(this.onDone);
                return Unit.INSTANCE;
            case 1:
                final Function0 onDone = this.onDone;
                Intrinsics.checkNotNullParameter(onDone, "onPlaylistReady");
                viewModel = this.viewModel;
                // While loadingState is true nothing is launched, and onDone is not called from
                // this path.
                if (((Boolean) viewModel.loadingState.getValue()).booleanValue()) {
                    return Unit.INSTANCE;
                }
                fa.c0_2.u(androidx.lifecycle.t0_2.i(viewModel), null, null, new AwaitPlaylistTask(viewModel, onDone, null, 1), 3);
                return Unit.INSTANCE;
            default:
                MainViewModel viewModel3 = this.viewModel;
                viewModel3.awaitPlaylist(this.onDone);
                return Unit.INSTANCE;
        }
    }
}
