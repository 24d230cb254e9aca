/*
 * Serves stream, category and EPG data from the local database for the playlist held in
 * activePlaylistId, where -1 means no playlist is active. The observe methods re-subscribe through
 * flatMapLatest whenever that id changes, so they only ever emit rows of the current playlist. The
 * suspend lookups instead read the active playlist once per call. Refresh methods switch to
 * Dispatchers.IO and hand each stream type to refreshCategoryMeta or refreshContentByType. The
 * class also fetches Xtream account info, finds a local IPv4 address, and starts a background
 * playlist check that an AtomicBoolean limits to one run at a time.
 */
package app.playlist3

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.identity.DeviceIdentity
import app.settings.toDomain
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.database.WatchlistDao
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.XtreamAccountResponse
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.domain.model.StreamType
import java.net.NetworkInterface
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class PlaylistRepository(
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val streamDao: StreamDao,
    private val epgDao: EpgDao,
    private val watchlistDao: WatchlistDao,
    private val appScope: wa.a0,
    private val context: Context,
    private val settings: AppSettings,
    private val activationApi: ActivationApi,
    private val xtreamApiWrapper: XtreamApiWrapper,
    private val catalogProgress: CatalogProgress,
    private val logger: s7.h_2,
    private val activePlaylistId: StateFlow<Long>,
    private val cacheTtlMillis: Long,
    private val errorReporter: Lazy<SharedPreferences>
) {

    /**
     * Holds the first IPv4 address found by getLocalIpAddress; once set, later calls return it
     * without scanning the interfaces again.
     */
    private var lastError: String? = null
    /**
     * True while a verifyAndFixActivePlaylist job started by getLocalServerUrl is running; the
     * compare-and-set there keeps a second job from starting.
     */
    private val running = AtomicBoolean(false)
    @Volatile
    private var cachedPlaylist: e9.k? = null
    @Volatile
    private var cachedPlaylistState: e9.q_2? = null
    private val categories: List<StreamType> = listOf(StreamType.TV, StreamType.MOVIE,
        StreamType.SERIES
    )
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later background checks
     * can still start.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val cacheLock = Mutex()
    private val hiddenGroups = mutableSetOf<String>()
    /**
     * Both are written only by onSyncFailure: failureCount grows on each 404, and from the third
     * one on, lastSyncTime is set an hour ahead of the current time.
     */
    private var failureCount = 0
    private var lastSyncTime = 0L

    private val loadingStreams: MutableSet<String> = ConcurrentHashMap.newKeySet<String>()

    private val playlistCooldowns = ConcurrentHashMap<String, Long>()

    /**
     * Passes offset, period and page to the DAO in that order. A playlist switch cancels the
     * previous DAO query and starts a new one, and with no active playlist a single empty list is
     * emitted.
     */
    fun observeStreams(page: String?, period: String?, offset: Long?): Flow<List<StreamEntity>> {
        return flow {
            emitAll(activePlaylistId.flatMapLatest { playlistId ->
                if (playlistId == -1L) flowOf(emptyList())
                else streamDao.observeStreams(offset, period, page, playlistId)
            })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Lists distinct group names for the active playlist, following playlist switches the same way
     * as observeStreams and emitting an empty list while the id is -1.
     */
    fun observeCategory(page: String?, url: String): Flow<List<String>> {
        return flow {
            emitAll(activePlaylistId.flatMapLatest { playlistId ->
                if (playlistId == -1L) flowOf(emptyList())
                else streamDao.getDistinctGroups(page, playlistId, url)
            })
        }.flowOn(Dispatchers.IO)
    }

    fun xtreamLoginFlow(
        host: String,
        user: String,
        pass: String,
        name: String?,
        groups: List<String>?,
        playlistId: Long?
    ): Flow<XtreamLoadingProgress> =
        flow { emit(XtreamLoadingProgress(message = "Invalidation du cache...")) }

    /**
     * The movie refresh finishes before the series refresh starts, and neither is tied to a forced
     * playlist id.
     */
    suspend fun refreshData() = withContext(Dispatchers.IO) {
        refreshContentByType(StreamType.MOVIE, null, forcePlaylistId = null)
        refreshContentByType(StreamType.SERIES, null, forcePlaylistId = null)
    }

    /**
     * Refreshes only the TV category metadata of the given playlist.
     */
    suspend fun refreshStreams(playlistId: Long) {
        withContext(Dispatchers.IO) {
            refreshCategoryMeta(playlistId, StreamType.TV)
        }
    }

    /**
     * Refreshes movie and then series category metadata for the given playlist.
     */
    suspend fun refreshEpg(playlistId: Long) {
        withContext(Dispatchers.IO) {
            refreshCategoryMeta(playlistId, StreamType.MOVIE)
            refreshCategoryMeta(playlistId, StreamType.SERIES)
        }
    }

    /**
     * Uses the given id or else the active playlist's, and returns without writing when neither
     * exists; the stored value is the wall clock in milliseconds.
     */
    suspend fun updateLastSync(playlistId: Long?) {
        val id = playlistId ?: playlistDao.getActivePlaylist()?.id ?: return
        withContext(Dispatchers.IO) {
            playlistDao.updateLastSync(id, System.currentTimeMillis())
        }
    }

    // Programs are stored either under the EPG channel id or under a "sid:<streamId>" key.
    fun getProgramsForChannel(streamId: Long, epgChannelId: String): Flow<List<EpgProgram>> {
        val streamKey = "sid:$streamId"
        // One DAO query covers both keys, and every emission is mapped to domain objects.
        return epgDao.getProgramsForChannelOrStream(epgChannelId, streamKey)
            .map { programs -> programs.map { it.toDomain() } }
    }

    /**
     * Returns the programs airing at timestamp for the given stream ids, one entry per stream, and
     * returns an empty list early when no playlist is active or no ids are given. Duplicate ids
     * are removed, and ids whose epgIdFor lookup gives nothing are dropped. For example, if
     * streams "101" and "102" both map to channel "news", only "news" is queried, and its one
     * program row yields two results with channelId "101" and "102".
     */
    private suspend fun getCurrentPrograms(
        time: List<String>,
        timestamp: Long
    ): List<EpgProgram> {
        val playlistId = activePlaylistId.value
        if (playlistId == -1L) return emptyList()
        if (time.isEmpty()) return emptyList()

        val idLookup = loadChannelIds(playlistId)
        val epgIdToStreamIds = HashMap<String, MutableList<String>>()
        for (cid in time.distinct()) {
            val nid = idLookup.epgIdFor(cid) ?: continue
            epgIdToStreamIds.getOrPut(nid) { mutableListOf() }.add(cid)
        }
        if (epgIdToStreamIds.isEmpty()) return emptyList()

        val uniqueEpgIds = epgIdToStreamIds.keys.toList()
        val rawProgramsList = mutableListOf<EpgProgramEntity>()

        // Query in batches to stay below the SQLite bound-parameter limit.
        uniqueEpgIds.chunked(500).forEach { idBatch ->
            val batch = epgDao.getCurrentProgramsForChannelsPl(idBatch, timestamp, playlistId)
            rawProgramsList.addAll(batch)
        }

        // One program per stream sharing the same EPG channel.
        val result = mutableListOf<EpgProgram>()
        rawProgramsList.forEach { entity ->
            val streamIds = epgIdToStreamIds[entity.channelId] ?: emptyList()
            streamIds.forEach { sid ->
                result.add(entity.toDomain().copy(channelId = sid))
            }
        }
        return result
    }

    private suspend fun loadGroupStreams(
        category: StreamType,
        category1: String,
        count: Int
    ): List<Stream> {
        val playlist = playlistDao.getActivePlaylist() ?: return emptyList()
        val playlistId = playlist.id

        // Returns an empty list when there is no active playlist, or when the group name is blank,
        // "Tous", "All" or "Favoris". Any other name is trimmed before the query, which returns at
        // most count streams.
        if (category1.isBlank() || category1 == "Tous" || category1 == "All" || category1 == "Favoris") return emptyList()

        return streamDao.getFirstStreamsInGroup(category.name, playlistId, category1.trim(), count).map {
                e ->
            e.toDomain()
        }
    }

    fun observeStreamsByType(
        type: StreamType,
        includeGroup: Boolean
    ): Flow<List<StreamCategory>> {
        // Wraps each group name in a StreamCategory of the requested type; includeGroup goes to
        // the DAO unchanged.
        return activePlaylistId.flatMapLatest { playlistId ->
            if (playlistId == -1L) flowOf(emptyList())
            else streamDao.observeGroups(type.name, playlistId, includeGroup)
        }.map { groups -> groups.map { group -> StreamCategory(group, type) } }
    }

    fun getLocalIpAddress(): String {
        val cached = lastError
        if (cached != null) return cached
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr: String? = addr.hostAddress
                        // IPv6 addresses contain ':'
                        val isIPv4 = sAddr != null && sAddr.indexOf(':') < 0
                        if (isIPv4) {
                            lastError = sAddr
                            return sAddr!!
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Log.e("PlaylistRepository", "Error getting IP address", ex)
        }
        return "0.0.0.0"
    }

    /**
     * Starts verifyAndFixActivePlaylist in the background unless a run is already going, then
     * returns the device id at once without waiting for it. The finally clears the flag even when
     * the check throws.
     */
    fun getLocalServerUrl(): String {
        if (running.compareAndSet(false, true)) {
            scope.launch {
                try { verifyAndFixActivePlaylist() } finally { running.set(false) }
            }
        }
        return DeviceIdentity.getDeviceId(context)
    }

    /**
     * Null when no stream row has this id.
     */
    suspend fun getStreamById(streamId: Long): Stream? {
        return streamDao.getStreamById(streamId)?.toDomain()
    }

    /**
     * Null when there is no active playlist, when its Xtream host or user is blank, or when the
     * API call throws; failures are logged as warnings.
     */
    suspend fun getXtreamAccountInfo(): XtreamAccountResponse? {
        val active = playlistDao.getActivePlaylist() ?: return null
        if (active.xtreamHost.isBlank() || active.xtreamUser.isBlank()) return null
        return try {
            val api = xtreamApiWrapper.createApi(active.xtreamHost)
            api.getAccountInfo(active.xtreamUser, active.xtreamPassword)
        } catch (e: Exception) {
            Log.w("PlaylistRepository", "getXtreamAccountInfo failed", e)
            null
        }
    }

    // After three 404 responses the sync API is paused for one hour.
    private fun onSyncFailure(e: Exception) {
        // Any other exception, or an mb.q_2 whose d is not 404, changes nothing. Counting goes on
        // past three, so every later 404 moves lastSyncTime again; for example, a fourth 404 at
        // time T sets it to T + 3,600,000 ms.
        if (e is mb.q_2) {
            if (e.d == 404) {
                failureCount++
                if (failureCount >= 3) {
                    lastSyncTime = System.currentTimeMillis() + 3600000L
                    Log.w(
                        "PlaylistRepository",
                        "Sync API returned 404 multiple times. Disabling sync for 1 hour."
                    )
                }
            }
        }
    }

    /**
     * Reads a per-group flag from the lazily created preferences. The key is trimmed and
     * lowercased, so " News" and "news" share one flag, and a missing key reads as false.
     */
    private fun isUnfiltered(cid: String): Boolean {
        val prefs = errorReporter.value
        return prefs.getBoolean("sans_filtre:${cid.trim().lowercase()}", false)
    }

    /**
     * Returns false with no active playlist. It returns true without a query for a blank name,
     * "Tous", "All", "Favoris" and the two recent-list keys. Otherwise it is true only when at
     * least one stream of this type is stored under the trimmed group name.
     */
    private suspend fun hasStreamsInGroup(type: StreamType, q: String): Boolean {
        val playlist = playlistDao.getActivePlaylist() ?: return false
        val target = q.trim()
        if (target.isBlank() || target == "Tous" || target == "All" || target == "Favoris" ||
            target == "__recent_added__" || target == "__recent_watched__"
        ) return true
        return streamDao.countByTypeAndGroup(playlist.id, type.name, target) > 0
    }
}
