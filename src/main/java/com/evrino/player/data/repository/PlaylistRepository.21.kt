package com.evrino.player.data.repository

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.SwitchPlaylistBody
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.viewmodel.ZapperChannel
import com.evrino.player.util.Secrets
import com.evrino.player.util.Txt
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

@Singleton
class PlaylistRepository @Inject constructor(
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val streamDao: StreamDao,
    private val context: Context,
    private val activationApi: ActivationApi,
    private val xtreamApiWrapper: XtreamApiWrapper,
    private val settingsDataStore: SettingsDataStore
) {
    /**
     * Change la playlist active associée au MAC de l'appareil via le panel.
     */
    suspend fun setDefaultPlaylist(plId: Int): Result<Unit> {
        return try {
            val mac = getMacAddress()
            val response = activationApi.switchPlaylist(
                mac,
                Secrets.panelAppKey,
                SwitchPlaylistBody(plId)
            )
            if (response.ok) {
                Log.d("PlaylistRepository", "switch_playlist OK : pl_id=${response.pl_id} name='${response.name}' status=${response.status} total=${response.total}")
                Result.success(Unit)
            } else {
                // The server's error text comes first, then its message, then a local fallback.
                val msg = response.error ?: response.message ?: Txt.s(com.evrino.player.R.string.err_server_refused)
                Log.w("PlaylistRepository", "switch_playlist refused: $msg")
                Result.failure(Exception(msg))
            }
        } catch (e: retrofit2.HttpException) {
            // Each known HTTP code gets its own message, and any other code is reported with its
            // number.
            val msg = when (e.code()) {
                400 -> Txt.s(com.evrino.player.R.string.err_playlist_invalid)
                403 -> Txt.s(com.evrino.player.R.string.err_sub_or_suspended)
                404 -> Txt.s(com.evrino.player.R.string.err_device_not_found)
                else -> Txt.s(com.evrino.player.R.string.err_server_code, e.code())
            }
            Log.w("PlaylistRepository", "switch_playlist HTTP ${e.code()} : $msg")
            Result.failure(Exception(msg))
        } catch (e: Exception) {
            Log.e("PlaylistRepository", "switch_playlist failed", e)
            Result.failure(e)
        }
    }

    private var syncDisabledUntil: Long = 0
    private var syncFailCount: Int = 0

    /**
     * Récupère les favoris depuis le panel et les applique localement.
     */
    suspend fun pullSyncData() {
        // Backoff gate: after three 404s in a row the pull is skipped until this time passes,
        // while 0 means no suspension is active.
        if (System.currentTimeMillis() < syncDisabledUntil) {
            return // API en panne ou absente : on n'appelle pas
        }

        // Un jeton de compte présent désactive ce pull.
        if (settingsDataStore.accountTokenFlow.first().isNotBlank()) return

        val activePlaylist = getActivePlaylist() ?: return
        val mac = getMacAddress()
        try {
            val favoritesResponse = activationApi.getFavorites(mac)
            // Applying the favorites inside one Room transaction means a failure part-way rolls
            // back every change, and the exception still reaches the catch below.
            database.withTransaction {
                applyFavoritesPull(favoritesResponse, this@PlaylistRepository, activePlaylist)
            }
            android.util.Log.d("PlaylistRepository",
                "Favorites pull: ${favoritesResponse.data.size} items applied for $mac")
            syncFailCount = 0
        } catch (e: Exception) {
            android.util.Log.w("PlaylistRepository", "Favorites pull failed: ${e.message}")
            handleSyncError(e)
        }
    }

    private fun handleSyncError(e: Exception) {
        // Only a 404 counts toward the backoff, and other errors leave the counter as it is. The
        // counter is reset only by a successful pull, so once it reaches 3, each further 404
        // starts another hour-long suspension.
        if (e is retrofit2.HttpException && e.code() == 404) {
            syncFailCount++
            if (syncFailCount >= 3) {
                // 3600000 ms = 60 × 60 × 1000, one hour.
                syncDisabledUntil = System.currentTimeMillis() + 3600000 // 1 hour
                android.util.Log.w("PlaylistRepository", "Sync API returned 404 multiple times. Disabling sync for 1 hour.")
            }
        }
    }

    fun getString(resId: Int): String = context.getString(resId)

    fun getZapperChannels(group: String): Flow<List<ZapperChannel>> {
        // transformLatest cancels the inner DAO collection whenever the active playlist changes,
        // so channels from the previous playlist stop being emitted.
        return playlistDao.getActivePlaylistFlow().transformLatest { playlist ->
            if (playlist == null) {
                emit(emptyList())
                return@transformLatest
            }

            val playlistId = playlist.id

            // A blank group still splits to a single empty token, so it is handled by its own
            // branch below.
            val cats = group.split("|")

            // A blank group means no filter at all: null pattern, no categories, and the quality
            // flag set to true.
            if (group.isBlank()) {
                emitAll(streamDao.getZapperChannelsWithHealth(
                    playlistId,
                    StreamType.LIVE.name,
                    null,
                    emptyList(),
                    true
                ).map { list -> list.map { it.toZapperChannel() } })
            } else {
                // The flag is set if any token is "2K" or "4K", ignoring case.
                val isQuality = cats.any { it.equals("2K", ignoreCase = true) || it.equals("4K", ignoreCase = true) }
                
                emitAll(streamDao.getZapperChannelsWithHealth(
                    playlistId,
                    StreamType.LIVE.name,
                    "%|%",
                    cats,
                    isQuality
                ).map { list -> list.map { it.toZapperChannel() } })
            }
        }.flowOn(Dispatchers.IO)
    }
    // ────────────────────────────────────────────────────────────────
    //  Interrogation du panel Xtream
    // ────────────────────────────────────────────────────────────────

    /**
     * Interroge le panel Xtream pour obtenir les infos du compte.
     *
     * Retourne null si :
     * - aucune playlist n'est active
     * - la playlist active n'est pas un Xtream (mode M3U)
     * - les credentials sont manquants
     * - la requete echoue (panel injoignable, 401, etc.)
     */
    suspend fun getXtreamAccountInfo(): com.evrino.player.data.network.XtreamAccountResponse? {
        // 1. Check si c'est un Xtream
        val active = playlistDao.getActivePlaylist() ?: return null
        // Only host and user have to be non-blank, so a blank password is still sent.
        if (active.xtreamHost.isBlank() || active.xtreamUser.isBlank()) return null

        // 2. Refresh depuis le panel
        return try {
            val api = xtreamApiWrapper.createApi(active.xtreamHost)
            api.getAccountInfo(active.xtreamUser, active.xtreamPassword)
        } catch (e: Exception) {
            android.util.Log.w("PlaylistRepository", "getXtreamAccountInfo failed", e)
            null
        }
    }

    // Helper pour récupérer le dernier flux LIVE, à défaut le premier favori LIVE
    suspend fun lastWatchedLiveStream(): com.evrino.player.domain.model.Stream? = withContext(Dispatchers.IO) {
        val activePlaylist = playlistDao.getActivePlaylist() ?: return@withContext null
        // first() takes the current snapshot of the Flow, and a DAO failure is treated as an empty
        // list, so the code falls back to favorites.
        val recents = runCatching { streamDao.getRecentlyWatchedByType(activePlaylist.id, "LIVE").first() }.getOrNull() ?: emptyList()
        if (recents.isNotEmpty()) return@withContext recents.first().toDomain()
        val favorites = runCatching { streamDao.getFavoriteStreams(activePlaylist.id).first() }.getOrNull() ?: emptyList()
        return@withContext favorites.firstOrNull { it.type == StreamType.LIVE }?.toDomain()
    }

}
