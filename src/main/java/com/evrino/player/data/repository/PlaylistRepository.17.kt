package com.evrino.player.data.repository

import androidx.room.withTransaction
import com.evrino.player.R
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.StreamType
import com.evrino.player.util.Txt
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.yield

@Singleton
class PlaylistRepository @Inject constructor(
    private val xtreamApiWrapper: XtreamApiWrapper,
    private val database: AppDatabase,
    private val streamDao: StreamDao,
    private val settingsDataStore: SettingsDataStore,
    private val catalogProgress: CatalogPrefetchProgress,
) {
    private val fullCatalogPersisted = mutableSetOf<String>()

    /**
     * Charge tout le catalogue d'un type depuis le réseau et l'enregistre en Room.
     * @param progress 0f..1f
     */
    private suspend fun doRunFullCatalogSyncBody(
        entity: PlaylistEntity,
        type: StreamType,
        progress: suspend (Float, String) -> Unit,
    ): Int {
        val playlistId = entity.id
        // Les erreurs levées par le callback de progression sont ignorées
        val safeProgress: suspend (Float, String) -> Unit = { p, label ->
            catalogProgress.report(type, p)
            runCatching { progress(p, label) }
        }
        val host = entity.xtreamHost
        val user = entity.xtreamUser
        val pass = entity.xtreamPassword
        // A blank host or user returns 0 before any network call. A blank password is still
        // accepted.
        if (host.isBlank() || user.isBlank()) return 0

        val api = xtreamApiWrapper.createApi(host)

        safeProgress(0.08f, Txt.s(R.string.ld_loading_categories))
        val xtreamCats = when (type) {
            StreamType.LIVE -> api.getLiveCategories(user, pass)
            StreamType.VOD -> api.getVodCategories(user, pass)
            StreamType.SERIES -> api.getSeriesCategories(user, pass)
            else -> emptyList()
        }
        // An empty category list leaves the existing categories untouched.
        if (xtreamCats.isNotEmpty()) {
            val catEntities = xtreamCats.mapIndexed { idx, cat ->
                CategoryEntity(
                    playlistId = playlistId,
                    categoryId = cat.category_id ?: "",
                    categoryName = (cat.category_name ?: "Sans nom").trim(),
                    streamType = type,
                    sortOrder = idx,
                )
            }
            database.withTransaction {
                insertCategories(catEntities)
            }
        }
        safeProgress(0.35f, Txt.s(R.string.ld_loading_catalog))
        val entities = when (type) {
            StreamType.LIVE -> buildLiveEntities(
                api.getLiveStreams(user, pass),
                xtreamCats, playlistId, host, user, pass,
            )
            StreamType.VOD -> buildVodEntities(
                api.getVodStreams(user, pass),
                xtreamCats, playlistId, host, user, pass,
            )
            StreamType.SERIES -> buildSeriesEntities(
                api.getSeries(user, pass),
                xtreamCats, playlistId,
            )
            else -> emptyList()
        }

        safeProgress(0.78f, "Enregistrement...")
        // An empty catalog returns before the sync timestamp is saved, so the type is not marked
        // as fully persisted.
        if (entities.isEmpty()) return 0

        // Computed once before any chunk is written, so every chunk gets the same flag even after
        // earlier chunks have filled the table.
        val isEmptyTable = streamDao.countByType(playlistId, type.name) == 0
        val now = System.currentTimeMillis()
        // Each chunk gets its own transaction. For example, 4,500 entities make three transactions
        // of 2,000, 2,000 and 500.
        val chunks = entities.chunked(2_000)
        chunks.forEachIndexed { index, chunk ->
            database.withTransaction {
                saveBatch(chunk, isEmptyTable, playlistId, now)
            }
            // Saving spans 0.78 to 0.98. With 4 chunks, the second one done reports 0.78 + 0.5 ×
            // 0.2 = 0.88.
            safeProgress(
                0.78f + ((index + 1f) / chunks.size) * 0.2f,
                "Enregistrement...",
            )
            // Gives other coroutines, and any cancellation, a chance to run between chunks.
            yield()
        }

        if (type == StreamType.LIVE) {
            fixMisclassifiedTvRadioStreams(playlistId)
        }

        // Enregistre le timestamp du full sync
        val streamSyncKey = syncKey(playlistId, "full_${type.name}")
        settingsDataStore.saveLastSync(streamSyncKey, System.currentTimeMillis())
        fullCatalogPersisted.add("$playlistId:${type.name}")
        // A full LIVE sync also marks RADIO for this playlist.
        if (type == StreamType.LIVE) fullCatalogPersisted.add("$playlistId:RADIO")
        return entities.size
    }

}
