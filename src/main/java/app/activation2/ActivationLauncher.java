/*
 * Runs one of three HomeViewModel actions, selected by the mode passed to the constructor. Each
 * action hands fa.c0_2.u the view model's viewModelScope and a new ConnectionToggler built from
 * the view model and the stored callback. Mode 0 does this unconditionally and passes 1 as the
 * toggler's last argument. Modes 1 and any other value pass 0 and act only while isActive holds
 * false.
 */
package app.activation2;

import androidx.lifecycle.ViewModelKt;

import e9.Unit;

import t9.Function0;

import u9.Intrinsics;

public final class ActivationLauncher implements Function0 {
    public final int mode;
    public final HomeViewModel viewModel;
    public final Function0 callback;

    public ActivationLauncher(HomeViewModel homeViewModel, Function0 actionCallback, int i) {
        this.mode = i;
        this.viewModel = homeViewModel;
        this.callback = actionCallback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Function0 onPret = this.callback;
                // The callback is checked with checkNotNullParameter before the toggler is built,
                // so a null callback fails here rather than inside the toggler.
                Intrinsics.checkNotNullParameter(onPret, "onPret");
                HomeViewModel viewModel = this.viewModel;
                fa.c0_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new ConnectionToggler(viewModel, onPret, null, 1), 3);
                break;
            case 1:
                Function0 onActivated = this.callback;
                Intrinsics.checkNotNullParameter(onActivated, "onActivated");
                HomeViewModel viewModel2 = this.viewModel;
                // When isActive already holds true nothing is started, so invoking again after
                // activation does nothing.
                if (!((Boolean) viewModel2.isActive.getValue()).booleanValue()) {
                    fa.c0_2.u(ViewModelKt.getViewModelScope(viewModel2), null, null, new ConnectionToggler(viewModel2, onActivated, null, 0), 3);
                    break;
                }
                break;
            default:
                Function0 onActivated2 = this.callback;
                Intrinsics.checkNotNullParameter(onActivated2, "onActivated");
                HomeViewModel viewModel3 = this.viewModel;
                if (!((Boolean) viewModel3.isActive.getValue()).booleanValue()) {
                    fa.c0_2.u(ViewModelKt.getViewModelScope(viewModel3), null, null, new ConnectionToggler(viewModel3, onActivated2, null, 0), 3);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
