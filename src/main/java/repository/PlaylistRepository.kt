package repository

import android.content.Context
import androidx.room.withTransaction
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.database.WatchlistDao
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.data.network.XtreamLiveStream
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import filter.StreamFilter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import epg.EpgParser
import epg.M3uParser
import settings.UserSettingsDataStore

/**
 * Holds the DAOs, network clients and settings store; the methods here write playlist, stream and
 * category rows through the DAOs and read EPG rows and stored settings back.
 */
class PlaylistRepository(
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val streamDao: StreamDao,
    private val epgDao: EpgDao,
    private val watchlistDao: WatchlistDao,
    private val okHttpClient: OkHttpClient,
    private val context: Context,
    private val tmdbRepository: TmdbRepository,
    private val activationApi: ActivationApi,
    private val xtreamApiWrapper: XtreamApiWrapper,
    private val settingsDataStore: UserSettingsDataStore,
    private val catalogProgress: CatalogProgressManager
) {
    private var attemptCount: Int = 0
    private var lastUpdateTime: Long = 0L
    /**
     * Volatile makes a write to this reference visible to reads on other threads, but it does not
     * lock a read-modify-write sequence.
     */
    @Volatile
    private var cachedPair: Pair<*, *>? = null
    @Volatile
    private var cachedTriple: Triple<*, *, *>? = null
    private var lastKey: String? = null
    private var syncJob: Job? = null

    private val m3uParser = M3uParser()
    private val epgParser = EpgParser()
    /**
     * Runs on the IO dispatcher with a SupervisorJob, so one failing child coroutine does not
     * cancel the scope or its other children; the eager activePlaylistId collection below lives in
     * this scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val debounceMap = ConcurrentHashMap<Long, Long>()
    private val debounceMapMutex = oa.c_2()
    private val debounceIntervalMs = 21_600_000L // 6 hours

    // Id of the active playlist, or -1 when none is active
    private val activePlaylistId: StateFlow<Long> = playlistDao.getAllPlaylists()
        .map { playlists -> playlists.firstOrNull { it.isActive }?.id ?: -1L }
        .distinctUntilChanged()
        .stateIn(scope, SharingStarted.Eagerly, -1L)
    private val handler = kb.k(11)
    private val isSyncing = AtomicBoolean(false)
    private val xtreamServerPorts = listOf(80, 8080, 8000, 8880, 2052, 2082, 2086, 2095, 25461, 25462)
    private val cacheTtl = 12 * 60 * 60 * 1000L // 12 hours
    private val inFlightRequests = ConcurrentHashMap<String, kotlinx.coroutines.Deferred<*>>()
    private val playlistCacheMutex = oa.c_2()
    private val playlistRefreshRateLimiter = oa.i_2(2)
    /**
     * Keyed by a playlist id paired with a string; ConcurrentHashMap rejects null keys and values,
     * so absence can only be checked with get returning null.
     */
    private val streamsCache = ConcurrentHashMap<Pair<Long, String>, List<StreamEntity>>()
    /**
     * The synchronized wrapper locks each single call, but iterating the set still requires
     * synchronizing on the set by hand.
     */
    private val hiddenGroups = java.util.Collections.synchronizedSet(mutableSetOf<Pair<Long, String>>())
    private val isLoadingAllStreams = java.util.Collections.synchronizedSet(mutableSetOf<String>())
    /**
     * Built on first access, and lazy is synchronized by default. newBuilder shares the base
     * client's connection pool and dispatcher.
     */
    private val xtreamHttpClient by lazy { okHttpClient.newBuilder().build() }

    /**
     * The returned flow is cold: nothing is written until it is collected, and each collection
     * repeats the work. With no playlistId it inserts one new active XTREAM row.
     * selectedCategories is not read in this body.
     */
    fun addXtreamPlaylist(
        host: String,
        user: String,
        pass: String,
        name: String,
        selectedCategories: List<String>? = null,
        playlistId: Long? = null
    ): Flow<Long> = flow {
        // When a playlistId is passed it is emitted as is and no row is inserted; otherwise the
        // emitted value is the id returned by insertPlaylist.
        val id = playlistId ?: playlistDao.insertPlaylist(
            PlaylistEntity(
                name = name,
                type = PlaylistType.XTREAM,
                url = host,
                username = user,
                password = pass,
                isActive = true
            )
        )
        // Emits exactly one value and then completes.
        emit(id)
    }

    /**
     * Moves the DAO query onto the IO dispatcher and returns whatever rows the DAO gives for this
     * channel and time window.
     */
    suspend fun getEpgPrograms(channelId: String, start: Long, end: Long) = withContext(Dispatchers.IO) {
        epgDao.getProgramsForChannel(channelId, start, end)
    }

    /**
     * True only when both checks pass: the stored setting for this playlist and type is above
     * zero, and the database holds at least one stream of that type. For example, VOD builds the
     * key from "full_VOD".
     */
    private suspend fun hasStreamsOfType(playlistId: Long, type: StreamType): Boolean {
        val key = "full_${type.name}"
        val cacheKey = buildPlaylistKey(playlistId, key)
        // first() reads the setting's current value once. A value of zero or less returns false
        // before any database count is run.
        if (settingsDataStore.getLongFlow(cacheKey).first() <= 0L) return false
        val status = (streamDao.countByType(playlistId, type.name) > 0)
        return status
    }

    /**
     * Inserts an active M3U playlist, then streams and categories tied to the id it returns, and
     * hands that id back to the caller.
     */
    suspend fun insertDemoPlaylist(): Long {
        val demoId = playlistDao.insertPlaylist(
            PlaylistEntity(
                name = "Demo",
                type = PlaylistType.M3U,
                isActive = true
            )
        )

        // A single timestamp is read once, so every demo row shares the same lastUpdated.
        val now = System.currentTimeMillis()

        // Live entries use sortOrder 1 through 4. Their categoryName matches the "Demo Live TV"
        // category inserted below.
        val demoLive = listOf(
            StreamEntity(playlistId = demoId, name = "Mux Test Stream", url = "https://test-streams.mux.dev/x36xhzz/x36xhzz.m3u8", type = StreamType.LIVE, contentType = StreamType.LIVE, categoryName = "Demo Live TV", streamId = 0, logoUrl = "https://archive.org/services/img/BigBuckBunny_124", sortOrder = 1, lastUpdated = now),
            StreamEntity(playlistId = demoId, name = "Tears of Steel", url = "https://test-streams.mux.dev/tos_ismc/main.m3u8", type = StreamType.LIVE, contentType = StreamType.LIVE, categoryName = "Demo Live TV", streamId = 0, logoUrl = "https://archive.org/services/img/Sintel", sortOrder = 2, lastUpdated = now),
            StreamEntity(playlistId = demoId, name = "Apple HLS Sample", url = "https://devstreaming-cdn.apple.com/videos/streaming/examples/img_bipbop_adv_example_ts/master.m3u8", type = StreamType.LIVE, contentType = StreamType.LIVE, categoryName = "Demo Live TV", streamId = 0, logoUrl = "https://archive.org/services/img/ElephantsDream", sortOrder = 3, lastUpdated = now),
            StreamEntity(playlistId = demoId, name = "Mux Sample Stream", url = "https://test-streams.mux.dev/pts_shift/master.m3u8", type = StreamType.LIVE, contentType = StreamType.LIVE, categoryName = "Demo Live TV", streamId = 0, logoUrl = "https://archive.org/services/img/BigBuckBunny_124", sortOrder = 4, lastUpdated = now)
        )

        // VOD entries use sortOrder 1 through 3 under "Demo Movies".
        val demoVod = listOf(
            StreamEntity(playlistId = demoId, name = "Big Buck Bunny", url = "https://archive.org/download/BigBuckBunny_124/Content/big_buck_bunny_720p_surround.mp4", type = StreamType.VOD, contentType = StreamType.VOD, categoryName = "Demo Movies", streamId = 0, logoUrl = "https://archive.org/services/img/BigBuckBunny_124", sortOrder = 1, lastUpdated = now),
            StreamEntity(playlistId = demoId, name = "Sintel", url = "https://archive.org/download/Sintel/sintel-2048-surround_512kb.mp4", type = StreamType.VOD, contentType = StreamType.VOD, categoryName = "Demo Movies", streamId = 0, logoUrl = "https://archive.org/services/img/Sintel", sortOrder = 2, lastUpdated = now),
            StreamEntity(playlistId = demoId, name = "Elephants Dream", url = "https://archive.org/download/ElephantsDream/ed_1024_512kb.mp4", type = StreamType.VOD, contentType = StreamType.VOD, categoryName = "Demo Movies", streamId = 0, logoUrl = "https://archive.org/services/img/ElephantsDream", sortOrder = 3, lastUpdated = now)
        )

        // Both lists go into one insert call, so live and VOD rows are written together.
        streamDao.insertStreams(demoLive + demoVod)
        // Category names match the categoryName of the streams above. Each is the only category of
        // its type, so both use sortOrder 0.
        val demoCategories = listOf(
            CategoryEntity(playlistId = demoId, categoryId = "demo_live", name = "Demo Live TV", type = StreamType.LIVE, sortOrder = 0),
            CategoryEntity(playlistId = demoId, categoryId = "demo_vod", name = "Demo Movies", type = StreamType.VOD, sortOrder = 0)
        )
        streamDao.insertCategories(demoCategories)

        return demoId
    }

    /**
     * A null archive duration counts as 0 and a null name as an empty string. For example, a null
     * duration with tv_archive 1 gives hasArchive true, a duration of 3 with tv_archive 0 gives
     * true, and 0 with 0 gives false.
     */
    private fun XtreamLiveStream.matchesStreamFilter(groupTitle: String, includeAdult: Boolean): Boolean {
        // A stream has catch-up when it declares an archive duration or the archive flag is set
        val hasArchive = (tv_archive_duration ?: 0) > 0 || tv_archive == 1
        return StreamFilter.matches(name ?: "", groupTitle, includeAdult, hasArchive)
    }

    /**
     * Builds category rows from the group names already stored on this playlist's streams, type by
     * type in a fixed order. The group name serves as both categoryId and name.
     */
    private suspend fun loadCategories(playlistId: Long) {
        val categories = mutableListOf<CategoryEntity>()
        val allTypes = listOf(StreamType.LIVE, StreamType.VOD, StreamType.SERIES, StreamType.RADIO)
        for (type in allTypes) {
            val rawCategories = streamDao.getLoadedGroups(playlistId, type.name)
            // Trimming runs before the blank check, so whitespace-only names are dropped. The
            // index comes from the filtered list, so it stays contiguous: ["  News", "", "Sports"]
            // gives News 0 and Sports 1.
            val groups = rawCategories.map { it.trim() }.filter { !it.isBlank() }
            groups.forEachIndexed { index, groupName ->
                categories.add(CategoryEntity(playlistId = playlistId, categoryId = groupName, name = groupName, type = type, sortOrder = index))
            }
        }
        // Nothing is written when no type has any groups.
        if (categories.isNotEmpty()) {
            // All four types' categories are inserted in one transaction, so they are stored
            // together or not at all.
            database.withTransaction {
                streamDao.insertCategories(categories)
            }
        }
    }
}
