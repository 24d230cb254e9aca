/*
 * Launches one of two coroutines on the view model's scope. When isDefault is true it launches
 * HttpProtocol in variant 1. Otherwise it launches SetDefaultCoroutine for playlistId.
 */
package app.settings2;

import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetDefaultAction implements Function0 {
    public final boolean isDefault;
    public final HomeViewModel viewModel;
    public final int playlistId;

    public SetDefaultAction(boolean isDefault, HomeViewModel homeViewModel, int playlistId) {
        this.isDefault = isDefault;
        this.viewModel = homeViewModel;
        this.playlistId = playlistId;
    }

    @Override
    public final Object invoke() {
        boolean isDefault = this.isDefault;
        HomeViewModel homeViewModel = this.viewModel;
        // playlistId is used only on the false branch; the isDefault path ignores it.
        if (isDefault) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new HttpProtocol(1, null, homeViewModel), 3);
        } else {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new SetDefaultCoroutine(this.playlistId, null, homeViewModel), 3);
        }
        return Unit.INSTANCE;
    }
}
