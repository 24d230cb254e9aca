/*
 * Gives the UI parental-control and settings state. Two states come straight from the injected
 * StreamGate. Two more turn settings flows into shared states bound to the view-model scope, so
 * they stop when the view model is cleared. Both derived states read false until their upstream
 * emits. Both use a stop-timeout sharing policy built with 2, so sharing lingers briefly after the
 * last collector leaves.
 */
package app.player2;

import app.flow.FlowKt;
import app.flow.ObservableState;
import app.flow.SharingStartedFactory;
import app.intrinsics.Intrinsics;
import app.settings3.IndexedFlowCollector;
import app.settings3.SettingsStore;
import app.streams.StreamGate;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public final class ParentalControlViewModel extends ViewModel {
    public final SettingsStore settings;
    public final ObservableState stateView;
    public final ObservableState indexedState;
	public final StreamGate controleParental;
	public final ObservableState stateFlow;
	public final ObservableState settingsState;

    @Inject
    public ParentalControlViewModel(final SettingsStore settings, final StreamGate controleParental) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(controleParental, "controleParental");
        this.settings = settings;
        this.controleParental = controleParental;
        this.stateView = controleParental.stateView;
        this.stateFlow = controleParental.stateFlow;
        // IndexedFlowCollector wraps settings.scopedFlow together with the value 20, and that
        // wrapped flow becomes the shared state.
        this.indexedState = FlowKt.stateIn(new IndexedFlowCollector(settings.scopedFlow, 20), ViewModelKt.getViewModelScope(this), SharingStartedFactory.createStopTimeout(2), false);
        this.settingsState = FlowKt.stateIn(settings.flow, ViewModelKt.getViewModelScope(this), SharingStartedFactory.createStopTimeout(2), false);
    }

    public final ObservableState getSettingsState() {
        return this.settingsState;
    }
}
