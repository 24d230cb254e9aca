/*
 * Downloads the Xtream catalog for one playlist and one stream type and stores it in the Room
 * database. syncCatalog reads the categories and writes them in one transaction. It then streams
 * the stream list through a batch parser and saves each batch as soon as it is converted. A row in
 * sync_locks keyed "playlistId:TYPE" exists only while the download runs, and it gets an item
 * count on success. After a non-empty result the call records sync times and adds the key to the
 * in-memory hiddenGroups set.
 */
package app.playlist3

import android.content.Context
import androidx.room.withTransaction
import app.coroutine.DispatcherProvider
import app.crash.AppResources
import app.network.RequestLogger
import app.network.ResponseCache
import app.settings3.SettingsStore
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.database.WatchlistDao
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.LectureFluxXtream
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.data.network.XtreamLiveStreamSerializer
import com.evrino.player.data.network.XtreamSeriesSerializer
import com.evrino.player.data.network.XtreamVodStreamSerializer
import com.evrino.player.domain.model.StreamType
import com.evrino.pro.player.R
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

class PlaylistRepository(
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val streamDao: StreamDao,
    private val epgDao: EpgDao,
    private val watchlistDao: WatchlistDao,
    private val httpClient: wa.a0,
    private val context: Context,
    private val settings: AppSettings,
    private val activationApi: ActivationApi,
    private val xtreamApiWrapper: XtreamApiWrapper,
    private val accountSession: SettingsStore,
    private val catalogProgress: CatalogProgressTracker,
    private val logger: RequestLogger,
    private val cacheStore: ResponseCache,
    private val dispatcher: DispatcherProvider,
) {
    private val activeJobs = ConcurrentHashMap<String, Job>()
    private val refreshMutex = Mutex()
    /**
     * Only syncCatalog writes here, adding "playlistId:TYPE" keys after a sync that read at least
     * one stream.
     */
    private val hiddenGroups = mutableSetOf<String>()

    /**
     * Syncs the catalog of one playlist for one stream type: categories first, then streams.
     * Returns the number of streams read, or 0 when the playlist has no Xtream credentials.
     */
    suspend fun syncCatalog(
        playlist: PlaylistEntity,
        type: StreamType,
        progress: (suspend (Float, String) -> Unit)? = null,
    ): Int {
        val playlistId = playlist.id
        // Progress reporter shared by every step of this sync
        val reportProgress: suspend (Float, String) -> Unit = { fraction, label ->
            progress?.invoke(fraction, label)
        }
        val xtreamHost = playlist.xtreamHost
        val xtreamUser = playlist.xtreamUser
        val xtreamPassword = playlist.xtreamPassword

        // Only host and user must be non-blank; an empty password still goes on to the network
        // calls.
        val xtreamValid = !xtreamHost.isBlank() && !xtreamUser.isBlank()
        if (!xtreamValid) return 0

        val api = xtreamApiWrapper.createApi(xtreamHost)

        // Categories Xtream
        reportProgress(0.08f, AppResources.resources?.getString(R.string.ld_loading_categories) ?: "")
        // Any type other than LIVE, VOD or SERIES gets no categories and, below, a null body, so
        // the call returns 0 after only the lock bookkeeping.
        val xtreamCats = when (type) {
            StreamType.LIVE -> api.getLiveCategories(xtreamUser, xtreamPassword)
            StreamType.VOD -> api.getVodCategories(xtreamUser, xtreamPassword)
            StreamType.SERIES -> api.getSeriesCategories(xtreamUser, xtreamPassword)
            else -> emptyList()
        }

        // An empty category list writes nothing, but the same list is still passed to the entity
        // converters for every batch.
        if (xtreamCats.isNotEmpty()) {
            var catSort = 0
            // sortIndex follows server order, so three categories get 0, 1 and 2. A null id
            // becomes an empty string, and a null name gets the fallback label, with names
            // trimmed.
            val entities = xtreamCats.map { cat ->
                CategoryEntity(
                    playlistId = playlistId,
                    categoryId = cat.category_id ?: "",
                    categoryName = (cat.category_name ?: "Sans nom").trim(),
                    streamType = type,
                    sortIndex = catSort++
                )
            }
            database.withTransaction {
                streamDao.insertCategories(entities)
            }
        }
        reportProgress(0.35f, AppResources.resources?.getString(R.string.ld_loading_catalog) ?: "")

        // Ensuite on récupère le contenu séparément
        val existingCount = streamDao.countByType(playlistId, type.name)
        val isFirstSync = existingCount == 0
        val startedAt = System.currentTimeMillis()
        val db = database.openHelper.writableDatabase
        val lockKey = "$playlistId:${type.name}"
        // The lock row is written before the try block, so if this insert throws, no cleanup runs.
        // INSERT OR REPLACE overwrites a row left behind by an earlier run instead of failing.
        database.withTransaction {
            db.execSQL("INSERT OR REPLACE INTO sync_locks(lock_key) VALUES (?)", arrayOf<Any>(lockKey))
        }

        var total = 0
        try {
            // Stores one parsed batch of streams
            val saveBatch: suspend (List<StreamEntity>) -> Unit = { entities ->
                if (isFirstSync) streamDao.insertAll(entities) else streamDao.upsertAll(entities, startedAt)
            }
            val body = when (type) {
                StreamType.LIVE -> api.getLiveStreamsFlux(xtreamUser, xtreamPassword)
                StreamType.VOD -> api.getVodStreamsFlux(xtreamUser, xtreamPassword)
                StreamType.SERIES -> api.getSeriesFlux(xtreamUser, xtreamPassword)
                else -> null
            }
            val json = xtreamApiWrapper.json
            // use closes the response body after parsing, including when parsing throws; a null
            // body yields a count of 0.
            val count = body?.use {
                // Shows the running number of parsed items
                var parsedCount = 0
                // The count is cumulative. Batches of 500 and then 200 report "500" and then
                // "700", both at fraction 0.5.
                val batchProgress: suspend (Int) -> Unit = { loaded ->
                    parsedCount += loaded
                    reportProgress(0.5f, parsedCount.toString())
                }
                when (type) {
                    StreamType.LIVE -> LectureFluxXtream.parLots(json, body.byteStream(), XtreamLiveStreamSerializer) { batch ->
                        saveBatch(toLiveStreamEntities(batch, xtreamCats, playlistId, xtreamHost, xtreamUser, xtreamPassword, 0))
                        batchProgress(batch.size)
                    }
                    StreamType.VOD -> LectureFluxXtream.parLots(json, body.byteStream(), XtreamVodStreamSerializer) { batch ->
                        saveBatch(toVodStreamEntities(batch, xtreamCats, playlistId, xtreamHost, xtreamUser, xtreamPassword))
                        batchProgress(batch.size)
                    }
                    else -> LectureFluxXtream.parLots(json, body.byteStream(), XtreamSeriesSerializer) { batch ->
                        saveBatch(toSeriesEntities(batch, xtreamCats, playlistId))
                        batchProgress(batch.size)
                    }
                }
            } ?: 0
            total = count
            // item_count is set only for a non-empty result, and the row is deleted again in the
            // finally block just below.
            if (total > 0) {
                database.withTransaction {
                    db.execSQL("UPDATE sync_locks SET item_count = ? WHERE lock_key = ?", arrayOf<Any>(total, lockKey))
                }
            }
        } finally {
            // Cleanup failures must not hide the sync result
            runCatching {
                // This runs on both normal and exceptional exit, so the lock row lasts no longer
                // than this call.
                database.withTransaction {
                    db.execSQL("DELETE FROM sync_locks WHERE lock_key = ?", arrayOf<Any>(lockKey))
                }
            }
        }

        reportProgress(0.96f, "Enregistrement...")
        // A zero result skips the last-sync update, the saved timestamp and the hiddenGroups keys.
        if (total <= 0) return total
        // Only LIVE syncs update the playlist's last-sync value.
        if (type == StreamType.LIVE) updateLastSync(playlistId)
        val syncKey = buildPlaylistKey(playlistId, "full_${type.name}")
        // The current time is saved under a per-playlist key built from "full_" plus the type
        // name.
        accountSession.saveExpiry(syncKey, System.currentTimeMillis())
        hiddenGroups.add("$playlistId:${type.name}")
        // A LIVE sync also marks the RADIO key for the same playlist.
        if (type == StreamType.LIVE) hiddenGroups.add("$playlistId:RADIO")
        return total
    }

}
