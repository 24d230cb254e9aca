package app.playlist3

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.catchup.PlaylistUrls
import app.crash.AppResources
import app.settings.AppSettings
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.WatchlistDao
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.SwitchPlaylistBody
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.data.worker.EpgUpdateWorker
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import com.evrino.pro.player.R
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.json.JSONArray
import retrofit2.HttpException

// Manages playlists: expiry refresh, syncing related playlists, loading streams once per key,
// scheduling and purging the EPG, and switching the active playlist on the server.
class PlaylistRepository(
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val epgDao: EpgDao,
    private val watchlistDao: WatchlistDao,
    private val scope: CoroutineScope,
    private val context: Context,
    private val settings: AppSettings,
    private val activationApi: ActivationApi,
    private val xtreamApiWrapper: XtreamApiWrapper,
    private val accountSession: AccountSession,
    private val catalogProgress: SyncProgress,
) {
    /**
     * One shared load per "playlistId:TYPE" key while it runs. The entry is removed when the load
     * ends, so a later call starts a fresh load instead of reusing an old result.
     */
    private val inFlight = ConcurrentHashMap<String, Deferred<Any>>()
    companion object {
        private const val TAG = "PlaylistRepository"

        private const val EPG_DELAY_MINUTES = 15L
    }

    // Updates a playlist's stored expiry from the provider's account info. For non-Xtream
    // playlists (or missing Xtream credentials) the credentials are parsed from the URL.
    // Keeps the stored value on failure and only writes when the date actually changed.
    suspend fun refreshPlaylistExpiry(p: PlaylistEntity) {
        var host = p.xtreamHost
        var user = p.xtreamUser
        var pass = p.xtreamPassword
        // Falls back to the URL when the playlist is not Xtream or the host or user is blank. If
        // the URL cannot be parsed, no request is made.
        if (p.type != PlaylistType.XTREAM || host.isBlank() || user.isBlank()) {
            val parsed = PlaylistUrls.parseCredentials(p.url) ?: return
            host = parsed.first
            user = parsed.second
            pass = parsed.third
        }
        try {
            val api = xtreamApiWrapper.createApi(host)
            val acct = withContext(Dispatchers.IO) {
                api.getAccountInfo(user, pass)
            }
            // exp_date is in seconds as a string, so "1700000000" becomes 1700000000000 ms. A
            // blank, non-numeric, zero or negative value gives 0.
            val expMs = acct.user_info?.exp_date?.trim()?.toLongOrNull()?.takeIf { it > 0 }?.times(1000L) ?: 0L
            if (expMs <= 0L || expMs == p.expiresAt) return
            val updated = p.copy(expiresAt = expMs)
            playlistDao.updatePlaylist(updated)
            p.name
        } catch (e: Exception) {
            Log.w(TAG, "refreshPlaylistExpiry failed: ${e.message}")
        }
    }

    suspend fun refreshAll() = withContext(Dispatchers.IO) {
        // Runs one playlist at a time. Each failure is logged inside refreshPlaylistExpiry and
        // does not stop the loop.
        for (p in playlistDao.getAllPlaylists()) {
            refreshPlaylistExpiry(p)
        }
    }

    // Marks the playlist in the account session when it is one of the account's playlists
    // (failures are ignored), then syncs the playlist.
    suspend fun syncRelatedPlaylists(sourcePlaylistId: Long) {
        val activePlaylist = playlistDao.getPlaylistById(sourcePlaylistId)
        if (activePlaylist != null) {
            runCatching {
                // Built the same way as the sibling keys below so the membership check compares
                // like with like.
                val activeKey = buildCacheKey(activePlaylist.xtreamHost, activePlaylist.xtreamUser, activePlaylist.url)

                // first() reads only the current value. Bad JSON throws into runCatching, and
                // syncPlaylist still runs.
                val raw = accountSession.playlists.first()
                val arr = JSONArray(raw)
                // Entries that are not objects are skipped. Missing fields read as "" through
                // optString.
                val siblingKeys = (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }.map {
                    buildCacheKey(it.optString("xtream_host"), it.optString("xtream_user"), it.optString("playlist_url"))
                }
                if (activeKey.isNotBlank() && activeKey in siblingKeys) {
                    accountSession.setActivePlaylistKey(activeKey)
                }
            }
        }
        syncPlaylist(sourcePlaylistId)
    }

    /** Load a catalog ONCE per (playlist, type): concurrent callers share one fetch. */
    suspend fun loadStreamsOnce(playlist: PlaylistEntity, type: StreamType, load: suspend () -> Any): Any {
        val key = "${playlist.id}:${type.name}"
        // Joins a load that is already running. If that load throws, every waiting caller gets the
        // same exception.
        inFlight[key]?.let { return it.await() }

        // Started lazily, so the load only runs once this deferred has been registered.
        val deferred = scope.async<Any>(start = CoroutineStart.LAZY) {
            try {
                load()
            } finally {
                // Runs on success and on failure, so a failed load is not kept and the next caller
                // retries.
                inFlight.remove(key)
            }
        }
        // putIfAbsent decides which caller wins. The losing deferred is never started, so its load
        // never runs and its finally cannot remove the winner's entry.
        val existing = inFlight.putIfAbsent(key, deferred)

        return if (existing != null) {
            existing.await()
        } else {
            deferred.start()
            deferred.await()
        }
    }

    fun scheduleEpgUpdate(playlistId: Long) {
        val data = workDataOf("playlist_id" to playlistId)

        // One unique work name per playlist. REPLACE cancels pending work, so repeated calls
        // restart the 15-minute delay.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "epg_update_$playlistId",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<EpgUpdateWorker>()
                // Runs only with a network connection, after a delay.
                .setConstraints(
                    Constraints(
                        requiredNetworkType = NetworkType.CONNECTED,
                        requiresBatteryNotLow = false,
                        requiresCharging = false,
                        requiresDeviceIdle = false,
                        requiresStorageNotLow = false
                    )
                )
                .setInitialDelay(EPG_DELAY_MINUTES, TimeUnit.MINUTES)
                .setInputData(data)
                .addTag("epg_update_$playlistId")
                .build()
        )
    }

    // Removes a playlist's EPG data in one transaction, then clears its EPG state in the session.
    suspend fun purgeEpg(playlistId: Long) {
        database.withTransaction {
            epgDao.deleteForPlaylist(playlistId)
        }
        // Runs only after the deletion transaction has finished.
        accountSession.clearEpgState(playlistId)
    }

    /** Switches the active playlist on the server. [index] is sent in the request body.
     *  On failure the reason is returned as the exception message. */
    suspend fun switchPlaylist(index: Int): Result<Unit> {
        return try {
            val host = getLocalServerUrl()
            val key = getXtreamCode()
            val resp = activationApi.switchPlaylist(host, key, SwitchPlaylistBody(index))
            if (resp.ok) {
                resp.pl_id; resp.name; resp.status; resp.total
                Result.success(Unit)
            } else {
                // Uses error first, then message, then the bundled string, and "" if resources are
                // unavailable.
                val reason = resp.error ?: resp.message
                    ?: AppResources.resources?.getString(R.string.err_server_refused) ?: ""
                Log.w(TAG, "switch_playlist refused: $reason")
                Result.failure(Exception(reason))
            }
        } catch (e: HttpException) {
            // HTTP status codes map to bundled error strings.
            val res = AppResources.resources
            val reason = when (e.code()) {
                400 -> res?.getString(R.string.err_playlist_invalid)
                403 -> res?.getString(R.string.err_sub_or_suspended)
                404 -> res?.getString(R.string.err_device_not_found)
                else -> res?.getString(R.string.err_server_code, e.code())
            } ?: ""
            Log.w(TAG, "switch_playlist HTTP ${e.code()} : $reason")
            Result.failure(Exception(reason))
        } catch (e: Exception) {
            Log.e(TAG, "switch_playlist failed", e)
            Result.failure(e)
        }
    }

}
