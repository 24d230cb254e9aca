/*
 * Four HomeViewModel actions, chosen by variant. Variant 0 advances the buffer length. Variant 1
 * switches the selected stream to a resource string and launches a coroutine. Variant 2 launches a
 * background task. Any other variant starts a speed test unless one is already running. Each
 * action launches its work in the view model's scope and returns Unit immediately, without waiting
 * for that work.
 */
package app.settings2;

import android.content.res.Resources;
import androidx.lifecycle.ViewModelKt;
import app.crash.AppResources;
import app.update.BackgroundTask;
import com.evrino.pro.player.R;
import coroutines.CoroutineBuilders;
import coroutines.Job;
import app.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenActions implements Function0 {
    public final int variant;
    public final HomeViewModel viewModel;

    public ScreenActions(HomeViewModel homeViewModel, int variant) {
        this.variant = variant;
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invoke() {
        long nextBuffer;
        switch (this.variant) {
            case 0:
                HomeViewModel homeViewModel = this.viewModel;
                // The current value is read here, but the new value is applied only later, by the
                // launched ApplyLanguageContinuation. For example, a stored 5000 launches with
                // 8000.
                long longValue = ((Number) homeViewModel.bufferMillis.state.getValue()).longValue();
                // Steps 3000 -> 5000 -> 8000 -> 15000; any other value goes back to 3000
                if (longValue == 3000) {
                    nextBuffer = 5000;
                } else if (longValue == 5000) {
                    nextBuffer = 8000;
                } else {
                    nextBuffer = longValue == 8000 ? 15000L : 3000L;
                }
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel), null, null, new ApplyLanguageContinuation(homeViewModel, nextBuffer, null, 0), 3);
                break;
            case 1:
                HomeViewModel homeViewModel2 = this.viewModel;
                Object value = homeViewModel2.mutableSelectedStream.getValue();
                Resources resources = AppResources.resources;
                String newValue = "";
                // When AppResources.resources is null, the comparison uses an empty string instead
                // of the resource.
                String mesure = resources != null ? resources.getString(R.string.fluid_mesure) : "";
                Intrinsics.checkNotNullExpressionValue(mesure, "getString(...)");
                // When the stream already equals that string, no state is touched and no coroutine
                // is launched.
                if (!Intrinsics.areEqual(value, mesure)) {
                    MutableStateFlow mutableStateFlow = homeViewModel2.mutableSelectedStream;
                    Resources resources2 = AppResources.resources;
                    if (resources2 != null) {
                        newValue = resources2.getString(R.string.fluid_mesure);
                    }
                    Intrinsics.checkNotNullExpressionValue(newValue, "getString(...)");
                    mutableStateFlow.getClass();
                    mutableStateFlow.compareAndSet(null, newValue);
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel2), null, null, new ViewModelCoroutine(1, null, homeViewModel2), 3);
                }
                return Unit.INSTANCE;
            case 2:
                HomeViewModel homeViewModel3 = this.viewModel;
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel3), null, null, new BackgroundTask(homeViewModel3, null, 11), 3);
                break;
            default:
                HomeViewModel homeViewModel4 = this.viewModel;
                Job job = homeViewModel4.speedTestJob;
                // Only starts a new job when none is running
                if (job == null || !job.isActive()) {
                    // The launched job is stored so that the next call can check isActive before
                    // starting another one.
                    homeViewModel4.speedTestJob = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(homeViewModel4), null, null, new HttpProtocol(3, null, homeViewModel4), 3);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
