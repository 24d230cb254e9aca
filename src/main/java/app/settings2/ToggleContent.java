/*
 * Supplies the content of a toggle as a two-argument composable call. In every variant, invoke
 * reads the Boolean from the shared checked state and remembers a WeatherActionLambda bound to the
 * view model. The action code is 1 for variant 0, 2 for variant 1, and 3 for any other value. Both
 * values are passed to material3 a_2.a. The remembered callback is rebuilt only when the composer
 * reports a changed view model or its slot is still empty, so recompositions with the same view
 * model reuse one instance.
 */
package app.settings2;

import app.core.Unit;
import app.functions.Function1;
import app.functions.Function2;
import app.store.AnimatedState;
import app.store.Composer;
import app.store.ComposerDefaults;
import app.store.MutableState;

public final class ToggleContent implements Function2 {

    public final HomeViewModel viewModel;
    /**
     * Declared as AnimatedState but filled from a MutableState. Its value must be a non-null
     * Boolean, because each branch casts and unboxes it.
     */
    public final AnimatedState checked;
    public final int variant;

    public ToggleContent(HomeViewModel homeViewModel, MutableState checkedState, int variant) {
        this.variant = variant;
        this.viewModel = homeViewModel;
        this.checked = checkedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        AnimatedState animatedState = this.checked;
        HomeViewModel homeViewModel = this.viewModel;
        // Each variant binds the switch to a different view-model action.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // Skipped only when the low two bits of the second argument are 2 and the composer
                // allows skipping. The same test guards each branch.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.isSkipping()) {
                    boolean isChecked = ((Boolean) animatedState.getValue()).booleanValue();
                    // The remember logic sits in its own group with a per-branch key, so each
                    // branch keeps separate slots for its callback.
                    composer.startGroup(1911975943);
                    // changed compares the view model with the one recorded on the previous pass,
                    // and that result decides whether the callback below is rebuilt.
                    boolean viewModelChanged = composer.changed(homeViewModel);
                    Object onCheckedChange = composer.rememberedValue();
                    if (viewModelChanged || onCheckedChange == ComposerDefaults.empty) {
                        onCheckedChange = new WeatherActionLambda(homeViewModel, 1);
                        composer.updateRememberedValue(onCheckedChange);
                    }
                    composer.endGroup(false);
                    androidx.compose.material3.a_2.a(isChecked, (Function1) onCheckedChange, null, false, null, composer, 0, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.isSkipping()) {
                    boolean isChecked2 = ((Boolean) animatedState.getValue()).booleanValue();
                    composer2.startGroup(1912003085);
                    boolean viewModelChanged2 = composer2.changed(homeViewModel);
                    Object onCheckedChange2 = composer2.rememberedValue();
                    if (viewModelChanged2 || onCheckedChange2 == ComposerDefaults.empty) {
                        // Action code 2 here, so this branch calls a different view-model action
                        // than variant 0.
                        onCheckedChange2 = new WeatherActionLambda(homeViewModel, 2);
                        composer2.updateRememberedValue(onCheckedChange2);
                    }
                    composer2.endGroup(false);
                    androidx.compose.material3.a_2.a(isChecked2, (Function1) onCheckedChange2, null, false, null, composer2, 0, 124);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.isSkipping()) {
                    boolean isChecked3 = ((Boolean) animatedState.getValue()).booleanValue();
                    composer3.startGroup(1912018795);
                    boolean viewModelChanged3 = composer3.changed(homeViewModel);
                    Object onCheckedChange3 = composer3.rememberedValue();
                    if (viewModelChanged3 || onCheckedChange3 == ComposerDefaults.empty) {
                        // Code 3 is used for every variant other than 0 and 1.
                        onCheckedChange3 = new WeatherActionLambda(homeViewModel, 3);
                        composer3.updateRememberedValue(onCheckedChange3);
                    }
                    composer3.endGroup(false);
                    androidx.compose.material3.a_2.a(isChecked3, (Function1) onCheckedChange3, null, false, null, composer3, 0, 124);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
