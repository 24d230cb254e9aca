/*
 * Runs stream search for one playlist. The query text (debounced by 250 ms), playlist id, type
 * filter and a refresh counter are combined, and any change cancels the running search and starts
 * a new one. Queries shorter than two characters list up to 20 favourites by name. Longer queries
 * go to the index from EmpreinteRepository with hidden groups excluded, and the hit rows are then
 * loaded in batches and ranked by index score plus a bonus. The loading flag is raised while a
 * search runs.
 */
package app.player2

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalogue.EmpreinteRepository
import app.mapper.toDomain
import app.playlist3.PlaylistRepository
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val streamDao: StreamDao,
    private val repository: PlaylistRepository,
    private val indexMemoire: EmpreinteRepository,
) : ViewModel() {

    private var initialized = false

    private val queryState = MutableStateFlow("")
    val query: StateFlow<String> = queryState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * The value -1 means no playlist has been chosen, and every search returns an empty list until
     * setPlaylistId is called.
     */
    private val playlistIdState = MutableStateFlow(-1L)

    private val selectedState = MutableStateFlow<StreamType?>(null)
    val selected: StateFlow<StreamType?> = selectedState.asStateFlow()

    private val hiddenState = MutableStateFlow(false)
    val hidden: StateFlow<Boolean> = hiddenState.asStateFlow()

    /**
     * The counter's value is ignored by the combine lambda, so any new value only re-runs the
     * current search.
     */
    private val refreshState = MutableStateFlow(0)

    /**
     * The upstream stays active for 5 s after the last collector leaves, and collectors start with
     * an empty list.
     */
    val results: StateFlow<List<Stream>> = combine(
        queryState.debounce(250L),
        playlistIdState,
        selectedState,
        refreshState,
    ) { q, playlistId, type, _ -> Triple(q, playlistId, type) }
        .transformLatest { (q, playlistId, type) ->
            loadingState.value = true
            // If a newer input arrives, transformLatest cancels this search before it emits. In
            // that case onEach has not run, so loading stays true until the replacing search
            // finishes.
            emit(search(q, playlistId, type))
        }
        .onEach { loadingState.value = false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private suspend fun search(query: String, playlistId: Long, type: StreamType?): List<Stream> {
        // Short queries show the playlist's favourites instead of index results.
        if (query.length < 2) {
            // With no playlist there are no favourites to show.
            if (playlistId == -1L) return emptyList()
            return streamDao.getFavoriteStreams(playlistId).first()
                .map { it.toDomain() }
                .filter { type == null || it.type == type }
                .sortedBy { it.name }
                .take(20)
        }
        if (playlistId == -1L) return emptyList()

        val index = try {
            indexMemoire.getIndex(playlistId)
        } catch (e: Exception) {
            // Cancellation from transformLatest is rethrown so it is not treated as an index
            // failure. Any other error is logged and produces an empty result.
            if (e is CancellationException) throw e
            Log.e("SearchViewModel", "Index de recherche indisponible", e)
            return emptyList()
        }

        // A failed lookup of hidden groups counts as no hidden groups.
        val hiddenGroups = HashMap<String, Set<String>>()
        // Group types are queried one at a time, so a failure in one type empties only that type's
        // entry.
        for (groupType in listOf("LIVE", "VOD", "SERIES", "RADIO")) {
            hiddenGroups[groupType] = runCatching {
                streamDao.getHiddenGroupsSync(playlistId, groupType).toSet()
            }.getOrDefault(emptySet())
        }

        // The index search runs on Dispatchers.Default, off the collector's dispatcher.
        val hits = withContext(Dispatchers.Default) {
            index.search(query, type, hiddenGroups)
        }
        if (hits.isEmpty()) return emptyList()

        val scores = hits.associate { it.streamId to it.score }
        val entities = mutableListOf<StreamEntity>()
        // Ids are sent in batches of at most 500. For example, 1,200 hits become three queries of
        // 500, 500 and 200 ids.
        for (ids in hits.map { it.streamId }.chunked(500)) {
            entities.addAll(streamDao.getStreamsByIds(ids))
        }
        // The rank is the index score plus the bonus, with rows absent from scores counted as 0.
        // For example, a live favourite that has been started and has score 50 ranks at 50 + 200 +
        // 100 + 20 = 370. Only the top 100 are kept.
        return entities.map { it.toDomain() }
            .map { stream -> stream to (scores[stream.id] ?: 0) + relevanceBonus(stream) }
            .sortedByDescending { it.second }
            .map { it.first }
            .take(100)
    }

    // Extra ranking weight for favourites, started items and live channels.
    private fun relevanceBonus(stream: Stream): Int {
        var bonus = if (stream.isFavorite) 200 else 0
        if (stream.watchPosition > 0L) bonus += 100
        if (stream.type == StreamType.LIVE) bonus += 20
        return bonus
    }

    fun updateQuery(newQuery: String) {
        queryState.value = newQuery
    }

    fun setPlaylistId(id: Long) {
        playlistIdState.value = id
    }
}
