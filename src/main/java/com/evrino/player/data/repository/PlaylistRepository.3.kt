package com.evrino.player.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.SortOrder
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

@Singleton
class PlaylistRepository @Inject constructor(
    private val playlistDao: PlaylistDao,
    private val streamDao: StreamDao
) {

    /**
     * Every stream flow below treats -1L here as "no active playlist" and emits an empty result
     * instead of querying.
     */
    private val _activePlaylistId: StateFlow<Long>

    // ══════════════════════════════════════════════════════════════════════════
    // Active Playlist
    // ══════════════════════════════════════════════════════════════════════════

    /** All live channels of the active playlist */
    suspend fun getAllLiveChannels(): List<Stream> = withContext(Dispatchers.IO) {
        // Returns an empty list when no playlist is active.
        val activePlaylist = getActivePlaylist() ?: return@withContext emptyList()
        streamDao.getAllLiveChannels(activePlaylist.id).map { it.toDomain() }
    }

    /** Live channel of the active playlist with the given channel number */
    suspend fun findLiveByChannelNumber(number: Int): Stream? = withContext(Dispatchers.IO) {
        // Returns null both when no playlist is active and when the number is not found.
        val activePlaylist = getActivePlaylist() ?: return@withContext null
        streamDao.getStreamByNumber(activePlaylist.id, number)?.toDomain()
    }

    /**
     * Looked up by id alone, with no filter on the active playlist.
     */
    suspend fun getStreamById(id: Long): Stream? =
        streamDao.getStreamById(id)?.toDomain()

    /** Position of a stream inside its list (group, favorites or whole type) */
    suspend fun getStreamListIndex(streamId: Long, type: StreamType, group: String): Int {
        // With no active playlist this returns 0, the same value as the first position.
        val activePlaylist = getActivePlaylist() ?: return 0
        val playlistId = activePlaylist.id
        // "Favoris" turns on the favorites filter and clears the group. Blank, "Tous" and "All"
        // also clear the group, so the index is taken over the whole type.
        val favoritesOnly = if (group == "Favoris") 1 else 0
        val groupName = if (favoritesOnly == 1) {
            null
        } else if (!group.isBlank() && group != "Tous" && group != "All") {
            group.trim()
        } else {
            null
        }
        // The group name is trimmed to match the trimmed names used by the group queries.
        return streamDao.getStreamIndexInGroup(streamId, type.name, playlistId, groupName, favoritesOnly)
    }

    /** First streams of a real group; empty for the "all" and favorites pseudo-groups */
    suspend fun getFirstStreamsInGroup(
        type: StreamType,
        groupName: String,
        limit: Int = 12
    ): List<Stream> {
        val activePlaylist = getActivePlaylist() ?: return emptyList()
        val playlistId = activePlaylist.id
        // The "all" and favorites pseudo-groups return nothing, even when a playlist is active.
        if (groupName.isBlank() || groupName == "Tous" || groupName == "All" || groupName == "Favoris") {
            return emptyList()
        }
        return streamDao.getFirstStreamsInGroup(type.name, playlistId, groupName.trim(), limit).map { it.toDomain() }
    }

    /**
     * Reads the DAO directly and is not tied to the id flow above.
     */
    fun getActivePlaylistFlow() = playlistDao.getActivePlaylistFlow()

    // ══════════════════════════════════════════════════════════════════════════
    // Streams — Reactive by playlist (switches automatically on playlist change)
    // ══════════════════════════════════════════════════════════════════════════

    /** All streams of a type (non-paged) */
    fun getStreamsByType(type: StreamType): Flow<List<com.evrino.player.domain.model.Stream>> =
        _activePlaylistId.flatMapLatest { id ->
            if (id == -1L) flowOf(emptyList()) else streamDao.getStreamsByPlaylist(id, type.name).map { list -> list.map { it.toDomain() } }
        }.flowOn(Dispatchers.IO)

    /** Paged streams of a type — refreshes when the active playlist changes */
    fun getStreamsByTypePaged(
        type: StreamType,
        isFavoriteOnly: Boolean = false,
        query: String? = null,
        sortOrder: com.evrino.player.domain.model.SortOrder = com.evrino.player.domain.model.SortOrder.DEFAULT
    ): Flow<PagingData<com.evrino.player.domain.model.Stream>> {
        // Replay entries are live channels that have catch-up
        val dbType = if (type == StreamType.REPLAY) StreamType.LIVE else type
        // Replay items are stored as LIVE rows, so REPLAY queries the LIVE type with the catch-up
        // filter set.
        val hasCatchup = type == StreamType.REPLAY
        // flatMapLatest cancels the previous Pager when the active playlist id changes, so pages
        // from an old playlist never reach the collector.
        return _activePlaylistId.flatMapLatest { id ->
            if (id == -1L) {
                flowOf(androidx.paging.PagingData.empty<StreamEntity>())
            } else {
                // initialLoadSize 24 is below pageSize 50, so the first screen loads fast and
                // later pages load in steps of 50. Placeholders are off, so the item count grows
                // as pages arrive.
                Pager(
                    config = PagingConfig(pageSize = 50, prefetchDistance = 20, enablePlaceholders = false, initialLoadSize = 24),
                    pagingSourceFactory = { 
                        when (sortOrder) {
                            com.evrino.player.domain.model.SortOrder.ALPHABETICAL ->
                                streamDao.getStreamsPagedAlpha(dbType.name, id, isFavoriteOnly, hasCatchup, query?.takeIf { it.length >= 3 }?.let { "$it*" })
                            com.evrino.player.domain.model.SortOrder.NEWEST_FIRST ->
                                streamDao.getStreamsPagedNewest(dbType.name, id, isFavoriteOnly, hasCatchup, query?.takeIf { it.length >= 3 }?.let { "$it*" })
                            com.evrino.player.domain.model.SortOrder.DEFAULT ->
                                streamDao.getStreamsPaged(dbType.name, id, isFavoriteOnly, hasCatchup, query?.takeIf { it.length >= 3 }?.let { "$it*" })
                        }
                    }
                ).flow
            }
        }.map { pd -> pd.map { it.toDomain() } }
    }

    /** Paged streams by type + group */
    fun getStreamsByTypeAndGroupPaged(
        type: StreamType,
        groupName: String,
        isFavoriteOnly: Boolean = false,
        query: String? = null,
        sortOrder: com.evrino.player.domain.model.SortOrder = com.evrino.player.domain.model.SortOrder.DEFAULT
    ): Flow<PagingData<com.evrino.player.domain.model.Stream>> {
        val dbType = if (type == StreamType.REPLAY) StreamType.LIVE else type
        val hasCatchup = type == StreamType.REPLAY
        // Trimmed so surrounding whitespace in the UI label still matches the stored group
        // exactly.
        val cleanGroupName = groupName.trim()
        return _activePlaylistId.flatMapLatest { id ->
            if (id == -1L) {
                flowOf(androidx.paging.PagingData.empty<StreamEntity>())
            } else {
                Pager(
                    config = PagingConfig(pageSize = 50, prefetchDistance = 20, enablePlaceholders = false, initialLoadSize = 24),
                    pagingSourceFactory = {
                        when (sortOrder) {
                            com.evrino.player.domain.model.SortOrder.ALPHABETICAL ->
                                streamDao.getStreamsByTypeAndGroupPagedAlphaExact(dbType.name, id, cleanGroupName, isFavoriteOnly, hasCatchup, query?.takeIf { it.length >= 3 }?.let { "$it*" })
                            com.evrino.player.domain.model.SortOrder.NEWEST_FIRST ->
                                streamDao.getStreamsByTypeAndGroupPagedNewestExact(dbType.name, id, cleanGroupName, isFavoriteOnly, hasCatchup, query?.takeIf { it.length >= 3 }?.let { "$it*" })
                            com.evrino.player.domain.model.SortOrder.DEFAULT ->
                                streamDao.getStreamsByTypeAndGroupPagedExact(dbType.name, id, cleanGroupName, isFavoriteOnly, hasCatchup, query?.takeIf { it.length >= 3 }?.let { "$it*" })
                        }
                    }
                ).flow
            }
        }.map { pd -> pd.map { it.toDomain() } }
    }

    /** All streams by type with group filter dispatch (paged) */
    fun getAllStreamsByType(
        type: StreamType,
        group: String? = null,
        isFavoriteOnly: Boolean = false,
        query: String? = null,
        sortOrder: com.evrino.player.domain.model.SortOrder = com.evrino.player.domain.model.SortOrder.DEFAULT
    ): Flow<PagingData<com.evrino.player.domain.model.Stream>> {
        // A specific group was selected
        if (group != null && group != "Tous") {
            // Only null and "Tous" fall through to the whole-type query. "All" and "Favoris" are
            // forwarded as group names.
            return getStreamsByTypeAndGroupPaged(type, group, isFavoriteOnly, query, sortOrder)
        }
        
        // No group or "Tous": every stream of the type
        return getStreamsByTypePaged(type, isFavoriteOnly, query, sortOrder)
    }

    /** Unique series by genre (paged) */
    fun getUniqueSeriesByGenre(
        genre: String?,
        isFavoriteOnly: Boolean = false,
        query: String? = null,
        sortOrder: com.evrino.player.domain.model.SortOrder = com.evrino.player.domain.model.SortOrder.DEFAULT
    ): Flow<PagingData<com.evrino.player.domain.model.Stream>> =
        _activePlaylistId.flatMapLatest { id ->
            if (id == -1L) {
                flowOf(androidx.paging.PagingData.empty<StreamEntity>())
            } else {
                // Each new playlist id builds a new Pager with the same config as the stream
                // queries.
                Pager(
                    config = PagingConfig(pageSize = 50, prefetchDistance = 20, enablePlaceholders = false, initialLoadSize = 24),
                    pagingSourceFactory = {
                        streamDao.getUniqueSeriesByGenre(id, genre, isFavoriteOnly, query?.takeIf { it.length >= 3 }?.let { "$it*" })
                    }
                ).flow
            }
        }.map { pd -> pd.map { it.toDomain() } }

    /** Movies by genre (paged) */
    fun getMoviesByGenre(
        genre: String?,
        isFavoriteOnly: Boolean = false,
        query: String? = null,
        sortOrder: com.evrino.player.domain.model.SortOrder = com.evrino.player.domain.model.SortOrder.DEFAULT
    ): Flow<PagingData<com.evrino.player.domain.model.Stream>> =
        _activePlaylistId.flatMapLatest { id ->
            if (id == -1L) {
                flowOf(androidx.paging.PagingData.empty<StreamEntity>())
            } else {
                // Each sort order uses its own DAO query. The genre may be null.
                Pager(
                    config = PagingConfig(pageSize = 50, prefetchDistance = 20, enablePlaceholders = false, initialLoadSize = 24),
                    pagingSourceFactory = {
                        when (sortOrder) {
                            com.evrino.player.domain.model.SortOrder.ALPHABETICAL ->
                                streamDao.getMoviesByGenreAlpha(id, genre, isFavoriteOnly, query?.takeIf { it.length >= 3 }?.let { "$it*" })
                            com.evrino.player.domain.model.SortOrder.NEWEST_FIRST ->
                                streamDao.getMoviesByGenreNewest(id, genre, isFavoriteOnly, query?.takeIf { it.length >= 3 }?.let { "$it*" })
                            com.evrino.player.domain.model.SortOrder.DEFAULT ->
                                streamDao.getMoviesByGenre(id, genre, isFavoriteOnly, query?.takeIf { it.length >= 3 }?.let { "$it*" })
                        }
                    }
                ).flow
            }
        }.map { pd -> pd.map { it.toDomain() } }

}
