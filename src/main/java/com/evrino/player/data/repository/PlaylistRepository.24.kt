package com.evrino.player.data.repository

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.domain.model.StreamType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Syncs the streams of a single category: loads the categories of the playlist, finds the one
// whose name matches the normalized name, fetches its entities and stores them if any came back.
@Singleton
class PlaylistRepository @Inject constructor(
    internal val streamDao: StreamDao,
    private val xtreamApiWrapper: XtreamApiWrapper
) {
    /**
     * Groupe d'abord : sync une seule catégorie.
     */
    suspend fun doSyncGroupFirst(type: StreamType, entity: PlaylistEntity, normalized: String, playlistId: Long) {
        val active = entity
        val allCats = withContext(Dispatchers.IO) { streamDao.getCategoryEntitiesByType(playlistId, type.name) }
        // Only an exact match on the stored category name counts; if nothing matches, the sync
        // ends quietly and nothing is fetched or stored.
        val category = allCats.firstOrNull { it.categoryName == normalized }
            ?: return
        val api = xtreamApiWrapper.createApi(active.xtreamHost)
        // A missing user or password stops the sync before any fetch.
        val user = active.xtreamUser ?: return
        val pass = active.xtreamPassword ?: return
        val host = active.xtreamHost

        val allEntities = withContext(Dispatchers.IO) { doSyncGroupFirstEntities(type, this@PlaylistRepository, api, user, pass, host, playlistId, category, allCats, normalized) }

        // An empty fetch ends the sync here, so the store step never runs without entities.
        if (allEntities.isEmpty()) return

        withContext(Dispatchers.IO) { doSyncGroupFirstStore(allEntities, type, this@PlaylistRepository, playlistId) }
    }

}
