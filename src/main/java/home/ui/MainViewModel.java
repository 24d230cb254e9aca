/*
 * Hilt-injected view model that holds the home screen's UI state and starts playlist work in the
 * scope returned by androidx.lifecycle.t0_2.i(this). The constructor creates subtitleState ("—")
 * and launches InitialLoadTask mode 0. It then turns the store's searchQuery, pageSize and enabled
 * flows into states with the initial values "", 7 and true, creates loadingState as false, and
 * finally launches InitialLoadTask mode 1. So the first task starts with only the repository,
 * service and subtitle assigned, and the second starts once every field is set. awaitPlaylist
 * launches AwaitPlaylistTask mode 0 with the callback.
 */
package home.ui;

import dagger.hilt.android.lifecycle.HiltViewModel;

import androidx.lifecycle.ViewModel;

import app.activation3.MacActivationService;

import app.playlist3.PlaylistRepository;

import app.settings3.SettingsStore;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

@HiltViewModel
public final class MainViewModel extends ViewModel {
    public final MacActivationService activationService;
    public final ia.h1_2 enabledState;
    public final v0.a1_2 loadingState;
    public final ia.h1_2 pageSizeState;
    public final ia.h1_2 searchQueryState;
    public final PlaylistRepository repository;
    public final v0.a1_2 subtitleState;

    @Inject
    public MainViewModel(PlaylistRepository playlistRepository, MacActivationService macActivationService, SettingsStore settingsStore) {
        Intrinsics.checkNotNullParameter(playlistRepository, "repository");
        Intrinsics.checkNotNullParameter(macActivationService, "activationService");
        Intrinsics.checkNotNullParameter(settingsStore, "settingsDataStore");
        this.repository = playlistRepository;
        this.activationService = macActivationService;
        this.subtitleState = v0.d_2.P("—", v0.o0.i);
        fa.c0_2.u(androidx.lifecycle.t0_2.i(this), null, null, new InitialLoadTask(this, null, 0), 3);
        this.searchQueryState = ia.r_2.y(settingsStore.searchQuery, androidx.lifecycle.t0_2.i(this), ia.p1_2.a(2), "");
        this.pageSizeState = ia.r_2.y(settingsStore.pageSize, androidx.lifecycle.t0_2.i(this), ia.p1_2.a(2), 7);
        this.enabledState = ia.r_2.y(settingsStore.enabled, androidx.lifecycle.t0_2.i(this), ia.p1_2.a(2), Boolean.TRUE);
        this.loadingState = v0.d_2.P(Boolean.FALSE, v0.o0.i);
        fa.c0_2.u(androidx.lifecycle.t0_2.i(this), null, null, new InitialLoadTask(this, null, 1), 3);
    }

    public final void awaitPlaylist(Function0 task) {
        // A null callback fails here, before any coroutine is launched.
        Intrinsics.checkNotNullParameter(task, "onDone");
        fa.c0_2.u(androidx.lifecycle.t0_2.i(this), null, null, new AwaitPlaylistTask(this, task, null, 0), 3);
    }
}
