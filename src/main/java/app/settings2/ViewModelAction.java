/*
 * Turns one incoming value into a view-model action, with the branch chosen by the integer the
 * instance was built with. Case 0 writes the value straight into the view model's
 * mutableMenuTarget. Every other case builds one of four task types from the view model, the
 * value, null and a variant number, then passes that object to fa.c0_2.u along with
 * androidx.lifecycle.t0_2.i(homeViewModel) and the trailing 3. The branches share no state beyond
 * the view model, and invoke always returns e9.b0_2.a.
 */
package app.settings2;

import app.catchup.Category2;
import app.catchup.Codec;
import app.catchup.Format2;
import app.catchup.SortMode;
import app.task.TaskSuspendLambda;
import app.theme.Locale2;

public final class ViewModelAction implements t9.c_2 {
    /**
     * Picks the branch in invoke. Values 0 to 20 have their own case. Any other value, negative
     * ones included, falls to the default boolean case.
     */
    public final int index;
    /**
     * Used by every branch. Case 0 writes into its mutableMenuTarget, and each other case passes
     * it as the first constructor argument of the task it builds.
     */
    public final HomeViewModel viewModel;

    /**
     * The constructor takes the view model first and the index second, which is the reverse of the
     * field order. Swapping them at a call site would not compile, because the types differ.
     */
    public ViewModelAction(HomeViewModel homeViewModel, int i) {
        this.index = i;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index chooses both the expected argument type and the variant number handed to the
        // task. For example, index 2 casts to Boolean and builds SettingsRefreshCoroutine with
        // variant 6, while index 7 casts to String and builds SearchLoader with variant 6. An
        // argument of the wrong type throws ClassCastException at the cast.
        switch (this.index) {
            case 0: {
                ProviderOne target = (ProviderOne) obj;
                u9.j_2.f(target, "it");
                ia.z1_2 mutableStateFlow = this.viewModel.mutableMenuTarget;
                // getClass() dereferences the field, so a null mutableMenuTarget fails here with
                // NullPointerException before n is reached.
                mutableStateFlow.getClass();
                // The target is written directly on the calling thread. Unlike every other branch,
                // no task object is built and fa.c0_2.u is not called.
                mutableStateFlow.n(null, target);
                break;
            }
            case 1: {
                // Auto-unboxing a null Boolean throws NullPointerException. The boolean cases
                // therefore need a non-null argument, even though they make no u9.j_2.f call.
                boolean booleanValue = (Boolean) obj;
                HomeViewModel homeViewModel = this.viewModel;
                // The boolean cases share SettingsRefreshCoroutine and differ only in the variant:
                // 1→2, 2→6, 3→3, 13→4, 18→5, 19→7, 20→0, and default→1.
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new SettingsRefreshCoroutine(homeViewModel, booleanValue, null, 2), 3);
                break;
            }
            case 2: {
                boolean booleanValue = (Boolean) obj;
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new SettingsRefreshCoroutine(homeViewModel, booleanValue, null, 6), 3);
                break;
            }
            case 3: {
                boolean booleanValue = (Boolean) obj;
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new SettingsRefreshCoroutine(homeViewModel, booleanValue, null, 3), 3);
                break;
            }
            case 4: {
                Locale2 locale = (Locale2) obj;
                u9.j_2.f(locale, "it");
                HomeViewModel homeViewModel = this.viewModel;
                // Cases 4 and 5 both take a Locale2 and build PlaylistUpdateCoroutine. They differ
                // only in the variant, 1 here and 0 in case 5.
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new PlaylistUpdateCoroutine(homeViewModel, locale, null, 1), 3);
                break;
            }
            case 5: {
                Locale2 locale = (Locale2) obj;
                u9.j_2.f(locale, "it");
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new PlaylistUpdateCoroutine(homeViewModel, locale, null, 0), 3);
                break;
            }
            case 6: {
                String s = (String) obj;
                u9.j_2.f(s, "it");
                HomeViewModel homeViewModel = this.viewModel;
                // The String cases all build SearchLoader, and the variant depends on the index:
                // 6→3, 7→6, 9→4, 10→7, 11→5, 15→2, 16→1.
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new SearchLoader(homeViewModel, s, null, 3), 3);
                break;
            }
            case 7: {
                String s = (String) obj;
                u9.j_2.f(s, "it");
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new SearchLoader(homeViewModel, s, null, 6), 3);
                break;
            }
            case 8: {
                Category2 category = (Category2) obj;
                u9.j_2.f(category, "it");
                HomeViewModel homeViewModel = this.viewModel;
                // TaskSuspendLambda variants 20 to 23 are tied to the argument type. Category2
                // gets 21, Codec 22, SortMode 23 and Format2 20.
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new TaskSuspendLambda(homeViewModel, category, null, 21), 3);
                break;
            }
            case 9: {
                String s = (String) obj;
                u9.j_2.f(s, "it");
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new SearchLoader(homeViewModel, s, null, 4), 3);
                break;
            }
            case 10: {
                String s = (String) obj;
                u9.j_2.f(s, "it");
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new SearchLoader(homeViewModel, s, null, 7), 3);
                break;
            }
            case 11: {
                String s = (String) obj;
                u9.j_2.f(s, "it");
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new SearchLoader(homeViewModel, s, null, 5), 3);
                break;
            }
            case 12: {
                Codec codec = (Codec) obj;
                u9.j_2.f(codec, "it");
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new TaskSuspendLambda(homeViewModel, codec, null, 22), 3);
                break;
            }
            case 13: {
                boolean booleanValue = (Boolean) obj;
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new SettingsRefreshCoroutine(homeViewModel, booleanValue, null, 4), 3);
                break;
            }
            case 14: {
                SortMode sortMode = (SortMode) obj;
                u9.j_2.f(sortMode, "it");
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new TaskSuspendLambda(homeViewModel, sortMode, null, 23), 3);
                break;
            }
            case 15: {
                String s = (String) obj;
                u9.j_2.f(s, "it");
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new SearchLoader(homeViewModel, s, null, 2), 3);
                break;
            }
            case 16: {
                String s = (String) obj;
                u9.j_2.f(s, "it");
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new SearchLoader(homeViewModel, s, null, 1), 3);
                break;
            }
            case 17: {
                Format2 format = (Format2) obj;
                u9.j_2.f(format, "it");
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new TaskSuspendLambda(homeViewModel, format, null, 20), 3);
                break;
            }
            case 18: {
                boolean booleanValue = (Boolean) obj;
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new SettingsRefreshCoroutine(homeViewModel, booleanValue, null, 5), 3);
                break;
            }
            case 19: {
                boolean booleanValue = (Boolean) obj;
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new SettingsRefreshCoroutine(homeViewModel, booleanValue, null, 7), 3);
                break;
            }
            case 20: {
                boolean booleanValue = (Boolean) obj;
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new SettingsRefreshCoroutine(homeViewModel, booleanValue, null, 0), 3);
                break;
            }
            default: {
                // Every index outside 0 to 20 lands here and is treated like a boolean toggle with
                // SettingsRefreshCoroutine variant 1. A new index added without its own case would
                // silently take this path.
                boolean booleanValue = (Boolean) obj;
                HomeViewModel homeViewModel = this.viewModel;
                fa.c0_2.u(androidx.lifecycle.t0_2.i(homeViewModel), null, null, new SettingsRefreshCoroutine(homeViewModel, booleanValue, null, 1), 3);
                break;
            }
        }
        // The same e9.b0_2.a value is returned whatever branch ran. Callers get no result from the
        // action itself.
        return e9.b0_2.a;
    }
}
