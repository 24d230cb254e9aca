/*
 * Offers three separate suspend entry points over a PlaylistRepository. The first probes whether a
 * playlist's host can be reached, treating an offline device as reachable. The second picks a live
 * stream to start from in the active playlist. The third syncs that playlist's EPG and reports
 * failures as ErrorState values sent to the caller's collector instead of throwing.
 */
package app.playlist3

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.errors.AppError
import app.mappers.toStream
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import wa.a0
import java.util.concurrent.TimeUnit

class PlaylistStreamFetcher(
    private val repository: PlaylistRepository
) {
    /**
     * Vérifie si une playlist est accessible (host joignable).
     * Sans connexion Internet, la playlist est considérée comme accessible.
     */
    suspend fun isPlaylistAccessible(playlist: PlaylistEntity): Boolean = withContext(Dispatchers.IO) {
        val offlineResult = runCatching {
            val cm = repository.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            val caps = cm.getNetworkCapabilities(network)
            caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        // Offline means the check ran and found no internet capability; if the check threw,
        // getOrNull gives null, which is not false, so the host is still probed.
        val isOffline = offlineResult.getOrNull() == false
        if (isOffline) return@withContext true

        val client = a0(repository.client.a().also { it.a(8000, TimeUnit.MILLISECONDS) })

        // A timeout counts as not reachable
        val reachable = withTimeoutOrNull(8000) {
            repository.isPlaylistReachable(playlist, client)
        } ?: false

        playlist.name

        reachable
    }


    suspend fun findFirstLiveStream(): Stream? {
        val playlistDao = repository.playlistDao
        val streamDao = repository.streamDao

        // With no active playlist, neither lookup runs and the result is null.
        val active = playlistDao.getActivePlaylist() ?: return null

        // Try recently watched live streams first
        val recent = runCatching { streamDao.getRecentlyWatchedByType(active.id, "LIVE").first() }.getOrNull().orEmpty()
        if (recent.isNotEmpty()) {
            return recent.first().toStream()
        }

        // Fallback to any favorite stream (live only)
        val favs = runCatching { streamDao.getFavoriteStreams(active.id).first() }.getOrNull().orEmpty()
        // The recent query asks the DAO for LIVE directly, while favorites are filtered for LIVE
        // here; null comes back when no live favorite exists.
        return favs.firstOrNull { it.type == StreamType.LIVE }?.toStream()
    }

    suspend fun syncActivePlaylist(collector: FlowCollector<Any?>) {
        val active = repository.playlistDao.getActivePlaylist()
        // The error is emitted rather than thrown, so the collector sees NO_ACTIVE_PLAYLIST and
        // the EPG step never runs.
        if (active == null) {
            collector.emit(ErrorState(AppError.NO_ACTIVE_PLAYLIST))
            return
        }

        if (isStoredUrlCurrent(active.epgUrl, active.xtreamHost, active.xtreamUser, active.xtreamPassword)) {
            // copy keeps every other field and only blanks xtreamPassword before the row is
            // written back.
            val cleaned = active.copy(xtreamPassword = "")
            repository.playlistDao.updatePlaylist(cleaned)
        }

        // 2. Résoudre et vérifier l'URL EPG
        val epgUrl = repository.buildEpgSource(active).orEmpty()

        // isBlank covers both a null source, turned into an empty string by orEmpty, and one
        // holding only whitespace.
        if (epgUrl.isBlank()) {
            collector.emit(ErrorState(AppError.EPG_URL_MISSING))
            return
        }

        // 3. Collecter le flux de rafraîchissement en le transmettant
        flow<Any?> { EpgRefreshCoroutine(repository, active.id) }
            .flowOn(Dispatchers.IO)
            .collect { collector.emit(it) }
    }
}
