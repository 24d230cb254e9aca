/*
 * Keeps the Room stream tables for the active playlist filled and reports per-group counts from
 * them. prefetchGroup downloads a missing group through the Xtream wrapper and writes it with
 * streamDao, sharing one lazy Deferred per key in inFlight so that concurrent callers await the
 * same download. loadGroups reads the counts and publishes the active playlist id through
 * activePlaylistId. observeGroups wraps loadGroups in a flow, and setFavorite relaunches it for
 * four stream types in the background. loadChannelIds keeps a five-minute memory cache of EPG
 * channel ids for one playlist.
 */
package app.playlist3

import android.content.Context
import app.epg.ChannelIdList
import app.settings3.DataStoreHolder
import app.settings3.SettingsStore
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.HiddenGroupEntity
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.WatchlistDao
import com.evrino.player.data.database.WatchlistEntryEntity
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class PlaylistRepository(
    private val context: Context,
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val streamDao: StreamDao,
    private val xtreamApiWrapper: XtreamApiWrapper,
    private val cacheStore: EpgParser,
    private val accountSession: SettingsStore,
    private val watchlistDao: WatchlistDao,
    private val settings: AppSettings,
    private val epgDao: EpgDao,
    private val activationApi: ActivationApi
) {
    /** Memory cache of the last channel id listing: (playlistId, loadedAt, value). */
    @Volatile
    private var cachedPlaylistState: Triple<Long, Long, ChannelIdList>? = null

    /**
     * Holds the background group reload started by relaunchRefresh; each new call cancels the
     * previous one, so only the latest reload keeps running.
     */
    private var syncJob: Job? = null

    /**
     * SupervisorJob keeps one failed child, such as a prefetch or a reload, from cancelling the
     * others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Holds -1 when the last loadGroups call found no active playlist.
     */
    private val activePlaylistIdState = MutableStateFlow(-1L)
    val activePlaylistId: StateFlow<Long> = activePlaylistIdState.asStateFlow()

    /** SYNCHRONIZATION Map: associates a "playlistId:type:group" (or "playlistId:type:*") key with the active Deferred. */
    private val inFlight = ConcurrentHashMap<String, Deferred<Int>>()
    private val cacheLock = Mutex()

    /** INDIVIDUAL group prefetch */
    suspend fun prefetchGroup(type: StreamType, group: String) {
        // Only an active playlist of Xtream type is prefetched; in any other case the method
        // returns without work.
        val playlist = playlistDao.getActivePlaylist() ?: return
        if (playlist.type != PlaylistType.XTREAM) return
        val cleanGroup = group.trim()
        // Blank names and these fixed group names are never fetched; they return before any
        // database or network call.
        if (cleanGroup.isBlank() || cleanGroup == "Tous" || cleanGroup == "All" || 
            cleanGroup == "Favoris" || 
            cleanGroup == "__recent_added__" || 
            cleanGroup == "__recent_watched__") return
        val playlistId = playlist.id
        val typeName = type.name
        val count = streamDao.countByTypeAndGroup(playlistId, typeName, cleanGroup)
        // A group that already has rows in Room is left as it is, so repeated calls cost one count
        // query.
        if (count > 0) return
        val isDirectSource = isUnfiltered(playlist.xtreamHost)
        // When isUnfiltered is true, every group of the type comes from one download, so the key
        // ends in "*". For example, playlist 3, MOVIE and "Action" give "3:MOVIE:*" instead of
        // "3:MOVIE:Action".
        val groupKey = if (isDirectSource) "$playlistId:$typeName:*" else "$playlistId:$typeName:$cleanGroup"
        // getOrPut on the concurrent map hands back the existing Deferred for a key, so a second
        // caller awaits the running fetch instead of starting another. The body only starts at the
        // await below.
        val prefetch = inFlight.getOrPut(groupKey) {
            scope.async(start = CoroutineStart.LAZY) {
                try {
                    if (isDirectSource) {
                        if (type == StreamType.LIVE) {
                            // A network failure is caught by runCatching and skips the write,
                            // leaving the table unchanged.
                            val streams = runCatching { xtreamApiWrapper.getAllLiveStreams(playlist.xtreamHost, playlist.xtreamUser, playlist.xtreamPass) }
                            if (streams.isSuccess) streamDao.replaceLiveStreams(playlistId, streams.getOrThrow())
                        } else {
                            val xtreamType = when (type) { StreamType.MOVIE -> "movie"; StreamType.REPLAY -> "replay"; else -> "series" }
                            val allStreams = runCatching { xtreamApiWrapper.getAllStreams(playlist.xtreamHost, playlist.xtreamUser, playlist.xtreamPass, xtreamType) }
                            if (allStreams.isSuccess) {
                                // Quotes are stripped from group names before grouping, and each
                                // resulting group is written with its own replaceStreamsByGroup
                                // call.
                                val grouped = allStreams.getOrThrow().groupBy { it.group.replace("\"", "") }
                                for ((groupName, streams) in grouped) streamDao.replaceStreamsByGroup(playlistId, type, groupName, streams)
                            }
                        }
                    } else {
                        if (type == StreamType.LIVE) {
                            val streams = runCatching { xtreamApiWrapper.getLiveStreams(playlist.xtreamHost, playlist.xtreamUser, playlist.xtreamPass, cleanGroup) }
                            if (streams.isSuccess) streamDao.replaceStreamsByGroup(playlistId, type, cleanGroup, streams.getOrThrow())
                        } else {
                            val xtreamType = when (type) { StreamType.MOVIE -> "movie"; StreamType.REPLAY -> "replay"; else -> "series" }
                            val streams = runCatching { xtreamApiWrapper.getStreamsByCategory(playlist.xtreamHost, playlist.xtreamUser, playlist.xtreamPass, xtreamType, cleanGroup) }
                            if (streams.isSuccess) streamDao.replaceStreamsByGroup(playlistId, type, cleanGroup, streams.getOrThrow())
                        }
                    }
                } finally { inFlight.remove(groupKey) }
                // prefetchGroup does not read this value; await is used only to wait for
                // completion.
                1
            }
        }
        // Starts the lazy download if it has not started yet and waits for it; an exception from a
        // DAO write reaches the caller here.
        prefetch.await()
    }

    /** Observation of the group counts for a stream type, run on the IO dispatcher. */
    fun observeGroups(type: StreamType): Flow<Map<String, Int>> =
        flow { emit(loadGroups(type)) }.flowOn(Dispatchers.IO)

    // --- Mutations of state (Favorites, Watchlist, Hidden) ---

    suspend fun setFavorite(streamId: Long, favorite: Boolean) {
        // The local update comes first; a failed sync is swallowed by runCatching, and the group
        // reload still runs.
        streamDao.updateFavoriteStatus(streamId, favorite)
        // Synchronization backup best effort
        runCatching {
            withContext(DataStoreHolder.contextFor(accountSession.dataStore)) {
                accountSession.syncFavorites(true)
            }
        }
        // Refreshes the group counts in the background without waiting for them.
        relaunchRefresh()
    }

    suspend fun setGroupHidden(type: StreamType, group: String, hidden: Boolean) {
        // Without an active playlist nothing changes; hidden groups are keyed by playlist id,
        // group name and type.
        val playlist = playlistDao.getActivePlaylist() ?: return
        if (hidden) streamDao.insertHiddenGroup(HiddenGroupEntity(playlist.id, group, type))
        else streamDao.deleteHiddenGroup(HiddenGroupEntity(playlist.id, group, type))
    }

    // --- Room operations (reads/writes local, OFFLINE capable) ---

    suspend fun toggleWatchlist(streamId: Long, playlistId: Long): Boolean {
        // Returns the new state: true when the stream was added and false when it was removed. The
        // check and the write are separate calls.
        val inWatchlist = watchlistDao.isInWatchlist(streamId)
        if (inWatchlist) watchlistDao.remove(streamId)
        else watchlistDao.add(WatchlistEntryEntity(streamId, playlistId))
        return !inWatchlist
    }

    private fun relaunchRefresh() {
        syncJob?.cancel()
        // An error in any loadGroups call stops the calls after it and is swallowed; each call
        // also updates activePlaylistId.
        syncJob = scope.launch { runCatching { loadGroups(StreamType.LIVE); loadGroups(StreamType.MOVIE); loadGroups(StreamType.SERIES); loadGroups(StreamType.REPLAY) } }
    }

    /** CACHE MEMOIRE: listing of distinct channel_ids, 5min TTL. */
    suspend fun loadChannelIds(playlistId: Long): ChannelIdList {
        val now = System.currentTimeMillis()
        // The window is 5 * 60 * 1_000 = 300000 ms. With playlist 5 cached at time t, a call at t
        // + 299999 returns the cached value and a call at t + 300000 reloads it; any other
        // playlist id misses.
        cachedPlaylistState?.let { (cachedId, cachedTime, cachedValue) ->
            if (cachedId == playlistId && now - cachedTime < 5 * 60 * 1_000) return cachedValue
        }
        // A failed query is treated as an empty list.
        val result = runCatching { epgDao.getDistinctChannelIds(playlistId) }.getOrDefault(emptyList())
        val value = ChannelIdList(result)
        // Empty results are not cached, so a playlist with no EPG channel ids is queried again on
        // every call.
        if (result.isNotEmpty()) cachedPlaylistState = Triple(playlistId, now, value)
        return value
    }

    /** LIRE Room for display groups. */
    suspend fun loadGroups(type: StreamType): Map<String, Int> {
        // The id is published before counting, so observers see -1 when there is no active
        // playlist and get an empty map back.
        val playlistId = playlistDao.getActivePlaylist()?.id ?: -1L
        activePlaylistIdState.value = playlistId
        if (playlistId == -1L) return emptyMap()
        // LIVE, REPLAY and SERIES each use their own count query, and any other type is counted by
        // its name; a failure gives an empty map.
        val counts = runCatching { when (type) {
            StreamType.LIVE -> streamDao.countByGroupDirect(playlistId)
            StreamType.REPLAY -> streamDao.countByGroupReplay(playlistId)
            StreamType.SERIES -> streamDao.countByGroupSeries(playlistId)
            else -> streamDao.countByGroup(playlistId, type.name)
        } }.getOrDefault(emptyList())
        // Rows with a null name are dropped, and if two rows share a name, toMap keeps the later
        // one.
        return counts.mapNotNull { it.nom?.let { name -> name to it.n } }.toMap()
    }
}
