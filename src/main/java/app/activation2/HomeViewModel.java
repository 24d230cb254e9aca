/*
 * Holds observable state for a home view. It stores the repository and the activation service and
 * creates each state holder through v0.d_2.P with the same o0.i policy. It then wires settings
 * flows into the holders. activationFlow and statusFlow go to ActivationStatusUpdater kinds 0 and
 * 1, and elapsedFlow goes to SettingsCollectorJob, which writes elapsedSeconds. deadlineFlow and a
 * TickerLoop-backed flow go to an ElapsedSecondsCalculator, and the result is stored as uptime.
 */
package app.activation2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t0_2;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.activation3.ActivationStatus;
import app.activation3.MacActivationService;

import app.player.ui.TickerLoop;

import app.playlist3.PlaylistRepository;

import app.settings3.SettingsStore;

import app.flow.c1_2;
import app.flow.h1_2;
import app.flow.p1_2;

import app.store.a1_2;
import app.store.o0;

@HiltViewModel
public final class HomeViewModel extends ViewModel {
    public final MacActivationService activationService;
    public final a1_2 activationStatus;
    public final a1_2 elapsedSeconds;
    public final a1_2 errorMessage;
    public final a1_2 isActive;
    public final a1_2 isBusy;
    public final a1_2 isEnabled;
    public final a1_2 isRefreshing;
    public final a1_2 primaryLabel;
    public final PlaylistRepository repository;
    public final a1_2 secondaryLabel;
    public final a1_2 versionName;
    public final h1_2 uptime;

    public HomeViewModel(
        PlaylistRepository repository,
        MacActivationService activationService,
        SettingsStore settingsDataStore) {
        u9.j_2.f(repository, "repository");
        u9.j_2.f(activationService, "activationService");
        u9.j_2.f(settingsDataStore, "settingsDataStore");
        this.repository = repository;
        this.activationService = activationService;
        // Every holder created below shares this one policy object.
        o0 policy =
            o0.i;
        a1_2 label =
            v0.d_2.P("\u2014", policy);
        this.primaryLabel = label;
        // Both labels start from the same placeholder text.
        this.secondaryLabel = v0.d_2.P("\u2014", policy);
        fa.c0_2.u(t0_2.i(this), null,
            null, new DeviceAddressLoader(this, null, 0), 3);
        ia.i0_2 wrappedFlow = settingsDataStore.activationFlow;
        ia.r_2.x(new ia.w_2(wrappedFlow,
            new ActivationStatusUpdater(this, null, 0), 2),
            t0_2.i(this));
        // Initial values are INITIAL status, false for the four flags, "unknown" for the version,
        // zero seconds and no error message.
        this.activationStatus = v0.d_2.P(ActivationStatus.INITIAL, policy);
        Boolean bool = Boolean.FALSE;
        this.isActive = v0.d_2.P(bool, policy);
        this.versionName = v0.d_2.P("unknown", policy);
        this.elapsedSeconds = v0.d_2.P(0L, policy);
        this.isRefreshing = v0.d_2.P(bool, policy);
        this.isBusy = v0.d_2.P(bool, policy);
        this.errorMessage = v0.d_2.P(null, policy);
        this.isEnabled = v0.d_2.P(bool, policy);
        ia.r_2.x(new ia.w_2(settingsDataStore.statusFlow,
            new ActivationStatusUpdater(this, null, 1), 2),
            t0_2.i(this));
        ia.i0_2 wrappedFlow2 = settingsDataStore.elapsedFlow;
        // elapsedSeconds is assigned above and SettingsCollectorJob kind 0 calls setValue on it,
        // so this subscription must stay after that assignment.
        ia.r_2.x(new ia.w_2(wrappedFlow2,
            new SettingsCollectorJob(this, null), 2),
            t0_2.i(this));
        TickerLoop tickerLoop = new TickerLoop(2, null, 2);
        ia.l_2 tickerFlow = new ia.l_2(tickerLoop);
        ia.i0_2 wrappedFlow3 = settingsDataStore.deadlineFlow;
        // The kind 0 calculator reduces two longs to the whole seconds by which the first exceeds
        // the second, rounded up, or to 0 when it does not.
        this.uptime = ia.r_2.y(new c1_2(wrappedFlow3, tickerFlow,
            new ElapsedSecondsCalculator(3, null, 0)),
            t0_2.i(this),
            p1_2.a(2),
            0L);
    }
}
