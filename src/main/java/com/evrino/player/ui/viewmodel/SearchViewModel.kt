/*
 * Turns a typed query, the selected playlist id and an optional stream type into a ranked list of
 * streams exposed as a StateFlow. The query is debounced by 250 ms and combined with the playlist,
 * the type and a catalog version counter, and flatMapLatest cancels any running search when a
 * newer combination arrives. performSearch loads candidates from the DAO by the longest query
 * token, then calculateScore drops and ranks them in memory. The first setPlaylistId call with a
 * real id starts a one-time background catalog indexing, and a successful run bumps the version so
 * the current search runs again.
 */
package com.evrino.player.ui.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.Normalizer
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

/**
 * SearchViewModel
 *
 * - Busca progresiva en el catálogo indexado de la playlist activa.
 * - Indexación de fondo del catálogo completo al seleccionar la playlist.
 * - Ranking por relevancia: exact > startsWith > contains > tokens > metadata (favorito, visto, live).
 */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val streamDao: StreamDao,
    private val repository: PlaylistRepository
) : ViewModel() {

    private val _query = MutableStateFlow("")
    val query: StateFlow<String> = _query.asStateFlow()

    private val _isSearching = MutableStateFlow(false)
    val isSearching: StateFlow<Boolean> = _isSearching.asStateFlow()

    /**
     * -1 means no playlist is chosen; short queries then return nothing and longer ones use the
     * global DAO search.
     */
    private val _playlistId = MutableStateFlow(-1L)

    private val _selectedType = MutableStateFlow<StreamType?>(null)
    val selectedType: StateFlow<StreamType?> = _selectedType.asStateFlow()

    // ── Estado de indexación del catálogo ────────────────────────────────────
    private val _isIndexing = MutableStateFlow(false)
    val isIndexing: StateFlow<Boolean> = _isIndexing.asStateFlow()

    // Dispara re-búsqueda cuando el catálogo termina de indexarse
    private val _catalogVersion = MutableStateFlow(0)

    /**
     * Only setPlaylistId reads or writes this flag, so indexing runs at most once per ViewModel
     * even if the playlist changes later.
     */
    private var indexTriggered = false

    /**
     * WhileSubscribed(5000) keeps the pipeline alive for 5 s after the last collector leaves, so a
     * brief resubscription reuses the last results instead of searching again.
     */
    val searchResults: StateFlow<List<Stream>> = combine(
        _query.debounce(250),
        _playlistId,
        _selectedType,
        _catalogVersion
    ) { q, pid, type, _ -> Triple(q, pid, type) }
        .flatMapLatest { (q, pid, type) ->
            flow {
                // The finally block also clears the flag when flatMapLatest cancels this search in
                // favour of a newer one.
                _isSearching.value = true
                try {
                    emit(performSearch(q, pid, type))
                } finally {
                    _isSearching.value = false
                }
            }
        }
        .catch { e ->
            Log.e("SearchViewModel", "Search error", e)
            _isSearching.value = false
            emit(emptyList())
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private suspend fun performSearch(
        query: String,
        playlistId: Long,
        type: StreamType?
    ): List<Stream> {

        // Query corta: mostrar favoritos como recomendados
        if (query.length < 2) {
            if (playlistId == -1L) return emptyList()
            // first() takes a single snapshot of the favorites, so the list does not update by
            // itself afterwards; at most 20 are shown.
            return streamDao.getFavoriteStreams(playlistId).first()
                .map { it.toDomain() }
                .filter { type == null || it.type == type }
                .sortedByDescending { it.isFavorite }
                .take(20)
        }

        // Example: "Canal+ Sport HD" normalizes to "canal sport hd", giving the tokens canal,
        // sport and hd; the main token is canal, because maxByOrNull keeps the first of equally
        // long tokens.
        val normalizedQuery = normalizeText(query)
        val tokens = tokenize(normalizedQuery)
        // Example: "a b" passes the length check, but no token reaches 2 characters, so the result
        // is empty.
        if (tokens.isEmpty()) return emptyList()

        val mainToken = tokens.maxByOrNull { it.length } ?: return emptyList()

        // The database narrows candidates by one token only; calculateScore checks the remaining
        // tokens. A DB failure yields an empty result rather than an error.
        val entities = try {
            if (playlistId == -1L) {
                streamDao.searchByTokenGlobal(mainToken)
            } else {
                streamDao.searchByToken(mainToken, playlistId)
            }
        } catch (e: Exception) {
            Log.e("SearchViewModel", "DB search error for token '$mainToken'", e)
            return emptyList()
        }

        val streams = entities.map { it.toDomain() }

        val filtered = streams.filter { type == null || it.type == type }

        // Every matching token adds at least 40, so a positive score means all tokens matched and
        // 0 marks a rejected stream.
        val scored = filtered.map { it to calculateScore(it, tokens, normalizedQuery) }
        val ranked = scored
            .filter { it.second > 0 }
            .sortedByDescending { it.second }
            .map { it.first }

        // sortedByDescending is stable, so streams with equal scores keep the order the DAO
        // returned.
        return ranked.take(100)
    }

    /**
     * Example: " Película Acción! " becomes "pelicula accion". NFD splits é into e plus a
     * combining accent, which is removed, and "!" becomes a space that is later trimmed.
     */
    internal fun normalizeText(s: String): String {
        val nfd = Normalizer.normalize(s.trim(), Normalizer.Form.NFD)
        val noAccents = nfd.replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
        val lower = noAccents.lowercase(Locale.ROOT)
        // Any character other than an ASCII letter or digit becomes a separator, including letters
        // from scripts that do not decompose to ASCII.
        val noSpecial = lower.replace(Regex("[^a-z0-9 ]"), " ")
        return noSpecial.replace(Regex("\\s+"), " ").trim()
    }

    private fun tokenize(normalizedQuery: String): List<String> {
        return normalizedQuery.split(" ").filter { it.length >= 2 }
    }

    /**
     * Example: the query "sport hd" against the name "Sport HD", not a favorite, unwatched and not
     * live, gives 1000 for the exact match, 100 for sport as a prefix and 70 for hd as a word
     * start, 1170 in total.
     */
    private fun calculateScore(stream: Stream, tokens: List<String>, normalizedQuery: String): Int {
        val name = normalizeText(stream.name)
        val group = normalizeText(stream.group)

        // Si algún token no matchea ni en nombre ni en grupo, descartar
        val allTokensMatch = tokens.all { token ->
            name.contains(token) || group.contains(token)
        }
        if (!allTokensMatch) return 0

        var score = 0

        // ── [0] Título exacto ────────────────────────────────────────────────
        if (name == normalizedQuery) {
            // Only the first matching tier of this chain counts, so an exact title does not also
            // collect the prefix or contains points.
            score += 1000
        // ── [1] Empieza con la query ──────────────────────────────────────────
        } else if (name.startsWith(normalizedQuery)) {
            score += 700
        // ── [2] Alguna palabra empieza con la query ───────────────────────────
        } else if (name.contains(" $normalizedQuery")) {
            score += 500
        // ── [3] Contiene la query ─────────────────────────────────────────────
        } else if (name.contains(normalizedQuery)) {
            score += 300
        }

        // ── [4] Tokens individuales ───────────────────────────────────────────
        tokens.forEach { token ->
            score += when {
                name == token -> 150
                name.startsWith(token) -> 100
                name.contains(" $token") -> 70
                name.contains(token) -> 40
                else -> 0
            }
        }

        // ── [5] Metadatos secundarios ─────────────────────────────────────────
        if (stream.isFavorite) score += 200      // [6] Favorito
        // A saved playback position above zero counts as watched.
        if (stream.watchPosition > 0) score += 100 // [7] Visto (tiene posición guardada)
        if (stream.type == StreamType.LIVE) score += 20 // [8] Live ligeramente priorizado

        return score
    }

    // ── Public API ────────────────────────────────────────────────────────────
    fun setQuery(newQuery: String) {
        _query.value = newQuery
    }

    fun setPlaylistId(id: Long) {
        // The id is set before indexing starts, so the search runs at once against the current
        // data.
        _playlistId.value = id
        // Indexación del catálogo al seleccionar la playlist (una vez por ViewModel)
        if (id != -1L && !indexTriggered) {
            // The flag is set before launching, so a repeated call made while indexing is still
            // running cannot start a second job.
            indexTriggered = true
            viewModelScope.launch {
                _isIndexing.value = true
                try {
                    val wasIndexed = repository.ensureCatalogIndexedForSearch()
                    // Changing the counter makes combine emit again with the same query, playlist
                    // and type, which reruns the search on the newly indexed catalog.
                    if (wasIndexed) {
                        // Forzar re-búsqueda con el catálogo recién indexado
                        _catalogVersion.value++
                    }
                } catch (e: Exception) {
                    Log.w("SearchViewModel", "Catalog indexing failed", e)
                } finally {
                    _isIndexing.value = false
                }
            }
        }
    }

    fun setSelectedType(type: StreamType?) {
        _selectedType.value = type
    }

    fun toggleFavorite(stream: Stream) {
        viewModelScope.launch {
            // The new value is the opposite of the flag carried by the given Stream object.
            repository.toggleFavorite(stream.id, !stream.isFavorite)
        }
    }
}
