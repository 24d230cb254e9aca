/*
 * Hilt-built view model exposing streams, error, playback state and current stream state. Each
 * private ia.z1_2 field except _nowLive is made by ia.r_2.c from a starting value and wrapped in a
 * public ia.h1_2 field. After that, the constructor launches five HomeViewModelJob coroutines on
 * the view model's scope.
 */
package app.player2;

import androidx.lifecycle.ViewModel;
import app.playlist3.HomeFeedRepository;
import app.playlist3.PlaylistRepository;
import app.settings3.SettingsStore;
import dagger.hilt.android.lifecycle.HiltViewModel;

@HiltViewModel
public final class HomeViewModel extends ViewModel {

    public final HomeFeedRepository repository;
    public final PlaylistRepository playlistRepository;
    public final SettingsStore settingsDataStore;
    public final ia.z1_2 _streams;
    public final ia.h1_2 streamState;
    public final ia.z1_2 _error;
    public final ia.h1_2 error;
    public final ia.z1_2 _nowLive;
    public final ia.z1_2 _playbackState;
    public final ia.h1_2 playbackState;
    public final ia.z1_2 _streamState;
    public final ia.h1_2 currentStreamState;

    public HomeViewModel(HomeFeedRepository repository, PlaylistRepository playlistRepository, SettingsStore settingsDataStore) {
        super();
        this.repository = repository;
        this.playlistRepository = playlistRepository;
        this.settingsDataStore = settingsDataStore;
        this._streams = ia.r_2.c(f9.s_2.d);
        this.streamState = new ia.h1_2(this._streams);
        this._error = ia.r_2.c(null);
        this.error = new ia.h1_2(this._error);
        // _nowLive is not made here: it is the repository's weatherError object itself, so this
        // view model and the repository hold the same instance, and it gets no public wrapper.
        this._nowLive = repository.weatherError;
        this._playbackState = ia.r_2.c(f9.t_2.d);
        this.playbackState = new ia.h1_2(this._playbackState);
        this._streamState = ia.r_2.c(InitialStreamState.INSTANCE);
        this.currentStreamState = new ia.h1_2(this._streamState);
        // The jobs start only after every field is assigned, since each HomeViewModelJob is given
        // this; they are launched in the order 0, 1, 3, 2, 4.
        fa.c0_2.u(androidx.lifecycle.t0_2.i(this), null, null, new HomeViewModelJob(this, null, 0), 3);
        fa.c0_2.u(androidx.lifecycle.t0_2.i(this), null, null, new HomeViewModelJob(this, null, 1), 3);
        p4.a_2 scope = androidx.lifecycle.t0_2.i(this);
        // This job runs on the IO dispatcher.
        fa.c0_2.u(scope, ma.d_2.f, null, new HomeViewModelJob(this, null, 3), 2);
        fa.c0_2.u(androidx.lifecycle.t0_2.i(this), null, null, new HomeViewModelJob(this, null, 2), 3);
        fa.c0_2.u(androidx.lifecycle.t0_2.i(this), null, null, new HomeViewModelJob(this, null, 4), 3);
    }
}
