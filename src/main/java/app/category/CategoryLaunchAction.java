/*
 * Disposal result for a Compose effect: when the effect leaves the composition, dispose acts on
 * the player view model in one of two ways, chosen by the kind fixed at construction.
 */
package app.category;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.ViewModelKt;

import app.player2.PlayerStopAction;
import app.player2.PlayerViewModel;

import fa.c0_2;

import kotlinx.coroutines.Dispatchers;

public final class CategoryLaunchAction implements DisposableEffectResult {
    public final int kind;

    public final PlayerViewModel playerController;

    public CategoryLaunchAction(PlayerViewModel playerViewModel, int kind) {
        this.kind = kind;
        this.playerController = playerViewModel;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        PlayerViewModel playerViewModel = this.playerController;
        // Kind 0 hands a PlayerStopAction to c0_2.u, together with the view model's scope and the
        // immediate main dispatcher. Every other kind calls stopHomePreview(false) directly.
        switch (kind) {
            case 0:
                c0_2.u(ViewModelKt.getViewModelScope(playerViewModel), Dispatchers.getMain().getImmediate(), null, new PlayerStopAction(playerViewModel, null, 1), 2);
                break;
            default:
                playerViewModel.stopHomePreview(false);
                break;
        }
    }
}
