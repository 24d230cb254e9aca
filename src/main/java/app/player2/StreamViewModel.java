/*
 * Exposes the streams state of the injected PlaylistRepository and keeps a loading flag, starting
 * at false. The flag is an AtomicBoolean, so it can be checked and set atomically.
 */
package app.player2;

import app.flow.ObservableState;
import app.intrinsics.Intrinsics;
import app.playlist3.PlaylistRepository;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

@HiltViewModel
public final class StreamViewModel extends ViewModel {
	public final AtomicBoolean loading;
	public final ObservableState streams;
	public final PlaylistRepository repository;

	@Inject
	public StreamViewModel(PlaylistRepository playlistRepository) {
		Intrinsics.checkNotNullParameter(playlistRepository, "repository");
		this.repository = playlistRepository;
		// Holds the repository's own state reference, so both objects observe the same streams.
		this.streams = playlistRepository.state.streams;
		this.loading = new AtomicBoolean(false);
	}
}
