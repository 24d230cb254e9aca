/*
 * Runs one of three HomeViewModel actions, chosen by actionId: 0 rewrites fields of uiState, 1
 * launches a FlowRestorer job unless fallbackJob is still active, and any other id launches a
 * DeviceConnectLambda job.
 */
package app.ui.home;

import kotlin.Unit;

import app.player2.DeviceConnectLambda;
import app.player2.FlowRestorer;
import app.player2.HomeUiState;
import app.player2.HomeViewModel;

public final class PlayerActions implements t9.a_2 {
    public final int actionId;
    public final HomeViewModel $tmp0_rcvr;

    public PlayerActions(HomeViewModel homeViewModel, int actionId) {
        this.actionId = actionId;
        this.$tmp0_rcvr = homeViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                {
                    ia.z1_2 uiState = this.$tmp0_rcvr.uiState;
                    Object value;
                    // Loops until uiState.l returns true, rebuilding the copy from a fresh read
                    // each time. Mask 16376 has bits 3 to 13 set, so only the first three
                    // arguments (false, 0.0F and the empty string) replace fields, and the rest
                    // keep their values.
                    while (!uiState.l(value = uiState.getValue(),
                            HomeUiState.copy$default((HomeUiState) value, false, 0.0F, "", null, null, null, null, 0L, 0L, null, null,
                            false, false, null, 16376))) {}
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    HomeViewModel homeViewModel = this.$tmp0_rcvr;
                    fa.l1_2 fallbackJob = homeViewModel.fallbackJob;
                    // A null or inactive job lets a new one start; while one is active, repeat
                    // calls do nothing.
                    if (fallbackJob == null || !fallbackJob.isActive()) {
                        homeViewModel.fallbackJob = fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null,
                                new FlowRestorer(2, null, homeViewModel), 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    HomeViewModel homeViewModel = this.$tmp0_rcvr;
                    // There is no guard here, so each call starts another job.
                    fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new DeviceConnectLambda(3, null, homeViewModel), 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
