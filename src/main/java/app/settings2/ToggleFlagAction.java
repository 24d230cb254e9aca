/*
 * Each variant reads the current Boolean flag and negates it. It then launches
 * SettingsRefreshCoroutine on the view model's scope with the negated value and a selector: 2 for
 * variant 0, 6 for variant 1 and 3 for any other variant. The flag is not written here, so any
 * change to it comes only from the launched coroutine.
 */
package app.settings2;

import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineBuilders;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.store.AnimatedState;
import app.store.MutableState;

public final class ToggleFlagAction implements Function0 {
    public final int variant;
    public final AnimatedState flagState;
    public final HomeViewModel viewModel;

    /**
     * The arguments are the view model, then the flag state, then variant, which is stored first.
     */
    public ToggleFlagAction(HomeViewModel homeViewModel, MutableState flagState, int variant) {
        this.variant = variant;
        this.viewModel = homeViewModel;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // For example, a flag that reads true launches the coroutine with false. A value
                // that is not a Boolean fails at this cast.
                boolean toggled = !((Boolean) this.flagState.getValue()).booleanValue();
                HomeViewModel homeViewModel = this.viewModel;
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new SettingsRefreshCoroutine(homeViewModel, toggled, null, 2), 3);
                break;
            case 1:
                boolean toggled2 = !((Boolean) this.flagState.getValue()).booleanValue();
                HomeViewModel homeViewModel2 = this.viewModel;
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel2), null, null, new SettingsRefreshCoroutine(homeViewModel2, toggled2, null, 6), 3);
                break;
            default:
                boolean toggled3 = !((Boolean) this.flagState.getValue()).booleanValue();
                HomeViewModel homeViewModel3 = this.viewModel;
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel3), null, null, new SettingsRefreshCoroutine(homeViewModel3, toggled3, null, 3), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
