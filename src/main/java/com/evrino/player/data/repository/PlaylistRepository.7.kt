package com.evrino.player.data.repository

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import com.evrino.player.R
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.parser.M3uParser
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.StreamType
import com.evrino.player.util.Txt
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@Singleton
class PlaylistRepository @Inject constructor(
    private val context: Context,
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val parser: M3uParser,
    private val okHttpClient: OkHttpClient
) {
    companion object {
        private const val TAG = "PlaylistRepository"
    }

    // Downloads an M3U playlist, retrying failed requests with backoff, and stores
    // the parsed streams and categories.
    private fun downloadAndSaveM3uDirect(
        name: String,
        url: String,
        existingPlaylistId: Long?
    ): Flow<LoadingStatus> = flow {
        emit(LoadingStatus.Progress(0.10f, context.getString(R.string.status_downloading)))
        Log.d(TAG, "M3U download → GET $url")

        // callTimeout spans the whole call, including reading the body, so the download and the
        // streaming parse below must finish within 120 s.
        val m3uClient = okHttpClient.newBuilder()
            .connectTimeout(45, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .callTimeout(120, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()

        val request = Request.Builder()
            .url(url)
            .header("User-Agent", "VLC/3.0.20 LibVLC/3.0.20")
            .header("Accept", "*/*")
            .build()

        // Download the playlist, retrying network errors and HTTP 5xx with increasing delays.
        var response: Response? = null
        var lastError: Exception? = null
        // The first attempt runs at once; the later ones wait 2, 5 and 10 s, about 17 s in total
        // before the fourth and last.
        val delays = longArrayOf(0L, 2000L, 5000L, 10000L) // 4 attempts
        for (attempt in delays.indices) {
            if (attempt > 0) {
                val delayMs = delays[attempt]
                Log.d(TAG, "M3U retry ${attempt + 1}/${delays.size} dans ${delayMs}ms")
                // Attempts 2 to 4 report 0.14, 0.16 and 0.18, which stays below the 0.20 where the
                // chunked insert starts.
                emit(LoadingStatus.Progress(0.10f + (attempt + 1) * 0.02f,
                    "Reconnexion au serveur (tentative ${attempt + 1})…"))
                delay(delayMs)
            }
            try {
                // Blocking socket I/O runs on the IO dispatcher, outside any database transaction.
                val attemptResponse = withContext(Dispatchers.IO) {
                    m3uClient.newCall(request).execute()
                }
                // Only an HTTP 5xx is retried; other codes are reported below.
                if (!attemptResponse.isSuccessful && attemptResponse.code >= 500) {
                    Log.w(TAG, "M3U attempt ${attempt + 1} → HTTP ${attemptResponse.code}")
                    // A 5xx response is closed before the next attempt. If the last attempt is a
                    // 5xx, response stays null and lastError may be from an earlier attempt or
                    // null.
                    attemptResponse.close()
                    continue
                }
                response = attemptResponse
                break
            } catch (e: Exception) {
                // Coroutine cancellation must propagate rather than count as a failed attempt, or
                // the loop would keep retrying after the collector is gone.
                if (e is CancellationException) throw e
                lastError = e
                Log.w(TAG, "M3U attempt ${attempt + 1} → ${e.javaClass.simpleName}: ${e.message}")
            }
        }
        try {
            if (response == null) {
                val urlTrunc = url.take(120)
                val type = lastError?.javaClass?.simpleName ?: "Connexion impossible"
                val msg = lastError?.message?.take(200) ?: Txt.s(R.string.ld_no_answer_after, delays.size)
                val errMsg = "$type sur $urlTrunc : $msg"
                Log.w(TAG, "M3U all retries failed → $errMsg")
                emit(LoadingStatus.Error(AppError.PLAYLIST_LOAD_FAILED, errMsg))
                return@flow
            }

            // use closes the response on every path, including the early returns inside.
            response.use { resp ->
                if (!resp.isSuccessful) {
                    val code = resp.code
                    val urlTrunc = url.take(120)
                    // A failure while reading the error body must not replace the HTTP error, so
                    // it becomes an empty string.
                    val body = runCatching { resp.body?.string()?.take(200) }.getOrNull() ?: ""
                    val errMsg = "HTTP $code sur $urlTrunc" +
                        if (body.isNotBlank()) " — Réponse: ${body.replace("\n", " ").take(150)}" else ""
                    Log.w(TAG, "M3U download failed → $errMsg")
                    emit(LoadingStatus.Error(AppError.PLAYLIST_LOAD_FAILED, errMsg))
                    return@flow
                }

                // Create or reuse the playlist row, keeping the user state of its current streams.
                var preservedState: List<StreamEntity> = emptyList()
                // The user state is read before the old streams are deleted, and both happen in
                // one transaction so the read sees exactly the rows being removed.
                val playlistId = database.withTransaction {
                    val existing = existingPlaylistId?.let { getPlaylistById(it) }
                    if (existing != null) {
                        preservedState = playlistDao.getStreamsWithUserState(existing.id)
                        playlistDao.deleteStreamsForPlaylist(existing.id)
                        existing.id
                    } else {
                        playlistDao.insertPlaylist(PlaylistEntity(name = name, url = url))
                    }
                }

                val reader = resp.body?.charStream() ?: return@flow
                val batch = ArrayList<StreamEntity>()
                var parsedCount = 0
                var epgUrl = ""
                val startMs = System.currentTimeMillis()
                val categoryCounts = LinkedHashMap<StreamType, LinkedHashMap<String, Int>>()
                val batchSize = 5000

                // Writes the pending streams in their own transaction.
                suspend fun flushBatch() {
                    if (batch.isEmpty()) return
                    // The batch is copied before clearing because the same list keeps collecting
                    // streams while this insert runs.
                    val toInsert = ArrayList(batch)
                    batch.clear()
                    database.withTransaction { playlistDao.insertStreams(toInsert) }
                }

                parser.parseStreaming(
                    reader, playlistId, url,
                    { foundEpgUrl -> epgUrl = foundEpgUrl },
                    { stream, category ->
                        batch.add(stream)
                        parsedCount++
                        val counts = categoryCounts.getOrPut(stream.type) { LinkedHashMap() }
                        counts[category] = (counts[category] ?: 0) + 1
                        // Flushing every 5000 streams limits how many entities are held in memory
                        // for a large playlist.
                        if (batch.size >= batchSize) {
                            flushBatch()
                            Log.d(TAG, "M3U: $parsedCount streams parsed (${System.currentTimeMillis() - startMs}ms)")
                        }
                    }
                )

                if (parsedCount == 0) {
                    // Nothing parsed: fetch the body again to show its start in the error.
                    val sampleExcerpt = runCatching {
                        val sampleRequest = Request.Builder().url(url).build()
                        withContext(Dispatchers.IO) {
                            okHttpClient.newCall(sampleRequest).execute().use { it.body?.string().orEmpty() }
                        }
                    }.getOrDefault("")
                    val errMsg = "200 OK mais aucun stream parsé sur ${url.take(120)}" +
                        if (sampleExcerpt.isNotBlank()) " — Début de réponse: ${sampleExcerpt.replace("\n", " ").take(180)}" else " (body vide)"
                    Log.w(TAG, "M3U parse empty → $errMsg")
                    emit(LoadingStatus.Error(AppError.PLAYLIST_LOAD_FAILED, errMsg))
                    return@flow
                }

                // This writes the streams still in batch after the last flush, which is fewer than
                // 5000.
                insertInChunks(playlistId, batch, 0.20f, 0.80f, context.getString(R.string.status_loading))

                // The state is restored only after every new stream row exists, so it can reach
                // the refreshed rows.
                if (preservedState.isNotEmpty()) {
                    database.withTransaction { playlistDao.restoreUserState(playlistId, preservedState) }
                    Log.d(TAG, "Restauré l'état utilisateur de ${preservedState.size} stream(s) après refresh M3U")
                }

                if (categoryCounts.isNotEmpty()) {
                    val categories = ArrayList<CategoryEntity>()
                    for ((type, counts) in categoryCounts) {
                        // The index is the alphabetical position within one stream type and
                        // restarts at 0 for each type. For example, "News" and "Kids" become
                        // Kids=0 and News=1.
                        counts.entries.sortedBy { it.key }.forEachIndexed { index, (categoryName, _) ->
                            categories.add(CategoryEntity(playlistId, categoryName, categoryName, type, index))
                        }
                    }
                    // Delete and insert share a transaction, so readers never see the playlist
                    // without categories.
                    database.withTransaction {
                        playlistDao.deleteCategoriesForPlaylist(playlistId)
                        playlistDao.insertCategories(categories)
                    }
                } else {
                    backfillCategoriesFromStreams(playlistId)
                }

                // Only fill in the EPG URL when the playlist has none yet.
                if (epgUrl.isNotEmpty()) {
                    val playlist = playlistDao.getPlaylistById(playlistId)
                    if (playlist != null && playlist.epgUrl.isEmpty()) {
                        playlistDao.updatePlaylist(playlist.copy(epgUrl = epgUrl))
                    }
                }

                // Success is emitted before the EPG update, and runCatching keeps a scheduling
                // failure from turning it into an error.
                emit(LoadingStatus.Success)

                if (epgUrl.isNotEmpty()) {
                    runCatching { scheduleEpgUpdate(playlistId) }
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            val urlTrunc = url.take(120)
            val msg = "${e.javaClass.simpleName} sur $urlTrunc : ${e.message ?: "?"}"
            Log.e(TAG, "M3U download exception → $msg", e)
            emit(LoadingStatus.Error(AppError.fromThrowable(e), msg))
        }
    }.flowOn(Dispatchers.IO)

}
