package com.evrino.player.data.repository

import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

class PlaylistRepository {

    private suspend fun syncCatalogForTypeInBackground(type: StreamType, force: Boolean): Boolean =
        withContext(Dispatchers.IO) {
            // Radio shares the live catalog, so progress, the cached count and the sync key all
            // use LIVE.
            val guardType = if (type != StreamType.RADIO) type else StreamType.LIVE
            val active = getActivePlaylist()
            if (active == null || active.type != PlaylistType.XTREAM) {
                catalogProgress.report(guardType, 1f)
                return@withContext true
            }
            if (!force) {
                val cached = streamDao.countByType(active.id, guardType.name)
                val lastSync = settingsDataStore.lastSyncFlow(
                    syncKey(active.id, "full_${guardType.name}")
                ).first()
                if (cached > 0 && System.currentTimeMillis() - lastSync < FULL_CATALOG_TTL) {
                    fullCatalogPersisted.add("${active.id}:${guardType.name}")
                    catalogProgress.report(guardType, 1f)
                    return@withContext true
                }
            }
            try {
                // A sync that stores zero streams also reports false.
                runFullCatalogSync(active, guardType) > 0
            } catch (e: Throwable) {
                // A failed full sync counts as not synced
                false
            }
        }

    private suspend fun syncCategoriesFromNetwork(categoryEntities: List<CategoryEntity>) {
        streamDao.insertCategories(categoryEntities)
    }

    private suspend fun syncGroupFirstDeferred(
        key: String,
        playlistId: Long,
        normalized: String,
        type: StreamType,
        active: PlaylistEntity
    ) {
        try {
            groupSyncSemaphore.withPermit {
                // Checked again after taking a permit, since another job may have filled this
                // group while this one waited.
                if (streamDao.countByTypeAndGroup(playlistId, type.name, normalized) == 0) {
                    // Failures of the group sync are ignored
                    runCatching {
                        doSyncGroupFirst(type, active, normalized, playlistId)
                    }
                }
            }
        } finally {
            // Runs even on failure or cancellation, so the key is always released and a later
            // request for the same group can start again.
            groupSyncInFlight.remove(key)
        }
    }

    /**
     * Persist one category in batches of 500 streams.
     */
    private suspend fun syncSingleLiveCategory(entities: List<StreamEntity>, playlistId: Long) {
        // For example, 1,234 streams make three inserts of 500, 500 and 234. An empty list makes
        // none.
        entities.chunked(500).forEach { chunk ->
            streamDao.insertStreamsPreservingUserState(playlistId, chunk)
        }
    }

}
