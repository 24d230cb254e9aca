package com.evrino.player.data.repository

import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamMetadataEntity
import com.evrino.player.data.database.WatchlistDao
import com.evrino.player.data.database.WatchlistEntryEntity
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.Stream
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@Singleton
class PlaylistRepository @Inject constructor(
    private val streamDao: StreamDao,
    private val watchlistDao: WatchlistDao,
    private val settingsDataStore: SettingsDataStore,
    private val activationApi: com.evrino.player.data.network.ActivationApi,
    private val tmdbRepository: TmdbRepository
) {
    private var syncJob: Job? = null
    private var syncDisabledUntil = 0L
    private var syncFailCount = 0
    private val repositoryScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Default + kotlinx.coroutines.SupervisorJob())

    /**
     * Started eagerly so the id is known before any collector subscribes. It holds 0 until the
     * settings store emits, and 0 means no active playlist.
     */
    private val _activePlaylistId: StateFlow<Long> =
        settingsDataStore.getActivePlaylistIdFlow().stateIn(repositoryScope, SharingStarted.Eagerly, 0L)

    /**
     * Returns the new membership: true when the stream was just added, false when it was just
     * removed.
     */
    suspend fun toggleWatchlist(streamId: Long, playlistId: Long): Boolean {
        val alreadyIn = watchlistDao.isInWatchlist(streamId)
        if (alreadyIn) {
            watchlistDao.remove(streamId)
        } else {
            watchlistDao.add(WatchlistEntryEntity(streamId, playlistId))
        }
        return !alreadyIn
    }

    fun watchlistFlow(playlistId: Long): Flow<List<Stream>> =
        watchlistDao.getWatchlistStreams(playlistId).map { entities -> entities.map { it.toDomain() } }

    fun isInWatchlistFlow(streamId: Long): Flow<Boolean> =
        watchlistDao.isInWatchlistFlow(streamId)

    suspend fun getStreamMetadata(streamId: Long, seriesName: String): StreamMetadataEntity? =
        tmdbRepository.getMetadata(streamId, seriesName)

    suspend fun getTrailer(streamId: Long): String? = tmdbRepository.getTrailer(streamId)

    suspend fun toggleFavorite(streamId: Long, isFavorite: Boolean) {
        streamDao.updateFavoriteStatus(streamId, isFavorite)
        // Each favorite change schedules a delayed push instead of pushing right away.
        triggerSync()
    }

    suspend fun updateWatchProgress(streamId: Long, pos: Long, dur: Long, timestamp: Long) {
        streamDao.updateWatchProgress(streamId, pos, dur, timestamp)
    }
    suspend fun markStreamAccessed(streamId: Long) {
        streamDao.updateWatchProgress(streamId, 0, 0, System.currentTimeMillis())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getRecentLiveChannels(limit: Int = 12): Flow<List<Stream>> =
        _activePlaylistId.transformLatest { id ->
        val activeId = if (id != 0L) id else getActivePlaylist()?.id ?: 0L
        // With no playlist, one empty list is emitted and nothing else until the id changes.
        if (activeId == 0L) { emit(emptyList()); return@transformLatest }
        // Settings are read once per playlist id, so a changed adult filter only applies after the
        // next id change.
        val settings    = settingsDataStore.getAppSettingsFlow().first()
        streamDao.getRecentLiveStreams(activeId, limit).collect { entities ->
            emit(entities.filter { isStreamAdult(it, settings.adultFilter) }.map { it.toDomain() })
        }
    }.flowOn(Dispatchers.IO)

    // Debounced: wacht 2s na laatste favoriet-toggle voor sync
    fun triggerSync() {
        // Cancelling the pending job means a burst of toggles produces a single push, 2 s after
        // the last toggle.
        syncJob?.cancel()
        syncJob = repositoryScope.launch {
            delay(2_000)
            pushSyncData()
        }
    }

    // Stuurt de favorieten van de actieve playlist naar de server (alleen zonder account-token)
    suspend fun pushSyncData() {
        // While this timestamp lies in the future, pushes are skipped. The initial 0 leaves them
        // enabled.
        if (System.currentTimeMillis() < syncDisabledUntil) return
        val token          = settingsDataStore.getAccountTokenFlow().first()
        // Only devices without an account token push favorites here.
        if (token.isNotBlank()) return
        val activePlaylist = getActivePlaylist() ?: return
        val mac  = getMacAddress()
        try {
            val favorites = streamDao.getFavoriteStreamsSync(activePlaylist.id).map {
                com.evrino.player.data.network.FavoriteSyncItem(
                    name      = it.name,
                    type      = it.type.name,
                    group     = it.group,
                    xtream_id = it.xtreamId
                )
            }
            val resp = activationApi.pushFavorites(mac, com.evrino.player.data.network.FavoritesPushBody(favorites))
            android.util.Log.d("PlaylistRepository", "Favorites push: ok=${resp.ok} saved=${resp.saved} for $mac")
            // A successful push resets the failure count.
            syncFailCount = 0
        } catch (e: Exception) {
            android.util.Log.e("PlaylistRepository", "Favorites push failed", e)
            handleSyncError(e)
        }
    }

    // Markeer een aankondiging als gelezen op de server
    suspend fun markAnnouncementRead(announcementId: Int) {
        // Failures are logged and swallowed, so the caller never sees an exception.
        try {
            val mac = getMacAddress()
            activationApi.markAnnouncementRead(mac, announcementId)
            android.util.Log.d("PlaylistRepository", "Announcement #$announcementId marked as read")
        } catch (e: Exception) {
            android.util.Log.w("PlaylistRepository", "markAnnouncementRead #$announcementId failed", e)
        }
    }

}
