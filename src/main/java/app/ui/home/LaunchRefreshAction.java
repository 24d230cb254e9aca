/*
 * Starts a playlist refresh for a HomeViewModel: each invoke builds a new
 * PlaylistRefresher(viewModel, null, 5) and passes it, with androidx.lifecycle.t0_2.i(viewModel),
 * to fa.c0_2.u.
 */
package app.ui.home;

import app.player2.HomeViewModel;
import app.player2.PlaylistRefresher;

public final class LaunchRefreshAction implements t9.a_2 {
    public final int variant;
    public final HomeViewModel viewModel;

    public LaunchRefreshAction(HomeViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Both variants make the same call; WeatherItemRenderer creates variant 0 and variant
            // 1 in its two branches.
            case 0:
                fa.c0_2.u(androidx.lifecycle.t0_2.i(this.viewModel), null, null, new PlaylistRefresher(this.viewModel, null, 5), 3);
                break;
            default:
                fa.c0_2.u(androidx.lifecycle.t0_2.i(this.viewModel), null, null, new PlaylistRefresher(this.viewModel, null, 5), 3);
                break;
        }
        return e9.b0_2.a;
    }
}
