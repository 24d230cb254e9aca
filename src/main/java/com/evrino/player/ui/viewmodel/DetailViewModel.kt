/*
 * Backs a detail screen for one stream. loadStream reads the stored record, shows it at once, and
 * starts background work. That work fills in TMDB details and the trailer key, and picks similar
 * titles by the first genre. For a series it also loads seasons, episodes and resume data. An
 * opened episode is swapped for its series' record. _stream is the shared hub: enrichment,
 * toggleFavorite and refreshEpisodes all read or update it, and isInWatchlist follows it. So
 * loadStream must run before selectSeason or the toggles do anything.
 */
package com.evrino.player.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.repository.TmdbRepository
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DetailViewModel @Inject constructor(
    private val streamDao: StreamDao,
    private val playlistRepository: PlaylistRepository,
    private val tmdbRepository: TmdbRepository
) : ViewModel() {
    
    /**
     * The stream being shown. For an opened episode it is replaced by its series record. It is
     * later patched in place by enrichment and toggleFavorite.
     */
    private val _stream = MutableStateFlow<Stream?>(null)
    val stream: StateFlow<Stream?> = _stream.asStateFlow()
    
    private val _resumeEpisode = MutableStateFlow<Stream?>(null)
    val resumeEpisode: StateFlow<Stream?> = _resumeEpisode.asStateFlow()
    
    private val _resumePosition = MutableStateFlow(0L)
    val resumePosition: StateFlow<Long> = _resumePosition.asStateFlow()
    
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Season numbers can include null. They are kept in ascending order, with null sorted as 0.
     */
    private val _seasons = MutableStateFlow<List<Int?>>(emptyList())
    val seasons: StateFlow<List<Int?>> = _seasons.asStateFlow()

    private val _selectedSeason = MutableStateFlow<Int?>(null)
    val selectedSeason: StateFlow<Int?> = _selectedSeason.asStateFlow()

    private val _episodes = MutableStateFlow<List<Stream>>(emptyList())
    val episodes: StateFlow<List<Stream>> = _episodes.asStateFlow()

    private val _similarContent = MutableStateFlow<List<Stream>>(emptyList())
    val similarContent: StateFlow<List<Stream>> = _similarContent.asStateFlow()

    private val _trailerKey = MutableStateFlow<String?>(null)
    val trailerKey: StateFlow<String?> = _trailerKey.asStateFlow()
    private val _isTrailerLoading = MutableStateFlow(false)
    val isTrailerLoading: StateFlow<Boolean> = _isTrailerLoading.asStateFlow()

    /**
     * Holds the one live episode collector, so a new season can cancel the old one before it
     * overwrites _episodes.
     */
    private var episodesJob: Job? = null

    /**
     * flatMapLatest drops the previous stream's watchlist flow whenever _stream changes, and gives
     * false while nothing is loaded. The upstream is kept for 5 s after the last subscriber
     * leaves.
     */
    val isInWatchlist: StateFlow<Boolean> = _stream.flatMapLatest { s ->
        if (s == null) flowOf(false) else playlistRepository.isInWatchlistFlow(s.id)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)
    
    /**
     * An unknown id only clears isLoading and leaves the previous state in place. Otherwise the
     * stored record is shown first, and the slower TMDB and series work follows.
     */
    fun loadStream(streamId: Long) {
        viewModelScope.launch {
            _isLoading.value = true
            val entity = streamDao.getStreamById(streamId) ?: run {
                _isLoading.value = false
                return@launch
            }
            val domainStream = entity.toDomain()
            _stream.value = domainStream
            // Clears per-stream results before the background work starts, so the trailer, similar
            // list or resume point of the previous stream cannot show for this one.
            _trailerKey.value = null
            _isTrailerLoading.value = true
            _similarContent.value = emptyList()
            _resumeEpisode.value = null
            _resumePosition.value = 0L
            
            // TMDB enrichment (non-critical — never cancel the whole flow over this)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Always enrich if overview is missing/short or tmdbId is absent.
                    val needsEnrichment = domainStream.tmdbId == null || domainStream.overview.length < 50
                    if (needsEnrichment) {
                        try {
                            val enriched = tmdbRepository.enrichStream(streamId)
                            if (enriched != null) {
                                // Drops the result if a different stream is shown by now. For
                                // example, loadStream(7) and then loadStream(9) before 7's
                                // enrichment returns. It is also dropped when an episode was
                                // replaced by its series record, whose id differs.
                                if (_stream.value?.id == streamId) {
                                    // Builds on the stream as currently shown, and each field keeps
                                    // its stored value when the enriched one is blank or
                                    // unparseable, e.g. genres "Drama, Crime," become ["Drama",
                                    // "Crime"].
                                    _stream.update { cur -> if (cur == null || cur.id != streamId) cur else cur.copy(
                                        tmdbId      = enriched.tmdbId.toIntOrNull() ?: domainStream.tmdbId,
                                        overview    = enriched.overview.takeIf { it.isNotBlank() } ?: domainStream.overview,
                                        backdropUrl = enriched.backdropUrl.takeIf { it.isNotBlank() } ?: domainStream.backdropUrl,
                                        logo        = enriched.logo.takeIf { it.isNotBlank() } ?: domainStream.logo,
                                        rating      = enriched.rating.toDoubleOrNull() ?: domainStream.rating,
                                        releaseDate = enriched.releaseDate ?: domainStream.releaseDate,
                                        genres      = if (enriched.genres.isNotBlank())
                                                          enriched.genres.split(",").map { it.trim() }.filter { it.isNotEmpty() }
                                                      else domainStream.genres
                                    ) }
                                }
                            }
                        } catch (e: Exception) { /* enrichment failure is non-fatal */ }
                    }
                    // The trailer is fetched even when enrichment was skipped or failed, because
                    // the inner catch swallows enrichment errors.
                    _trailerKey.value = tmdbRepository.getTrailer(streamId)
                } catch (e: Exception) {
                    _trailerKey.value = null
                } finally {
                    // Clears the trailer spinner on success and on failure alike.
                    _isTrailerLoading.value = false
                }
            }

            // For series, isLoading stays true here and is cleared by refreshEpisodes' collector
            // once episodes arrive.
            if (domainStream.type == StreamType.SERIES) {
                // Use the top-level series name as the channel to search for episodes
                val targetChannelName: String = domainStream.seriesName ?: domainStream.name
                val pId = domainStream.playlistId
                
                if (domainStream.episode != null) {
                    // This is an Episode. Redirect to the "Mother" record to show the series hub.
                    val mother = streamDao.getStreamBySeriesName(targetChannelName, pId)
                    if (mother != null) {
                        _stream.value = mother.toDomain()
                        // Load seasons for the mother record
                        loadSeriesContent(mother.id, mother.toDomain())
                        // Selects the opened episode's own season. loadSeriesContent only picks
                        // the first season when no season is selected.
                        _selectedSeason.value = domainStream.season
                        loadSimilarContent(streamId, domainStream)
                    } else {
                        // No mother found, just show this episode
                        loadSeriesContent(streamId, domainStream)
                        loadSimilarContent(streamId, domainStream)
                    }
                } else {
                    // This is a Series Hub. Load seasons.
                    loadSeriesContent(streamId, domainStream)
                    // Resume data is only looked up for a hub. With no watched episode, the
                    // episode is null and the position is 0.
                    val lastWatched = streamDao.getLastWatchedEpisode(pId, targetChannelName)
                    _resumeEpisode.value = lastWatched?.toDomain()
                    _resumePosition.value = lastWatched?.watchPosition ?: 0L
                    loadSimilarContent(streamId, domainStream)
                }
            } else {
                // Non-series streams have no episodes to wait for, so loading ends here.
                _isLoading.value = false
                loadSimilarContent(streamId, domainStream)
            }
        }
    }
    
    /**
     * Collects the seasons flow continuously. Each emission re-sorts the seasons, picks the first
     * one if none is selected, and reloads episodes.
     */
    private fun loadSeriesContent(streamId: Long, stream: Stream) {
        viewModelScope.launch {
            playlistRepository.getSeasonsForSeries(streamId).collect { seasons ->
                val sortedSeasons = seasons.sortedBy { it ?: 0 }
                _seasons.value = sortedSeasons
                if (_selectedSeason.value == null && sortedSeasons.isNotEmpty()) {
                    _selectedSeason.value = sortedSeasons.first()
                }
                refreshEpisodes()
            }
        }
    }

    /**
     * Uses only the first genre. take(1) reads a single snapshot from the DAO flow. The stream
     * itself is excluded and at most 10 are kept. With no genres, the list stays as loadStream
     * left it, empty.
     */
    private fun loadSimilarContent(streamId: Long, stream: Stream) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val genre = stream.genres.takeIf { it.isNotEmpty() }?.first()
                if (genre != null) {
                    streamDao.getMoviesByGenre(genre, stream.playlistId).take(1).collect { similar ->
                        _similarContent.value = similar
                            .filter { it.id != streamId }
                            .map { it.toDomain() }
                            .take(10)
                    }
                }
            } catch (e: Exception) { /* non-fatal */ }
        }
    }
    
    /**
     * Reads the current stream and season at call time, so it must run after _stream and
     * _selectedSeason are set.
     */
    private fun refreshEpisodes() {
        val season = _selectedSeason.value
        val s = _stream.value
        // Logical series name to use for fetching episodes
        val targetNameForEpisodes = s?.seriesName ?: s?.name ?: ""
        val pId = s?.playlistId ?: -1L
        
        // -1 marks that no stream is loaded. Nothing is fetched without a name and a playlist.
        if (targetNameForEpisodes.isNotEmpty() && pId != -1L) {
            // Cancelling first keeps the episode list for a previously selected season from
            // overwriting this one.
            episodesJob?.cancel()
            episodesJob = viewModelScope.launch {
                _isLoading.value = true
                // Each emission replaces the whole list and clears isLoading.
                streamDao.getEpisodesForSeason(targetNameForEpisodes, season, pId).collect { eps ->
                    _episodes.value = eps.map { it.toDomain() }
                    _isLoading.value = false
                }
            }
        }
    }

    /**
     * Switches the season for the shown stream and reloads its episodes.
     */
    fun selectSeason(seriesName: String, season: Int?) {
        _selectedSeason.value = season
        refreshEpisodes()
    }
    
    fun toggleFavorite() {
        val s = _stream.value ?: return
        // The shown stream's flag flips before it persists (while the same stream is shown), so
        // the heart shows the new state and the next press reads it.
        _stream.update { if (it?.id == s.id) it.copy(isFavorite = !s.isFavorite) else it }
        viewModelScope.launch {
            // Persists the value flipped from the snapshot s, matching what the heart now shows.
            playlistRepository.toggleFavorite(s.id, !s.isFavorite)
        }
    }

    /**
     * The visible state comes from isInWatchlist, not from this method.
     */
    fun toggleWatchlist() {
        val s = _stream.value ?: return
        viewModelScope.launch {
            // Does nothing when there is no active playlist.
            val playlistId = playlistRepository.getActivePlaylist()?.id ?: return@launch
            // runCatching discards any failure, so a failed toggle leaves the state unchanged
            // without an error.
            runCatching { playlistRepository.toggleWatchlist(s.id, playlistId) }
        }
    }
}
