/*
 * Extension functions on PlaylistRepository that maintain stored playlists and supply the active
 * Xtream server clock. Clearing an EPG URL and repairing Xtream rows both read every playlist from
 * the DAO and write back changed copies one at a time. The server clock is cached per playlist id
 * in cachedServerClock and is fetched under serverClockMutex, so only one coroutine queries
 * account info at a time.
 */
package androidx.lifecycle

import android.util.Log
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.sync.withLock
import app.catchup.ServerClock
import xtream.ServerClocks
import xtream.XtreamUrls

private const val TAG = "PlaylistRepository"

/** Vide l'URL EPG des playlists qui pointent vers cette URL. */
suspend fun PlaylistRepository.clearEpgUrl(url: String) {
    val target = url.trim()
    if (target.isBlank()) return
    playlistDao.getAllPlaylistsSync().forEach { playlist ->
        if (playlist.epgUrl.trim() == target) {
            playlistDao.updatePlaylist(playlist.copy(epgUrl = ""))
        }
    }
}

/** Actualise le cache d'un type et absorbe l'échec. */
suspend fun PlaylistRepository.refreshInBackground(playlist: PlaylistEntity, type: StreamType) {
    // A failure is logged as a warning and the function returns normally instead of throwing.
    runCatching { refreshStreams(playlist, type) }
        .onFailure { Log.w(TAG, "Refresh fond $type échoué: ${it.message}") }
}

suspend fun PlaylistRepository.repairXtreamPlaylists() {
    playlistDao.getAllPlaylistsSync().forEach { entity ->
        val parsed = XtreamUrls.parseCredentials(entity.url)
        // Stored fields take priority; any blank one falls back to the matching element parsed
        // from the URL.
        val host = entity.xtreamHost.ifBlank { parsed?.first ?: "" }
        val user = entity.xtreamUser.ifBlank { parsed?.second ?: "" }
        val pass = entity.xtreamPassword.ifBlank { parsed?.third ?: "" }
        // Rows that still lack a host, user or password are skipped.
        if (host.isBlank() || user.isBlank() || pass.isBlank()) return@forEach
        // Complete XTREAM rows with all three credential fields stored are left untouched.
        val needsMigration = entity.type != PlaylistType.XTREAM ||
            entity.xtreamHost.isBlank() ||
            entity.xtreamUser.isBlank() ||
            entity.xtreamPassword.isBlank()
        if (needsMigration) {
            // A non-blank existing URL is kept as is.
            val repairedUrl = entity.url.ifBlank {
                // première URL candidate, sinon l'URL get.php classique
                XtreamUrls.m3uUrls(1, host, user, pass).firstOrNull()
                    ?: "$host/get.php?username=$user&password=$pass&type=m3u_plus&output=ts"
            }
            playlistDao.updatePlaylist(
                entity.copy(
                    type = PlaylistType.XTREAM,
                    url = repairedUrl,
                    xtreamHost = host,
                    xtreamUser = user,
                    xtreamPassword = pass
                )
            )
        }
    }
}

/**
 * Horloge du serveur Xtream de la playlist active, mise en cache par playlist.
 * Si l'appel échoue, l'horloge est calculée sans les informations du serveur.
 */
suspend fun PlaylistRepository.xtreamServerClock(): ServerClock? {
    val playlist = playlistDao.getActivePlaylist() ?: return null
    if (playlist.type != PlaylistType.XTREAM || playlist.xtreamHost.isBlank() || playlist.xtreamUser.isBlank()) return null
    // This fast path avoids taking the lock when the cache already belongs to the active playlist.
    cachedServerClock?.let { (cachedPlaylistId, clock) ->
        if (cachedPlaylistId == playlist.id) return clock
    }
    return serverClockMutex.withLock {
        // The cache is checked again because another coroutine may have filled it while this one
        // waited for the lock.
        cachedServerClock?.let { (cachedPlaylistId, clock) ->
            if (cachedPlaylistId == playlist.id) return@withLock clock
        }
        val info = try {
            xtreamClient.createApi(playlist.xtreamHost)
                .getAccountInfo(playlist.xtreamUser, playlist.xtreamPassword)
                .server_info
        } catch (e: Exception) {
            Log.w(TAG, "xtreamServerClock: appel échoué (${e.message})")
            // On failure, info is null and the clock is built from null server fields.
            null
        }
        // Only a non-null clock is cached, so a null result is retried on the next call.
        ServerClocks.fromServerInfo(
            info?.time_now,
            info?.timestamp_now,
            info?.timezone
        )?.also { cachedServerClock = Pair(playlist.id, it) }
    }
}
