/*
 * Builds an in-memory search index from catalogue rows and runs the coroutine steps behind
 * playlist switching, EPG lookup and the stream detail screen. Index rows are read page by page
 * into growable parallel arrays inside an IndexBuilder, which are trimmed into a SearchIndex at
 * the end. The two playlist methods set the active playlist first, sync it when the repository
 * says so, and only then decide whether the playlist still has to be loaded or applied. Stream
 * loading writes straight into StreamDetailViewModel state and starts detail and programme loading
 * in the background without waiting for them.
 */
package app.catalogue

import androidx.lifecycle.viewModelScope
import app.epg.EpgProgram
import app.mapping.toStream
import app.playlist.PlaylistRepository
import app.playlist.SyncOutcome
import app.catchup.EpisodeInfo
import app.settings.PlaylistSettingsViewModel
import app.crash.AppResources
import app.settings2.HomeViewModel
import app.player2.StreamDetailViewModel
import com.evrino.player.data.database.EmpreinteCatalogue
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType
import com.evrino.pro.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

/**
 * Coroutine work for the catalogue and playback screens.
 */
internal object PlaybackCoroutine {

    /** Loads the catalogue rows page by page and builds the search index from them. */
    internal suspend fun loadCatalogue(
        catalogue: EmpreinteCatalogue,
        repository: SearchRepository,
        playlistId: Long,
    ): SearchIndex {
        // The starting value passed in is never below 16, and the arrays then double whenever size
        // reaches ids.size.
        val builder = IndexBuilder(catalogue.n.coerceAtLeast(16))
        var cursor = 0L
        while (true) {
            // Keyset paging: each call asks for up to 5000 rows after cursor, and the loop ends on
            // the first empty page.
            val rows = repository.streamDao.lignesRecherche(playlistId, cursor, 5000)
            if (rows.isEmpty()) break
            for (row in rows) {
                val id = row.id
                val name = row.name
                val type = row.type
                // Grow all parallel arrays together once they are full.
                if (builder.size == builder.ids.size) {
                    val newCapacity = builder.ids.size * 2
                    // offsets keeps one slot more than the other arrays because it also holds the
                    // end offset of the last entry; growing from 16 gives 32 ids and 33 offsets.
                    builder.offsets = builder.offsets.copyOf(newCapacity + 1)
                    builder.ids = builder.ids.copyOf(newCapacity)
                    builder.groupIds = builder.groupIds.copyOf(newCapacity)
                    builder.types = builder.types.copyOf(newCapacity)
                }
                // Entry i's normalized name runs from offsets[i] up to the separator just before
                // offsets[i + 1] in the shared text buffer.
                builder.offsets[builder.size] = builder.text.length
                builder.text.append(SearchNormalizer.normalize(name)).append('\u0001')
                val index = builder.size
                builder.ids[index] = id
                // Rows with a null group all share the id of the empty-string group.
                val group = row.groupe ?: ""
                // groupIndex deduplicates groups, so a new group gets groups.size - 1 right after
                // being added, which keeps groups and normalizedGroups aligned by id.
                var groupId = builder.groupIndex[group]
                if (groupId == null) {
                    builder.groups.add(group)
                    builder.normalizedGroups.add(SearchNormalizer.normalize(group))
                    groupId = builder.groups.size - 1
                    builder.groupIndex[group] = groupId
                }
                builder.groupIds[index] = groupId
                var typeIndex = SearchIndex.TYPES.indexOf(type)
                // Types not found in SearchIndex.TYPES are stored as index 5.
                if (typeIndex < 0) {
                    typeIndex = 5
                }
                builder.types[builder.size] = typeIndex.toByte()
                builder.size++
            }
            // The next page starts after the last id read, so rows must come back in ascending id
            // order for no row to be skipped or repeated.
            cursor = rows.last().id
            // Suspends between pages so other coroutines can run and cancellation can take effect
            // during a long load.
            yield()
        }
        // Writes the closing offset for the last entry; offsets always has room for it since its
        // length is capacity + 1.
        builder.offsets[builder.size] = builder.text.length
        // Every array is trimmed to the filled size, offsets to size + 1.
        return SearchIndex(
            builder.text.toString(),
            builder.offsets.copyOf(builder.size + 1),
            builder.ids.copyOf(builder.size),
            builder.groupIds.copyOf(builder.size),
            builder.types.copyOf(builder.size),
            builder.normalizedGroups.toTypedArray(),
            builder.groups.toTypedArray(),
        )
    }

