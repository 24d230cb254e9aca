/*
 * Syncs a playlist's stream catalogs on IO dispatchers and reports per-type progress through
 * catalogProgress. syncStreams wraps syncCatalog: it calls setSourceType with the type when the
 * sync fails, or when it syncs nothing and the database holds no streams of that type. It always
 * reports progress 1f for the type, even on failure. syncCategoryStreams finds one stored category
 * by name, builds an XtreamApi for the playlist's host, passes it with the credentials to
 * syncGroupFirst, and hands any non-empty result to PlaylistRefreshCoroutine.
 */
package app.playlist3

import android.content.Context
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.WatchlistDao
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.XtreamApi
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class PlaylistRepository(
    private val context: Context,
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val streamDao: StreamDao,
    private val epgDao: EpgDao,
    private val watchlistDao: WatchlistDao,
    private val settings: wa.a0,
    private val m3uParser: M3uParser,
    private val activationApi: ActivationApi,
    private val xtreamApiWrapper: XtreamApiWrapper,
    private val catalogProgress: CatalogProgress
) {
    var lastSyncTime: Long = 0L

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val mutex = Mutex()

    private suspend fun syncStreams(
        playlist: PlaylistEntity,
        type: StreamType,
        limit: t9.f_2
    ): Int {
        try {
            val synced = syncCatalog(playlist, type, limit)
            // Nothing new was synced: flag the type only when the database holds no streams of it either
            if (synced == 0) {
                val stored = streamDao.countByType(playlist.id, type.name)
                if (stored == 0) catalogProgress.setSourceType(type)
            }
            return synced
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            catalogProgress.setSourceType(type)
            throw error
        } finally {
            // Runs on success, zero results, error and cancellation alike, so the type's progress
            // always ends at 1f.
            catalogProgress.updateProgress(type, 1f)
        }
    }

    private suspend fun syncCategoryStreams(
        type: StreamType,
        playlist: PlaylistEntity,
        categoryName: String,
        playlistId: Long
    ) {
        val categories: List<CategoryEntity> = withContext(Dispatchers.IO) {
            streamDao.getCategoryEntitiesByType(playlistId, type.name)
        }
        // Matching is exact on categoryName, and the first match wins if names repeat. If nothing
        // matches, the method returns without any network work.
        val channel = categories.find { it.categoryName == categoryName } ?: return
        val accountSession: XtreamApi = xtreamApiWrapper.createApi(playlist.xtreamHost)
        // The API is built before the credentials are checked. If the user or password is null,
        // the method returns without syncing.
        val user = playlist.xtreamUser ?: return
        val password = playlist.xtreamPassword ?: return

        val host = playlist.xtreamHost
        // For example, playlistId 5 with type LIVE gives the group key "5:LIVE".
        val prefix = "$playlistId:${type.name}"
        val stream = withContext(Dispatchers.IO) {
            // The host string goes into the playlistId parameter, and the database row id goes
            // into playlistRowId.
            syncGroupFirst(
                repository = this@PlaylistRepository,
                playlistId = host,
                groupKey = prefix,
                streamType = type,
                api = accountSession,
                username = user,
                password = password,
                playlistRowId = playlistId,
                category = channel,
                streams = categories,
                categoryName = categoryName
            )
        }
        // An empty result skips the refresh step entirely.
        if (stream.isEmpty()) return
        withContext(Dispatchers.IO) {
            PlaylistRefreshCoroutine(
                input = stream,
                type = type,
                repository = this@PlaylistRepository,
                playlistId = playlistId
            ).run(null)
        }
    }

}
