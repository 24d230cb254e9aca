package com.evrino.player.data.repository

import android.util.Log
import androidx.room.withTransaction
import com.evrino.player.R
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamMetadataEntity
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.data.network.XtreamCategory
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import com.evrino.player.util.Txt
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@Singleton
class PlaylistRepository @Inject constructor(
    private val database: AppDatabase,
    private val streamDao: StreamDao,
    private val tmdbRepository: TmdbRepository,
    private val xtreamApiWrapper: XtreamApiWrapper,
    private val settingsDataStore: SettingsDataStore,
    private val repositoryScope: CoroutineScope
) {
    private companion object {
        const val TAG = "PlaylistRepository"
    }

    /**
     * Emits [LoadingStatus.Success] as soon as the category list is available.
     *
     * - Fresh and present: emits Success.
     * - Stale but present: emits Success immediately then refreshes in background.
     * - Absent: downloads the category list synchronously, then emits Success.
     */
    fun syncStreamsForType(type: StreamType): Flow<LoadingStatus> = flow {
        val playlist = getActivePlaylist() ?: run {
            emit(LoadingStatus.Error(AppError.NO_ACTIVE_PLAYLIST)); return@flow
        }
        if (playlist.type != PlaylistType.XTREAM) { emit(LoadingStatus.Success); return@flow }

        val playlistId = playlist.id
        val hasCats    = streamDao.getCategoryEntitiesByType(playlistId, type.name).isNotEmpty()
        // The sync time is tracked separately for each playlist and stream type.
        val lastSync   = settingsDataStore.lastSyncFlow(syncKey(playlistId, type.name)).first()
        // A sync counts as stale once 24 h (86,400,000 ms) have passed since it was last saved.
        // For example, a sync saved 25 h ago is refreshed.
        val stale      = System.currentTimeMillis() - lastSync >= 24 * 60 * 60 * 1000L

        when {
            hasCats && !stale -> emit(LoadingStatus.Success)
            hasCats -> {
                // Show stale data immediately then refresh quietly
                emit(LoadingStatus.Success)
                // Runs in the repository scope so the refresh outlives this flow, which has
                // already emitted Success.
                repositoryScope.launch { syncStreamsForTypeInBackground(playlist, type, playlistId) }
            }
            else -> {
                emit(LoadingStatus.Progress(0.1f, Txt.s(R.string.ld_loading_categories)))
                try {
                    syncCategoriesFromNetwork(playlist, type, playlistId)
                    // The time is saved only after the fetch returns without throwing. After a
                    // failure there are still no categories, so the next call retries the
                    // download.
                    settingsDataStore.saveLastSync(syncKey(playlistId, type.name), System.currentTimeMillis())
                    emit(LoadingStatus.Success)
                } catch (e: Exception) {
                    Log.e(TAG, "Category sync failed for $type", e)
                    emit(LoadingStatus.Error(AppError.fromThrowable(e), e.toString()))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    /** Fetches and stores only the category list for [type]. */
    private suspend fun syncCategoriesFromNetwork(
        playlist: PlaylistEntity,
        type: StreamType,
        playlistId: Long
    ) {
        val api  = xtreamApiWrapper.createApi(playlist.xtreamHost)
        // Missing credentials end the call without an error, so the caller still saves the sync
        // time and emits Success.
        val user = playlist.xtreamUser ?: return
        val pass = playlist.xtreamPassword ?: return

        val remoteCats: List<XtreamCategory> = when (type) {
            // Radio uses the live category list.
            StreamType.LIVE, StreamType.RADIO -> api.getLiveCategories(user, pass)
            StreamType.VOD                    -> api.getVodCategories(user, pass)
            StreamType.SERIES                 -> api.getSeriesCategories(user, pass)
            else                              -> emptyList()
        }

        // An empty server reply keeps the stored categories rather than wiping them. The caller
        // still records the sync time.
        if (remoteCats.isEmpty()) return

        // The index keeps the server's category order.
        val cats = remoteCats.mapIndexed { i, cat ->
            CategoryEntity(
                playlistId = playlistId,
                categoryId = cat.category_id ?: "",
                name       = (cat.category_name ?: "Sans nom").trim(),
                type       = type,
                orderIndex = i
            )
        }
        // The replacement of this playlist and type's categories runs inside one database
        // transaction.
        database.withTransaction {
            streamDao.replaceCategories(playlistId, type.name, cats)
        }
    }

    /** Delegates to [TmdbRepository.enrichStream]. */
    suspend fun enrichStream(streamId: Long): StreamMetadataEntity? =
        tmdbRepository.enrichStream(streamId)

    /** Delegates to [TmdbRepository.enrichVodCatalogInBackground]. */
    fun enrichVodCatalogInBackground(playlistId: Long) {
        tmdbRepository.enrichVodCatalogInBackground(playlistId)
    }
}