    /** Switches to the given playlist, syncing it first when needed. */
    internal suspend fun switchPlaylist(viewModel: PlaylistSettingsViewModel, playlistId: Long) {
        val repository = viewModel.repository
        val active = repository.playlistDao.getActivePlaylist()
        // -1 stands for no previously active playlist.
        val previousId = active?.id ?: -1L
        // The active playlist is changed before the lookup, so a missing playlist still becomes
        // active and the method returns.
        repository.setActivePlaylist(playlistId)
        val playlist = repository.playlistDao.getPlaylistById(playlistId) ?: return
        if (repository.needsSync(playlist)) {
            var synced = false
            // synced becomes true once any sync event is accepted by onSyncEvent; the whole flow
            // is collected before deciding.
            repository.syncPlaylist(playlist.id).collect { event ->
                if (viewModel.onSyncEvent(playlist, event)) synced = true
            }
            if (synced) {
                viewModel.applyPlaylist(playlist, previousId)
                return
            }
        }
        // Reached when no sync was needed or the sync reported no success; the playlist is applied
        // only if it has no streams yet.
        val hasStreams = withContext(Dispatchers.IO) { repository.hasStreams(playlist) }
        if (hasStreams) return
        viewModel.applyPlaylist(playlist, previousId)
    }

    /** Resolves the current program for a channel of the playlist. */
    internal fun loadCurrentProgram(
        repository: PlaylistRepository,
        playlistId: Long,
        time: Long,
        channelId: String,
    ): Flow<EpgProgram?> = flow {
        // The mapping is loaded when the flow is collected; a channel without an EPG id gets a
        // single null.
        val epgId = repository.loadEpgMapping(playlistId).epgIdFor(channelId)
        if (epgId == null) {
            emit(null)
        } else {
            // Forwards every program the DAO flow emits, stamped with the requested channel id
            // instead of the EPG one.
            emitAll(
                repository.epgDao.getCurrentProgramPl(epgId, time, playlistId)
                    .map { program -> program?.copy(channelId = channelId) }
            )
        }
    }

    /** Loads a stream and, for series, the episode to resume. */
    internal suspend fun loadStream(viewModel: StreamDetailViewModel, streamId: Long) {
        val streamDao = viewModel.streamDao
        viewModel.isLoading.value = true
        val entity = streamDao.getStreamById(streamId)
        if (entity == null) {
            viewModel.stream.value = null
            viewModel.notFound.value = true
            viewModel.isLoading.value = false
            return
        }
        viewModel.notFound.value = false
        val stream = entity.toStream()
        val current = viewModel.stream.value
        // Season and episode lists are kept when the same stream is reloaded and cleared only when
        // switching to another stream.
        if (current == null || current.id != streamId) {
            viewModel.selectedSeason.value = null
            viewModel.seasons.value = emptyList()
            viewModel.episodes.value = emptyList()
        }
        viewModel.stream.value = stream
        viewModel.errorMessage.value = null
        viewModel.isDetailsLoading.value = true
        viewModel.similarStreams.value = emptyList()
        viewModel.resumeEpisode.value = null
        viewModel.resumePosition.value = 0L
        // Details load in parallel on the IO dispatcher; the series logic below does not wait for
        // them.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadDetails(stream, streamId) }
        if (stream.type != StreamType.SERIES) {
            viewModel.isLoading.value = false
        } else {
            val seriesKey = stream.seriesName ?: stream.name
            val playlistId = stream.playlistId
            // A stream without an episode number is treated as the series entry; one with an
            // episode number is resolved to its series below.
            if (stream.episode == null) {
                viewModel.loadSeasons(streamId)
                val lastWatched = streamDao.getLastWatchedEpisode(playlistId, seriesKey)
                var episodes: List<StreamEntity> = emptyList()
                if (lastWatched != null) {
                    // Episodes are only fetched when something was watched, because they are
                    // needed only to find a resume target.
                    episodes = withContext(Dispatchers.IO) { viewModel.fetchEpisodes(seriesKey, playlistId) }
                }
                val last = lastWatched?.let {
                    EpisodeInfo(it.id, it.season, it.episode, it.watchPosition, it.watchDuration)
                }
                val progress = buildEpisodeList(episodes)
                // A last episode watched to 92% or more counts as finished, so the next one is resumed.
                val target = if (last != null && last.duration > 0L && last.position * 100 >= last.duration * 92) {
                    // Gives null when the last episode is not among the fetched episodes or no
                    // later one is unfinished, leaving nothing to resume.
                    findNextEpisode(progress, last)
                } else {
                    last
                }
                val resumeEntity = if (target != null) {
                    // The resume entity is taken from the fetched episodes, or falls back to the
                    // last-watched row when it is the target itself.
                    episodes.firstOrNull { it.id == target.id } ?: lastWatched?.takeIf { it.id == target.id }
                } else {
                    null
                }
                viewModel.resumeEpisode.value = resumeEntity?.toStream()
                val position = if (target != null) {
                    val watched = target.position
                    // Playback restarts from 0 when nothing was watched or the target is itself at
                    // 92% or more; 300 of 1000 resumes at 300.
                    if (watched <= 0L || target.duration > 0L && 100 * watched >= target.duration * 92) 0L else watched
                } else {
                    0L
                }
                viewModel.resumePosition.value = position
            } else {
                // For an episode, the detail screen shows its parent series when found and
                // preselects the episode's season.
                val series = streamDao.getStreamBySeriesName(seriesKey, playlistId)
                if (series != null) {
                    viewModel.stream.value = series.toStream()
                    viewModel.loadSeasons(series.id)
                    viewModel.selectedSeason.value = stream.season
                } else {
                    viewModel.loadSeasons(streamId)
                }
            }
        }
        // The programme is loaded in the background after the series state has been set.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.loadProgramme(stream, streamId) }
    }

