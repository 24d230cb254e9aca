/*
 * Two-argument callback that forwards the stored PlayerViewModel and both t9.a_2 actions, with the
 * received o_2, to AccountScreens.PlayerOverlay.
 */
package app.player.ui2;

import app.player.PlayerViewModel;
import app.home.ui.AccountScreens;

import e9.b0_2;

import app.store.o_2;

public final class PlayerControlsLambda implements t9.e_2 {
    public final int kind;
    public final PlayerViewModel viewModel;
    public final t9.a_2 primaryAction;
    public final t9.a_2 secondaryAction;

    // The first int is not used; the second selects the case.
    public PlayerControlsLambda(PlayerViewModel playerViewModel, t9.a_2 primaryAction, t9.a_2 secondaryAction, int i, int i1) {
        this.kind = i1;
        this.viewModel = playerViewModel;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is never read and no skip check runs, so every invocation makes the overlay call.
        o_2 composer = (o_2) obj;
        // Whatever kind holds, the same PlayerOverlay call runs with v0.d_2.c0(9) as its last
        // argument, and b0_2.a is returned.
        switch (this.kind) {
            case 0:
                AccountScreens.PlayerOverlay(this.viewModel, this.primaryAction, this.secondaryAction, composer, v0.d_2.c0(9));
                break;
            default:
                AccountScreens.PlayerOverlay(this.viewModel, this.primaryAction, this.secondaryAction, composer, v0.d_2.c0(9));
                break;
        }
        return b0_2.a;
    }
}
