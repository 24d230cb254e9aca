package com.evrino.player.data.repository

import android.util.Base64
import android.util.Log
import androidx.room.withTransaction
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.domain.model.PlaylistType
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.text.Charsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * Loads the short EPG of one stream from the Xtream API and stores it,
 * falling back to a fuzzy EPG match on failure.
 *
 * Members used here and declared in other parts:
 * private suspend fun tryFuzzyMatchEpg(stream: Stream)
 * private fun tryExtractXtreamIdFromUrl(url: String): String?
 */
@Singleton
class PlaylistRepository @Inject constructor(
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val streamDao: StreamDao,
    private val xtreamApiWrapper: XtreamApiWrapper
) {

    // EPG YÖNETİMİ VE CACHE

    /**
     * Fetch short EPG for a single stream via Xtream API (on-demand).
     */
    suspend fun fetchShortEpgForStream(streamId: Long): Unit = withContext(Dispatchers.IO) {
        val stream = streamDao.getStreamById(streamId) ?: return@withContext
        val playlist = playlistDao.getPlaylistById(stream.playlistId) ?: return@withContext
        if (playlist.type != PlaylistType.XTREAM) return@withContext

        try {
            val api = xtreamApiWrapper.createApi(playlist.xtreamHost)
            // A URL without an Xtream id ends here quietly; this return does not throw, so the
            // fuzzy fallback below is not tried.
            val xtreamId = tryExtractXtreamIdFromUrl(stream.url) ?: return@withContext

            val response = api.getShortEpg(
                playlist.xtreamUser,
                playlist.xtreamPassword,
                xtreamId
            )

            // A response without "epg_listings" also ends without the fuzzy fallback.
            val listings = response["epg_listings"]?.jsonArray ?: return@withContext

            val epgPrograms = listings.mapNotNull { element ->
                val obj = element.jsonObject

                // Titles and descriptions may be Base64-encoded; plain text is kept as is
                val rawTitle = obj["title"]?.jsonPrimitive?.content
                // An entry without a title is dropped. Text that fails to decode is kept
                // unchanged.
                val title = rawTitle?.let {
                    try { String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8) } catch (e: Exception) { it }
                } ?: return@mapNotNull null

                // The API gives seconds, stored as milliseconds: 1700000000 becomes 1700000000000.
                // Entries without numeric timestamps are dropped.
                val startTimestamp = obj["start_timestamp"]?.jsonPrimitive?.longOrNull
                    ?: return@mapNotNull null

                val endTimestamp = obj["end_timestamp"]?.jsonPrimitive?.longOrNull
                    ?: return@mapNotNull null

                val rawDesc = obj["description"]?.jsonPrimitive?.content
                // A missing description becomes "" and does not drop the entry.
                val description = rawDesc?.let {
                    try { String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8) } catch (e: Exception) { it }
                } ?: ""

                // A blank EPG channel id falls back to the stream name as the channel key.
                EpgProgramEntity(
                    playlistId = playlist.id,
                    channelId = stream.epgChannelId?.takeIf { id -> id.isNotBlank() } ?: stream.name,
                    title = title,
                    startTime = startTimestamp * 1000,
                    endTime = endTimestamp * 1000,
                    description = description
                )
            }

            // This is reached when every entry was filtered out, as well as when the list was
            // empty.
            if (epgPrograms.isEmpty()) {
                Log.d("PlaylistRepository", "No short EPG found for ${stream.name}, attempting fuzzy match...")
                tryFuzzyMatchEpg(stream.toDomain())
                return@withContext
            }

            // All programs are stored in one transaction.
            database.withTransaction {
                storeShortEpg(epgPrograms)
            }
            Log.d("PlaylistRepository", "Short EPG loaded for ${stream.name}: ${epgPrograms.size} programs")
        } catch (e: Exception) {
            // Any failure in fetching or parsing ends here. An exception from the fallback reaches
            // the caller.
            Log.w("PlaylistRepository", "Short EPG failed for ${stream.name}, attempting fuzzy match fallback")
            tryFuzzyMatchEpg(stream.toDomain())
        }
    }
}