    /** Builds the episode list for a series. */
    private fun buildEpisodeList(entities: List<StreamEntity>): List<EpisodeInfo> {
        return entities.map { entity ->
            EpisodeInfo(entity.id, entity.season, entity.episode, entity.watchPosition, entity.watchDuration)
        }
    }

    /** Finds the next episode in season and episode order that has not been watched to the end. */
    private fun findNextEpisode(episodes: List<EpisodeInfo>, current: EpisodeInfo): EpisodeInfo? {
        // Sorted by season, then episode, so the next episode follows across season boundaries.
        val list = episodes.sortedWith(compareBy({ it.season }, { it.episode }))
        val position = list.indexOfFirst { it.id == current.id }
        if (position < 0) return null
        // An episode with unknown duration counts as unwatched, just like one below 92%.
        return list.drop(position + 1).firstOrNull { episode ->
            episode.duration <= 0L || episode.position * 100 < episode.duration * 92
        }
    }

    /** Selects a playlist on the home screen, syncing it first when needed. */
    internal suspend fun selectPlaylist(viewModel: HomeViewModel, playlistId: Long, targetId: Long) {
        viewModel.uiState.update { current ->
            val resources = AppResources.resources
            // Without loaded resources the status message is an empty string.
            val message = if (resources == null) "" else resources.getString(R.string.ld_loading)
            current.copy(isLoading = true, statusMessage = message)
        }
        viewModel.repository.setActivePlaylist(playlistId)
        viewModel.uiState.update { current -> current.copy(activePlaylistId = playlistId) }
        val playlist = viewModel.repository.playlistDao.getPlaylistById(playlistId)
        if (playlist != null && viewModel.repository.needsSync(playlist)) {
            var outcome: SyncOutcome? = null
            viewModel.repository.syncPlaylist(playlistId).collect { event ->
                viewModel.onSyncEvent(event)?.let { outcome = it }
            }
            val result = outcome
            if (result != null) {
                // If loading after the sync succeeds the method stops here; otherwise the sync
                // result is shown and the common path continues.
                if (viewModel.loadPlaylist(playlist, targetId)) return
                viewModel.showSyncResult(result, false)
            }
        } else {
            // No sync is needed, or the playlist is missing, so loading ends at once.
            viewModel.uiState.update { current -> current.copy(isLoading = false, activePlaylistId = playlistId) }
        }
        viewModel.onPlaylistSelected(playlistId)
        viewModel.refresh(true)
        // A missing playlist stops here, after the selection and refresh above.
        if (playlist == null) return
        val hasStreams = withContext(Dispatchers.IO) { viewModel.repository.hasStreams(playlist) }
        if (hasStreams) return
        // The playlist is loaded only when it has no streams yet.
        viewModel.loadPlaylist(playlist, targetId)
    }
}
