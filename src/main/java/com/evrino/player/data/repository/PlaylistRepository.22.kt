package com.evrino.player.data.repository

import android.util.Log
import androidx.room.withTransaction
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.data.network.XtreamServerInfo
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.utils.CatchupHelper
import com.evrino.player.utils.IptvUrlSupport
import com.evrino.player.utils.ServerClock
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Singleton, so the server clock cache and its mutex are shared by every caller in the process.
 */
@Singleton
class PlaylistRepository @Inject constructor(
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val xtreamApiWrapper: XtreamApiWrapper,
) {
    companion object {
        private const val TAG = "PlaylistRepository"
    }

    /** Horloge serveur Xtream, mise en cache avec l'id de la source. */
    @Volatile private var serverClockCache: Pair<Long, ServerClock>? = null

    /** Un seul appel d'horloge serveur à la fois dans le processus. */
    private val serverClockMutex = Mutex()

    /**
     * Horloge du serveur Xtream de la playlist active, ou `null` si elle ne
     * s'obtient pas.
     *
     * Coûte un appel réseau la première fois, mis en cache ensuite. Toute panne
     * de l'appel se solde par `null`.
     */
    suspend fun xtreamServerClock(): ServerClock? = withContext(Dispatchers.IO) {
        val playlist = playlistDao.getActivePlaylist() ?: return@withContext null
        if (playlist.type != PlaylistType.XTREAM) return@withContext null
        if (playlist.xtreamHost.isBlank() || playlist.xtreamUser.isBlank()) return@withContext null

        // Lock-free fast path. The cache is keyed by playlist id, so switching the active playlist
        // misses and triggers a new call.
        serverClockCache?.let { (id, clock) -> if (id == playlist.id) return@withContext clock }
        serverClockMutex.withLock {
            // Re-lecture après l'attente du verrou : un appel a pu réussir juste avant.
            serverClockCache?.let { (id, clock) -> if (id == playlist.id) return@withContext clock }
            // Any exception becomes a null serverInfo, and readServerClock then receives only
            // nulls.
            val serverInfo: XtreamServerInfo? = try {
                xtreamApiWrapper.createApi(playlist.xtreamHost)
                    .getAccountInfo(playlist.xtreamUser, playlist.xtreamPassword)
                    .server_info
            } catch (e: Exception) {
                Log.w(TAG, "xtreamServerClock: appel échoué (${e.message})")
                null
            }
            val clock = CatchupHelper.readServerClock(
                serverInfo?.time_now,
                serverInfo?.timestamp_now,
                serverInfo?.timezone,
            )
            // Only a successful reading is cached, so a failed or unreadable answer is retried on
            // the next call.
            if (clock != null) {
                serverClockCache = playlist.id to clock
                val zone = clock.zoneId?.let { " ($it)" } ?: " (fuseau non déclaré)"
                Log.d(TAG, "Horloge serveur '${playlist.name}' : ${clock.observedOffsetSec}s" +
                    zone)
            }
            clock
        }
    }

    /**
     * Repasse en XTREAM les playlists qui portent des identifiants Xtream
     * (dans leurs champs ou dans leur URL) sans être déjà typées XTREAM avec
     * des champs Xtream complets.
     */
    suspend fun reclassifyMislabeledPlaylists() {
        withContext(Dispatchers.IO) {
            for (playlist in playlistDao.getAllPlaylistsSync()) {
                val creds = IptvUrlSupport.extractXtreamCredentials(playlist.url)
                // Stored fields take precedence; values parsed from the URL only fill the blank
                // ones.
                val host = playlist.xtreamHost.ifBlank { creds?.first.orEmpty() }
                val user = playlist.xtreamUser.ifBlank { creds?.second.orEmpty() }
                val pass = playlist.xtreamPassword.ifBlank { creds?.third.orEmpty() }
                if (host.isBlank() || user.isBlank() || pass.isBlank()) continue
                // An XTREAM playlist with a blank stored field but credentials in its URL still
                // gets its fields filled here.
                if (playlist.type == PlaylistType.XTREAM &&
                    !playlist.xtreamHost.isBlank() &&
                    !playlist.xtreamUser.isBlank() &&
                    !playlist.xtreamPassword.isBlank()
                ) continue // déjà bien renseignée
                // A non-blank URL is kept unchanged. Otherwise the first generated fallback is
                // used, then a hand-built m3u_plus URL.
                val url = playlist.url.ifBlank {
                    IptvUrlSupport.buildM3uFallbackUrls(host, user, pass, 1).firstOrNull()
                        ?: "$host/get.php?username=$user&password=$pass&type=m3u_plus&output=ts"
                }
                playlistDao.updatePlaylist(
                    playlist.copy(
                        type = PlaylistType.XTREAM,
                        url = url,
                        xtreamHost = host,
                        xtreamUser = user,
                        xtreamPassword = pass,
                    ),
                )
                Log.i(TAG, "Reclassée XTREAM en base : ${playlist.name}")
            }
        }
    }

    /**
     * Enregistre une playlist en base sans la synchroniser, dans une transaction.
     * Renvoie 1 si elle a été ajoutée, 0 si une playlist équivalente existait déjà.
     */
    suspend fun registerPlaylistPassive(
        name: String,
        playlistType: PlaylistType,
        xtreamHost: String = "",
        xtreamUser: String = "",
        xtreamPassword: String = "",
        url: String = "",
    ): Int = withContext(Dispatchers.IO) {
        // The duplicate check and the insert run in one transaction, so no insert can slip in
        // between them.
        database.withTransaction {
            // Xtream duplicates match on host and user only, so a different password still counts
            // as existing.
            val existing = if (playlistType == PlaylistType.XTREAM) {
                playlistDao.getAllPlaylistsSync().firstOrNull {
                    it.type == PlaylistType.XTREAM &&
                        it.xtreamHost == xtreamHost &&
                        it.xtreamUser == xtreamUser
                }
            } else {
                // The URL is compared against every playlist, whatever its type.
                playlistDao.getAllPlaylistsSync().firstOrNull { it.url == url }
            }
            // An existing match is left untouched, even if the name or password differ.
            if (existing != null) return@withTransaction 0
            playlistDao.insertPlaylist(
                PlaylistEntity(
                    name = name,
                    type = playlistType,
                    url = url,
                    xtreamHost = xtreamHost,
                    xtreamUser = xtreamUser,
                    xtreamPassword = xtreamPassword,
                ),
            )
            1
        }
    }

    suspend fun renamePlaylist(id: Long, newName: String) {
        withContext(Dispatchers.IO) {
            playlistDao.renamePlaylist(id, newName)
        }
    }
}
