/*
 * Keeps a playlist's stored catalog and its favorites in step with the database and a remote
 * activation service. isPlaylistEmpty decides, by playlist type and credentials, whether a
 * playlist still needs loading. refreshStreams reloads several stream types in parallel.
 * pullFavorites and pushFavorites share the syncBlockedUntil gate and failureCount, and a pull is
 * replaced by a push while local favorite changes are still unsent.
 */
package app.playlist3

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import app.catchup.PlaylistUrls
import app.settings3.SettingsStore
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.database.WatchlistDao
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.FavoriteSyncItem
import com.evrino.player.data.network.FavoritesPushBody
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class PlaylistRepository(
    val database: AppDatabase,
    val playlistDao: PlaylistDao,
    val streamDao: StreamDao,
    val epgDao: EpgDao,
    val watchlistDao: WatchlistDao,
    val client: wa.a0,
    val context: Context,
    val settings: AppSettings,
    val activationApi: ActivationApi,
    val accountSession: SettingsStore,
    val catalogProgress: PlaylistFetchBlock,
    val scope: ka.c_2,
    val cacheTtl: Long,
    val syncRunning: AtomicBoolean,
    val portalHtmlPrefixes: List<String>,
    val syncMutex: oa.c_2,
) {
    companion object {
        private const val TAG = "PlaylistRepository"
    }

    var refreshJob: fa.t1_2? = null

    /**
     * Reset to 0 after every pull or push that completes without throwing, even when the push
     * response is not ok; exceptions go to onSyncFailure instead.
     */
    var failureCount: Int = 0

    // Favorites sync is skipped until this time (epoch millis).
    var syncBlockedUntil: Long = 0L

    /**
     * The preferences file is opened on first use of value, not when the repository is built.
     */
    val errorReporter = lazy {
        context.getSharedPreferences(
            "livestream_partial_logs",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Counts rows rather than loading them, so the answer is cheap.
     */
    suspend fun isPlaylistEmpty(playlist: PlaylistEntity): Boolean {
        val playlistId = playlist.id
        if (playlist.xtreamHost.isBlank() || playlist.xtreamUser.isBlank()) {
            // No Xtream credentials stored and none embedded in the URL.
            if (PlaylistUrls.parseCredentials(playlist.url) == null) {
                // Reached only with no usable credentials: M3U checks streams, XTREAM checks
                // categories, and any other type is empty only when both counts are zero.
                return when {
                    playlist.type == PlaylistType.M3U -> streamDao.countStreamsByPlaylist(playlistId) == 0
                    playlist.type == PlaylistType.XTREAM -> streamDao.countCategoriesByPlaylist(playlistId) == 0
                    else -> streamDao.countStreamsByPlaylist(playlistId) == 0 &&
                        streamDao.countCategoriesByPlaylist(playlistId) == 0
                }
            }
        }
        // With credentials stored or parsed from the URL, a playlist with streams but no
        // categories still counts as empty.
        return streamDao.countCategoriesByPlaylist(playlistId) == 0
    }

    fun markWithoutCategoryFilter(playlistUrl: String) {
        if (!isUnfiltered(playlistUrl)) {
            Log.w(TAG, "Fournisseur sans filtre category_id : $playlistUrl")
            errorReporter.value.edit()
                .putBoolean("sans_filtre:${playlistUrl.trim().lowercase()}", true)
                .apply()
        }
    }

    suspend fun refreshStreams(
        types: List<StreamType>,
        force: Boolean = false
    ) {
        // Progress for every requested type is reset before any refresh starts, so no type shows
        // stale progress while it waits for a permit.
        for (type in types) {
            catalogProgress.reset(type)
        }
        // At most two stream types are refreshed at the same time.
        val semaphore = Semaphore(2)
        // coroutineScope returns only after every launched refresh ends; if one throws, the others
        // are cancelled and the error is rethrown.
        coroutineScope {
            for (type in types) {
                launch {
                    semaphore.withPermit { refreshStreamType(type, force) }
                }
            }
        }
    }

    suspend fun pullFavorites() {
        if (System.currentTimeMillis() < syncBlockedUntil) return
        val token = accountSession.accountToken.first()
        if (token.isNotBlank()) return

        // Local changes not yet sent take priority over pulling.
        val hasUnsyncedFavorites = runCatching {
            accountSession.hasUnsyncedFavorites.first()
        }.getOrDefault(false)
        if (hasUnsyncedFavorites) {
            // Pushing first keeps the server's older copy from overwriting local changes.
            pushFavorites()
            return
        }
        val activePlaylist = playlistDao.getActivePlaylist() ?: return
        val baseUrl = getLocalServerUrl()

        try {
            val response = activationApi.getFavorites(baseUrl)
            val allPlaylists = playlistDao.getAllPlaylistsSync()
            // Playlists are keyed the same way pushFavorites tags items; if two playlists build
            // the same key, the later one in the list wins.
            val urlMap = allPlaylists.associateBy { p ->
                buildCacheKey(p.xtreamHost, p.xtreamUser, p.url)
            }
            // All favorite updates are committed together, so a failure partway leaves none of
            // them applied.
            database.withTransaction {
                response.data.forEach { item ->
                    val targetPlaylist = urlMap[item.playlistUrl] ?: return@forEach
                    val streamType = try {
                        // valueOf needs an exact constant name; an unknown or differently cased
                        // type skips that item.
                        StreamType.valueOf(item.type)
                    } catch (_: Exception) {
                        return@forEach
                    }
                    streamDao.setFavorite(
                        item.name,
                        streamType,
                        targetPlaylist.id,
                        item.category
                    )
                }
            }

            failureCount = 0
        } catch (e: Exception) {
            Log.w(TAG, "Favorites pull failed: ${e.message}")
            onSyncFailure(e)
        }
    }

    suspend fun pushFavorites() {
        if (System.currentTimeMillis() < syncBlockedUntil) return

        val token = accountSession.accountToken.first()
        if (token.isNotBlank()) return

        val playlists = playlistDao.getAllPlaylistsSync()
        // With no playlists there is nothing to send, so no request is made and failureCount is
        // left unchanged.
        if (playlists.isEmpty()) return

        val baseUrl = getLocalServerUrl()
        try {
            // Favorites from every playlist go in one body, each tagged with its playlist key so a
            // later pull can map it back.
            val allFavorites = playlists.flatMap { playlist ->
                val urlKey = buildCacheKey(playlist.xtreamHost, playlist.xtreamUser, playlist.url)
                streamDao.getFavoriteStreamsSync(playlist.id).map { stream ->
                    FavoriteSyncItem(
                        stream.name,
                        stream.type.name,
                        stream.group,
                        stream.xtreamId,
                        urlKey
                    )
                }
            }

            val response = activationApi.pushFavorites(
                baseUrl,
                FavoritesPushBody(allFavorites)
            )
            // The unsent flag is cleared only on an ok response, so a rejected push is retried on
            // the next pull.
            if (response.ok) {
                runCatching { accountSession.setHasUnsyncedFavorites(false) }
            }
            failureCount = 0
        } catch (e: Exception) {
            Log.e(TAG, "Favorites push failed", e)
            onSyncFailure(e)
        }
    }

    /**
     * Emits one snapshot of the playlist's favorite streams on the IO dispatcher and then
     * completes; later database changes are not re-emitted.
     */
    fun observeStreams(playlistId: Long): Flow<List<StreamEntity>> =
        flow {
            emit(streamDao.getFavoriteStreamsSync(playlistId))
        }.flowOn(Dispatchers.IO)
}
