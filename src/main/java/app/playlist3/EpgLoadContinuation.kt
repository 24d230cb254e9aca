/*
 * Fetches the programme guide of one Xtream stream from the provider and stores it as
 * EpgProgramEntity rows, using one of two endpoints chosen when the object is built. The full path
 * reads a per-stream timestamp from the repository cache, serializes loads through the repository
 * mutex, parses the listings and replaces stored programmes in one database transaction. When it
 * gets no programmes or fails, it hands over to the repository's short fetch. The short path has
 * no cache or lock, and on an empty result or an error it falls back to fuzzy matching.
 */
package app.playlist3

import android.util.Base64
import android.util.Log
import androidx.room.withTransaction
import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.domain.model.PlaylistType
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import mapper.toStream

/**
 * Loads the EPG of one Xtream stream: variant 0 uses get_simple_data_table,
 * any other variant uses get_short_epg.
 */
class EpgLoadContinuation(
    val `$variant`: Int,
    val repository: PlaylistRepository,
    val `$streamId`: Long
) {

    /**
     * Entry point; the variant value alone decides which endpoint is called and which fallback
     * applies.
     */
    suspend fun `run`() {
        if (`$variant` == 0) {
            loadFullEpg()
        } else {
            loadShortEpg()
        }
    }

    /**
     * Full-table load, throttled per stream by the repository cache TTL and serialized by the
     * shared repository mutex.
     */
    private suspend fun loadFullEpg() {
        val cacheMs = repository.cacheTtl
        val mutex = repository.mutex
        val lastTime = repository.cache[`$streamId`] ?: 0L
        // Example: with a TTL of 60000 and a stored time of 100000, a call at 130000 sees 30000 <
        // 60000 and returns without any database or network work. A stream never loaded reads 0,
        // so it always proceeds.
        if (System.currentTimeMillis() - lastTime < cacheMs) {
            return
        }
        val stream = repository.streamDao.getStreamById(`$streamId`) ?: return
        val playlist = repository.playlistDao.getPlaylistById(stream.playlistId) ?: return
        if (playlist.type != PlaylistType.XTREAM) {
            return
        }
        // The lock is taken only after the cheap cache check and the two lookups, so callers
        // inside the TTL never wait on it.
        mutex.lock()
        try {
            // Another caller may have loaded it while we waited for the lock
            val nowInner = System.currentTimeMillis()
            val lastTimeInner = repository.cache[`$streamId`] ?: 0L
            if (nowInner - lastTimeInner < cacheMs) {
                return
            }
            try {
                try {
                    val host = playlist.xtreamHost
                    val api = repository.xtreamFactory.createApi(host)
                    // The resolved stream id from the URL is what the API receives, not the
                    // database id; a null result ends the load, yet the outer finally still stamps
                    // the cache.
                    val streamId = PlaylistRepository.resolveUrl(repository, stream.url) ?: return
                    val user = playlist.xtreamUser
                    val pass = playlist.xtreamPassword
                    val dataJson = api.getSimpleDataTable(user, pass, streamId)
                    // A missing listing counts as an empty one
                    val listings = dataJson["epg_listings"]?.jsonArray ?: JsonArray(emptyList())
                    val postList = ArrayList<EpgProgramEntity>()
                    for (item in listings) {
                        val obj = item.jsonObject
                        val rawTitle = obj["title"]?.jsonPrimitive?.content ?: continue
                        val title = decodeBase64AndWrap(rawTitle)
                        val startTs = obj["start_timestamp"]?.jsonPrimitive?.longOrNull ?: continue
                        // Some listings use stop_timestamp instead of end_timestamp; an item with
                        // neither, or without a title or start, is skipped.
                        val endTs = obj["end_timestamp"]?.jsonPrimitive?.longOrNull
                            ?: obj["stop_timestamp"]?.jsonPrimitive?.longOrNull
                            ?: continue
                        val desc = obj["description"]?.jsonPrimitive?.content?.let { decodeBase64AndWrap(it) } ?: ""
                        val p = EpgProgramEntity(
                            playlistId = playlist.id,
                            channelId = "sid:${stream.id}",
                            title = title,
                            description = desc,
                            startTime = startTs * 1000L,
                            endTime = endTs * 1000L
                        )
                        postList.add(p)
                    }
                    if (!postList.isEmpty()) {
                        val db = repository.database
                        db.withTransaction {
                            repository.replacePrograms(postList)
                        }
                        Log.d("PlaylistRepository", "EPG complet chargé pour ${stream.name} : ${postList.size} programmes")
                    } else {
                        stream.name
                        // An empty table falls back to the short fetch, which runs while this
                        // stream's lock is still held.
                        repository.fetchShortEpg(`$streamId`)
                    }
                } catch (e: Exception) {
                    Log.w("PlaylistRepository", "get_simple_data_table échoué pour ${stream.name} → repli get_short_epg")
                    repository.fetchShortEpg(`$streamId`)
                }
            } finally {
                // The time is stamped on success, fallback and failure alike, so a failing stream
                // is not retried until the TTL has passed.
                repository.cache[`$streamId`] = System.currentTimeMillis()
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Short-EPG load with no cache check and no lock, so every call reaches the network.
     */
    private suspend fun loadShortEpg() {
        val stream = repository.streamDao.getStreamById(`$streamId`) ?: return
        val playlist = repository.playlistDao.getPlaylistById(stream.playlistId) ?: return
        if (playlist.type != PlaylistType.XTREAM) {
            return
        }
        try {
            val host = playlist.xtreamHost
            val api = repository.xtreamFactory.createApi(host)
            val streamId = PlaylistRepository.resolveUrl(repository, stream.url) ?: return
            val user = playlist.xtreamUser
            val pass = playlist.xtreamPassword
            val dataJson = api.getShortEpg(user, pass, streamId)
            // A response without epg_listings ends here with no fuzzy fallback, while an empty
            // array does reach the fallback below.
            val listings = dataJson["epg_listings"]?.jsonArray ?: return
            val result = ArrayList<EpgProgramEntity>()
            for (item in listings) {
                val obj = item.jsonObject
                val rawTitle = obj["title"]?.jsonPrimitive?.content ?: continue
                val title = decodeBase64AndWrap(rawTitle)
                val startTs = obj["start_timestamp"]?.jsonPrimitive?.longOrNull ?: continue
                val endTs = obj["end_timestamp"]?.jsonPrimitive?.longOrNull ?: continue
                val desc = obj["description"]?.jsonPrimitive?.content?.let { decodeBase64AndWrap(it) } ?: ""
                // A blank EPG channel id is replaced by the stream name, so the rows still get a
                // channel key.
                var channelId = stream.epgChannelId
                if (channelId.isBlank()) {
                    channelId = stream.name
                }
                val program = EpgProgramEntity(
                    playlistId = playlist.id,
                    channelId = channelId,
                    title = title,
                    description = desc,
                    startTime = startTs * 1000L,
                    endTime = endTs * 1000L
                )
                result.add(program)
            }
            if (!result.isEmpty()) {
                val db = repository.database
                db.withTransaction {
                    repository.replacePrograms(result)
                }
                Log.d("PlaylistRepository", "Short EPG loaded for ${stream.name}: ${result.size} programs")
            } else {
                stream.name
                val domainStream = toStream(stream)
                // No programmes parsed, so the stream is matched by name against guide data
                // already stored.
                repository.fuzzyMatchEpg(domainStream)
            }
        } catch (e: Exception) {
            Log.w("PlaylistRepository", "Short EPG failed for ${stream.name}, attempting fuzzy match fallback")
            val domainStream = toStream(stream)
            repository.fuzzyMatchEpg(domainStream)
        }
    }

    // Xtream sends Base64 text; anything that does not decode is kept as it came
    private fun decodeBase64AndWrap(raw: String): String {
        return try {
            // Flag 0 is Base64.DEFAULT; bad padding or characters throw IllegalArgumentException,
            // which the catch turns into the raw text.
            val decoded = Base64.decode(raw, 0)
            // Bytes that are not valid UTF-8 do not throw here; they become replacement
            // characters, so such text is not returned as raw.
            String(decoded, Charsets.UTF_8)
        } catch (_: Exception) {
            raw
        }
    }
}
