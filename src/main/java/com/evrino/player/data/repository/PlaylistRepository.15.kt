package com.evrino.player.data.repository

import androidx.room.withTransaction
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.domain.model.PlaylistType
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

// This file shows part of the PlaylistRepository class. This part fetches the full EPG
// of one stream from the Xtream service, stores it, and decodes the EPG text.
// Used here, declared in other parts:
//   private suspend fun insertEpgPrograms(programs: List<EpgProgramEntity>)
//   suspend fun fetchShortEpgForStream(streamId: Long)
//   private fun tryExtractXtreamIdFromUrl(url: String): String?
@Singleton
class PlaylistRepository @Inject constructor(
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val streamDao: StreamDao,
    private val xtreamApiWrapper: XtreamApiWrapper,
) {

    companion object {
        private const val TAG = "PlaylistRepository"
    }

    /** Throttle entre deux fetchFullEpgForStream() pour le même streamId (ms). */
    private val EPG_FETCH_TTL_MS = 5 * 60 * 1000L

    /** Timestamp du dernier fetchFullEpgForStream(), par streamId. */
    private val epgFetchTimestamps = ConcurrentHashMap<Long, Long>()

    /**
     * Mutex dédié au fetch EPG Xtream.
     */
    private val epgFetchMutex = Mutex()

    /**
     * Récupère la grille EPG complète (get_simple_data_table) pour une chaîne Xtream donnée.
     *
     * Throttle par stream via epgFetchTimestamps (EPG_FETCH_TTL_MS).
     */
    suspend fun fetchFullEpgForStream(streamId: Long) = withContext(Dispatchers.IO) {
        // Pré-check avant le mutex : rapide-exit si données fraîches.
        val lastFetch = epgFetchTimestamps[streamId] ?: 0L
        // TTL is 5 * 60 * 1000 = 300000 ms. A stream never fetched reads as 0, so its first call
        // always goes on.
        if (System.currentTimeMillis() - lastFetch < EPG_FETCH_TTL_MS) {
            android.util.Log.d(TAG, "EPG TTL : skip pour stream $streamId")
            return@withContext
        }
        // These early exits run before the timestamp is written, so a missing stream or a
        // non-Xtream playlist is looked up again on every call.
        val stream = streamDao.getStreamById(streamId) ?: return@withContext
        val playlist = playlistDao.getPlaylistById(stream.playlistId) ?: return@withContext
        if (playlist.type != PlaylistType.XTREAM) return@withContext

        // epgFetchMutex sérialise les appels EPG Xtream.
        epgFetchMutex.withLock {
            // Double-check dans le lock : une autre coroutine a pu fetcher pendant l'attente.
            val lastFetchInLock = epgFetchTimestamps[streamId] ?: 0L
            // Re-checked under the lock because another coroutine may have fetched this stream
            // while this one waited; returning here leaves the timestamp untouched.
            if (System.currentTimeMillis() - lastFetchInLock < EPG_FETCH_TTL_MS) return@withContext

            try {
                val api = xtreamApiWrapper.createApi(playlist.xtreamHost)
                val xtreamStreamId = tryExtractXtreamIdFromUrl(stream.url) ?: return@withContext
                val response = api.getSimpleDataTable(playlist.xtreamUser, playlist.xtreamPassword, xtreamStreamId)
                val listings = response["epg_listings"]?.jsonArray
                    ?: kotlinx.serialization.json.JsonArray(emptyList())
                val programs = buildList {
                    for (element in listings) {
                        val obj = element.jsonObject
                        val title = obj["title"]?.jsonPrimitive?.content?.let { decodeEpgText(it) } ?: continue
                        val startSec = obj["start_timestamp"]?.jsonPrimitive?.longOrNull ?: continue
                        val endSec   = obj["end_timestamp"]?.jsonPrimitive?.longOrNull
                            ?: obj["stop_timestamp"]?.jsonPrimitive?.longOrNull ?: continue
                        val desc = obj["description"]?.jsonPrimitive?.content?.let { decodeEpgText(it) } ?: ""
                        // Seconds become milliseconds, e.g. 1200 s gives 1200000 ms. The channel
                        // key uses the local stream id, not the Xtream id.
                        add(EpgProgramEntity(playlist.id, epgChannelId = "sid:${stream.id}", title = title, description = desc, startTime = startSec * 1_000L, endTime = endSec * 1_000L,))
                    }
                }
                if (programs.isNotEmpty()) {
                    database.withTransaction { insertEpgPrograms(programs) }
                    android.util.Log.d(TAG, "EPG complet chargé pour ${stream.name} : ${programs.size} programmes")
                } else {
                    // epg_listings vide → tenter get_short_epg.
                    android.util.Log.d(TAG, "data_table vide pour ${stream.name} → repli get_short_epg")
                    fetchShortEpgForStream(streamId)
                }
            } catch (e: Exception) {
                // Repli : tenter get_short_epg.
                android.util.Log.w(TAG, "get_simple_data_table échoué pour ${stream.name} → repli get_short_epg")
                fetchShortEpgForStream(streamId)
            } finally {
                // Set in finally, so a fetch that failed, found no listings or had no extractable
                // Xtream id still blocks retries of this stream for the full TTL.
                epgFetchTimestamps[streamId] = System.currentTimeMillis()
            }
        }
    }

    /**
     * Décode un texte EPG Xtream potentiellement encodé en Base64.
     *
     * Si le décodage Base64 échoue, on retourne le texte brut.
     */
    private fun decodeEpgText(raw: String): String = try {
        // Text that is not valid Base64 makes decode throw, and the raw text is returned as is.
        String(android.util.Base64.decode(raw, android.util.Base64.DEFAULT), Charsets.UTF_8)
    } catch (_: Exception) {
        raw
    }

}
