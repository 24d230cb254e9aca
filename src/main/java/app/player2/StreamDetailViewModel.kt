/*
 * Holds the detail-screen state for one stream as pairs of mutable and read-only StateFlows and
 * starts background work in viewModelScope that fills them. Each public action launches a
 * coroutine that calls a top-level helper with this view model, and those helpers read and write
 * the public mutable flows directly. loadSeriesEpisodes and loadSimilar keep their Job, so a
 * repeat call cancels the earlier run before it can write stale results. uiState is recomputed
 * from currentStream, and a new stream cancels the work still running for the previous one.
 * loadSeriesEpisodes reads seasonState and currentStream at call time, so both should be set
 * before it is called.
 */
package app.player2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.playlist3.EnrichmentRepository
import app.playlist3.PlaylistRepository
import app.playlist3.TmdbMetadataRepository
import com.evrino.player.data.database.StreamDao
import com.evrino.player.domain.model.Stream
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@HiltViewModel
class StreamDetailViewModel @Inject constructor(
    val streamDao: StreamDao,
    val playlistRepository: PlaylistRepository,
    val tmdbRepository: EnrichmentRepository,
    val tmdbFiche: TmdbMetadataRepository
) : ViewModel() {

        /**
         * The stream being shown; toggleFavorite and the details sync only change it while its id
         * still matches the stream they started with.
         */
        val currentStream = MutableStateFlow<Stream?>(null)
        val currentStreamFlow: StateFlow<Stream?> = currentStream.asStateFlow()
        val selectedEpisodeState = MutableStateFlow<Stream?>(null)
        val selectedEpisodeFlow: StateFlow<Stream?> = selectedEpisodeState.asStateFlow()
        val positionState = MutableStateFlow(0L)
        val positionFlow: StateFlow<Long> = positionState.asStateFlow()
        val favoriteState = MutableStateFlow(false)
        val favoriteFlow: StateFlow<Boolean> = favoriteState.asStateFlow()
        val loadingState = MutableStateFlow(false)
        val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()
        val detailsState = MutableStateFlow<List<Stream>>(emptyList())
        val detailsFlow: StateFlow<List<Stream>> = detailsState.asStateFlow()
        val seasonState = MutableStateFlow<Int?>(null)
        val seasonFlow: StateFlow<Int?> = seasonState.asStateFlow()
        val castState = MutableStateFlow<List<String>>(emptyList())
        val castFlow: StateFlow<List<String>> = castState.asStateFlow()
        val similarState = MutableStateFlow<List<Stream>>(emptyList())
        val similarFlow: StateFlow<List<Stream>> = similarState.asStateFlow()
        val logoState = MutableStateFlow<String?>(null)
        val logoFlow: StateFlow<String?> = logoState.asStateFlow()
        val watchedState = MutableStateFlow(false)
        val watchedFlow: StateFlow<Boolean> = watchedState.asStateFlow()
        val trailerState = MutableStateFlow<String?>(null)
        val trailerFlow: StateFlow<String?> = trailerState.asStateFlow()
        val episodes = MutableStateFlow<Map<Int, List<Stream>>>(emptyMap())
        val episodesFlow: StateFlow<Map<Int, List<Stream>>> = episodes.asStateFlow()

        /**
         * Latest launched jobs, cancelled by the next call of the matching load method.
         */
        private var seriesJob: Job? = null
        private var similarJob: Job? = null

        init {
            // deviceWatch runs twice, once with false and once with true; both coroutines end when
            // viewModelScope is cleared.
            viewModelScope.launch { deviceWatch(this@StreamDetailViewModel, false) }
            viewModelScope.launch { deviceWatch(this@StreamDetailViewModel, true) }
        }

        /**
         * transformLatest cancels the block for the previous stream when currentStream emits
         * again; the state starts as false.
         */
        val uiState: StateFlow<Boolean> = currentStream
            .transformLatest<Stream?, Boolean> { stream -> emitStreamState(this@StreamDetailViewModel, stream) }
            .stateIn(viewModelScope, ia.p1_2.a(2), false)

        fun loadStream(streamId: Long) {
            viewModelScope.launch { playbackCoroutine(viewModel = this@StreamDetailViewModel, streamId = streamId, playbackEnrichment = true) }
        }

        fun loadSeriesEpisodes() {
            // Read before launching, so a later change to seasonState does not affect this run.
            val seasonNumber = seasonState.value
            // The key falls back from seriesName to name; for example, seriesName null, name "X"
            // and playlistId 5 give "X" and 5.
            val genre = currentStream.value?.seriesName ?: currentStream.value?.name ?: ""
            val id = currentStream.value?.playlistId ?: -1L
            // With no name or the -1 playlist sentinel nothing is launched, and any earlier
            // seriesJob is left running.
            if (genre.isEmpty() || id == -1L) return
            seriesJob?.cancel()
            seriesJob = viewModelScope.launch {
                mediaGuide(
                    viewModel = this@StreamDetailViewModel,
                    genreName = genre,
                    seasonNumber = seasonNumber,
                    playlistId = id
                )
            }
        }

        fun loadSimilar(streamId: Long) {
            similarJob?.cancel()
            similarJob = viewModelScope.launch {
                playlistSaveBody(viewModel = this@StreamDetailViewModel, streamId = streamId, playlist = false)
            }
        }

        fun toggleFavorite() {
            val stream = currentStream.value ?: return
            // Computed once from the entry snapshot, so a retry in the loop sets this value rather
            // than negating again; for example, false becomes true.
            val updatedFav = !stream.isFavorite
            // Only flip the flag while the same stream is still shown.
            while (true) {
                val oldValue = currentStream.value
                if (oldValue == null || oldValue.id != stream.id) {
                    break
                }
                // compareAndSet fails if another writer replaced the value in the meantime, and
                // the loop then re-reads and retries.
                if (currentStream.compareAndSet(oldValue, oldValue.copy(isFavorite = updatedFav))) {
                    break
                }
            }
            // Runs with the entry snapshot even when the loop left currentStream unchanged because
            // the stream was switched.
            viewModelScope.launch { streamUpdate(this@StreamDetailViewModel, stream, updatedFav) }
        }

        fun refreshStreamMetadata() {
            // Does nothing when no stream is loaded.
            val stream = currentStream.value ?: return
            viewModelScope.launch { playerAction(this@StreamDetailViewModel, stream, true) }
        }
    }
