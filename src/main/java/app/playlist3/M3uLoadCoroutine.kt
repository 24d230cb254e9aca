/*
 * Downloads an M3U playlist over HTTP, parses it, and writes the playlist, its streams and its
 * categories to the Room database, reporting LoadProgress, LoadFailed or LoadSuccess to the given
 * collector. The download is retried, then the response body is streamed into the parser. The
 * parser's batch collector shares a buffer, a parse counter and a category map with the code that
 * runs after parsing. Stream rows are written between an open and a close import step keyed by the
 * saved playlist id, and the leftover buffer is flushed through insertChunks before the close.
 * Categories and any EPG URL found in the file are saved only when at least one stream was parsed;
 * otherwise the body start is fetched again for the error text.
 */
package app.playlist3

import android.util.Log
import androidx.room.withTransaction
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.domain.model.StreamType
import com.evrino.pro.player.R
import errors.ErrorType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import okhttp3.Request
import okhttp3.Response
import app.crash.AppResources
import app.crash.UrlRedactor
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * Holds the inputs for one load; a null playlistId is handed to SaveM3uPlaylist, whose returned id
 * is used for every later write.
 */
class M3uLoadCoroutine(
    private val repository: PlaylistRepository,
    private val playlistId: Long?,
    private val url: String,
    private val epgUrl: String
) {
    /**
     * Runs the whole load once per call; handled failures are emitted as LoadFailed rather than
     * thrown, while cancellation is rethrown so the coroutine stops.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        collector.emit(LoadProgress(0.1f, repository.context.getString(R.string.status_downloading)))
        UrlRedactor.redact(url)
        // A copy of the shared client with longer timeouts and connection retry, so the shared
        // client's settings stay unchanged; callTimeout caps each call at 120 seconds.
        val client = repository.httpClient.newBuilder()
            .connectTimeout(45L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .callTimeout(120L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", "VLC/3.0.20 LibVLC/3.0.20")
            .header("Accept", "*/*")
            .build()
        // Indexed by attempt - 1, so attempt 2 waits 2000 ms, attempt 3 waits 5000 ms and attempt
        // 4 waits 10000 ms; the first entry is never waited on because attempt 1 skips the delay.
        val retryDelays = longArrayOf(0L, 2000L, 5000L, 10000L)
        val maxAttempts = 4
        var response: Response? = null
        var lastError: Exception? = null
        // Retries on connection errors and 5xx responses only.
        for (attempt in 1..maxAttempts) {
            if (attempt > 1) {
                val retryDelay = retryDelays[attempt - 1]
                val resources = AppResources.resources
                val status = resources?.getString(R.string.p3_reconnexion_serveur, attempt) ?: ""
                // Progress climbs 0.02 per retry: 0.14 on attempt 2 up to 0.18 on attempt 4.
                collector.emit(LoadProgress(attempt * 0.02f + 0.1f, status))
                delay(retryDelay)
            }
            try {
                val result = withContext(Dispatchers.IO) { client.newCall(request).execute() }
                response = result
                // Any code under 500, including 4xx, ends the loop with response set, so such
                // errors are not retried and are reported below as HTTP failures.
                if (result.isSuccessful || result.code < 500) {
                    break
                }
                Log.w(TAG, "M3U attempt $attempt \u2192 HTTP ${result.code}")
                // A 5xx response is closed before the next try so its connection is released;
                // clearing it means a run of 5xx answers leaves response null.
                result.close()
                response = null
            } catch (e: Exception) {
                // Cancellation must propagate, or the loop would keep retrying after the coroutine
                // was cancelled.
                if (e is CancellationException) {
                    throw e
                }
                Log.w(TAG, "M3U attempt $attempt \u2192 ${e.javaClass.simpleName}: ${e.message}")
                lastError = e
            }
        }

        try {
            // Reached when every attempt threw or got a 5xx; lastError holds the latest exception,
            // if any, and the fallback detail passes retryDelays.size, which is 4.
            if (response == null) {
                val target = UrlRedactor.redact(url).take(120)
                val reason = lastError?.javaClass?.simpleName ?: "Connexion impossible"
                val detail = lastError?.message?.take(200)
                    ?: (AppResources.resources?.getString(R.string.ld_no_answer_after, retryDelays.size) ?: "")
                val message = "$reason sur $target : $detail"
                Log.w(TAG, "M3U all retries failed \u2192 $message")
                collector.emit(LoadFailed(ErrorType.DOWNLOAD, message))
                return
            }
            // use closes the response on every path out of this block, including the early
            // returns.
            response.use { httpResponse ->
                if (!httpResponse.isSuccessful) {
                    // Reading the error body may itself fail; that failure is ignored and the
                    // message is built without the body.
                    val bodyText = runCatching { httpResponse.body?.string()?.take(200) }.getOrNull() ?: ""
                    val target = UrlRedactor.redact(url).take(120)
                    val message = "HTTP ${httpResponse.code} sur $target" +
                        if (!bodyText.isBlank()) {
                            " \u2014 R\u00e9ponse: " + bodyText.replace("\n", " ").take(150)
                        } else {
                            ""
                        }
                    Log.w(TAG, "M3U download failed \u2192 $message")
                    collector.emit(LoadFailed(ErrorType.DOWNLOAD, message))
                    return
                }
                val pendingEntries = Ref.ObjectRef<List<Any>>()
                pendingEntries.element = emptyList()
                // The playlist row is saved before parsing so that the streams, categories and
                // cache key can use its id.
                val savedPlaylistId = repository.database.withTransaction(
                    SaveM3uPlaylist(playlistId, url, epgUrl, repository)
                )
                val body = httpResponse.body ?: return
                val reader = body.charStream()
                val buffer = ArrayList<Any>()
                val parsedCount = Ref.IntRef()
                var playlistEpgUrl = ""
                val categories = LinkedHashMap<StreamType, LinkedHashMap<String, Int>>()
                val sqlDb = repository.database.openHelper.writableDatabase
                // For id 42 the key is m3u:42; the same key goes to the open step, every chunk
                // insert and the close step.
                val cacheKey = "m3u:$savedPlaylistId"
                val importStart = repository.database.withTransaction(
                    OpenStreamImport(sqlDb, cacheKey, savedPlaylistId)
                )
                val batchSize = 5000
                // The lambda records an EPG URL declared in the file; the collector gets the
                // buffer, counter and category map by reference, so after parse returns they hold
                // what it gathered.
                repository.m3uParser.parse(
                    reader,
                    savedPlaylistId,
                    url,
                    { foundEpgUrl: String -> playlistEpgUrl = foundEpgUrl },
                    StreamBatchCollector(
                        buffer, parsedCount, categories, batchSize,
                        repository, sqlDb, savedPlaylistId, cacheKey
                    )
                )

                // parsedCount decides the outcome; zero falls through to the empty-parse error
                // below.
                if (parsedCount.element != 0) {
                    // Write whatever is left in the buffer after the last full batch.
                    if (buffer.isNotEmpty()) {
                        // The buffer is copied and cleared before the insert, so it keeps no
                        // reference to rows already handed over.
                        val remaining = ArrayList(buffer)
                        buffer.clear()
                        insertChunks(repository, sqlDb, savedPlaylistId, cacheKey, remaining)
                    }
                    // A failure while closing the import is ignored, so categories and success are
                    // still handled.
                    runCatching {
                        repository.database.withTransaction(
                            CloseStreamImport(sqlDb, cacheKey, importStart, savedPlaylistId)
                        )
                    }
                    collector.emit(LoadProgress(0.8f, repository.context.getString(R.string.status_loading)))
                    if (pendingEntries.element.isNotEmpty()) {
                        repository.database.withTransaction(
                            SavePendingEntries(pendingEntries, repository, savedPlaylistId)
                        )
                    }
                    if (categories.isNotEmpty()) {
                        val categoryEntities = ArrayList<CategoryEntity>()
                        for ((type, groups) in categories) {
                            // Within each stream type the groups are sorted with
                            // GroupEntryComparator and numbered from 0, so two groups sorted as A
                            // then B get positions 0 and 1, and each other type starts again at 0.
                            groups.entries.sortedWith(GroupEntryComparator()).forEachIndexed { index, (name, _) ->
                                categoryEntities.add(CategoryEntity(savedPlaylistId, name, name, type, index))
                            }
                        }
                        repository.database.withTransaction(
                            SaveCategories(repository, savedPlaylistId, categoryEntities)
                        )
                    } else {
                        // With no groups found, this playlist's categories are cleared.
                        repository.clearCategories(savedPlaylistId)
                    }
                    // Keep an EPG URL the user already set; only fill in an empty one.
                    if (playlistEpgUrl.isNotEmpty()) {
                        val playlist = repository.playlistDao.getPlaylistById(savedPlaylistId)
                        if (playlist != null && playlist.epgUrl.isEmpty()) {
                            repository.playlistDao.updatePlaylist(playlist.copy(epgUrl = playlistEpgUrl))
                        }
                    }
                    // Success is emitted before the EPG refresh, and a failing refresh is
                    // swallowed, so the load stays successful.
                    collector.emit(LoadSuccess)
                    if (playlistEpgUrl.isNotEmpty()) {
                        runCatching { repository.refreshEpg(savedPlaylistId) }
                    }
                    return
                }

                // Nothing parsed: fetch the start of the body again to show it in the error.
                val preview = runCatching {
                    // A fresh request without the User-Agent and Accept headers of the main one;
                    // any failure yields an empty preview.
                    val previewRequest = Request.Builder().url(url).build()
                    withContext(Dispatchers.IO, FetchBodyPreview(repository, previewRequest))
                }.getOrDefault("")
                // The preview is flattened to one line and cut to 180 characters; a blank one is
                // marked as body vide.
                val message = "200 OK mais aucun stream pars\u00e9 sur " + UrlRedactor.redact(url).take(120) +
                    if (!preview.isBlank()) {
                        " \u2014 D\u00e9but de r\u00e9ponse: " + preview.replace("\n", " ").take(180)
                    } else {
                        " (body vide)"
                    }
                Log.w(TAG, "M3U parse empty \u2192 $message")
                collector.emit(LoadFailed(ErrorType.DOWNLOAD, message))
            }
        } catch (e: Exception) {
            // Any other exception thrown inside the try is mapped by ErrorType.fromThrowable;
            // cancellation again propagates.
            if (e is CancellationException) {
                throw e
            }
            val target = UrlRedactor.redact(url).take(120)
            val message = "${e.javaClass.simpleName} sur $target : ${e.message ?: "?"}"
            Log.e(TAG, "M3U download exception \u2192 $message", e)
            collector.emit(LoadFailed(ErrorType.fromThrowable(e), message))
        }
    }

    companion object {
        private const val TAG = "PlaylistRepository"

        /**
         * Writes streams in chunks of 500, each in its own transaction, so 1200 streams take three
         * transactions of 500, 500 and 200. yield between chunks lets other coroutines run and
         * lets cancellation stop the loop.
         */
        suspend fun insertChunks(
            repository: PlaylistRepository,
            sqlDb: SupportSQLiteDatabase,
            playlistId: Long,
            cacheKey: String,
            streams: List<Any>
        ) {
            for (chunk in streams.chunked(500)) {
                repository.database.withTransaction(
                    InsertStreamChunk(sqlDb, repository, playlistId, chunk, cacheKey)
                )
                yield()
            }
        }
    }
}
