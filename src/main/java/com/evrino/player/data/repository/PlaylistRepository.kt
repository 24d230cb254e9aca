/*
 * Keeps the IPTV catalogue in the Room database in step with its remote sources and serves it back
 * to the UI. Playlists arrive either as M3U text, parsed as a stream and written in batches, or
 * from an Xtream panel, fetched per type or per category and mapped to stream rows. Both paths
 * report through LoadingStatus flows that end in Success or Error. Reads follow one shared
 * active-playlist StateFlow, which paged and list queries switch on. Concurrent syncs of the same
 * catalogue, group or EPG grid are merged through in-flight maps, semaphores and mutexes, and
 * freshness comes from stored sync timestamps plus an in-memory set.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.paging.PagingConfig
import androidx.room.withTransaction
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.WatchlistDao
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.XtreamApiWrapper
import epg.EpgParser
import com.evrino.player.data.parser.M3uParser
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.utils.IptvUrlSupport
import com.evrino.player.utils.ServerClock
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLEncoder
import java.util.Collections
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import okhttp3.OkHttpClient
import okhttp3.Request
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.map
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.SortOrder
import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import com.evrino.player.data.database.HiddenGroupEntity
import com.evrino.player.data.identity.DeviceIdentity
import java.net.InetSocketAddress
import java.net.NetworkInterface
import java.net.Socket
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import com.evrino.player.R
import com.evrino.player.data.activation.AutoLoadCategory
import com.evrino.player.domain.error.AppError
import com.evrino.player.util.Txt
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.delay
import okhttp3.Response
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.evrino.player.data.worker.EpgUpdateWorker
import java.io.BufferedInputStream
import java.util.zip.GZIPInputStream
import kotlin.io.use
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.FlowCollector
import com.evrino.player.utils.StreamRadioClassifier
import android.util.Base64
import com.evrino.player.data.database.EpgProgramEntity
import kotlin.text.Charsets
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.coroutines.sync.withLock
import javax.inject.Named
import kotlinx.coroutines.CoroutineStart
import com.evrino.player.data.database.StreamMetadataEntity
import com.evrino.player.data.network.XtreamCategory
import com.evrino.player.data.database.WatchlistEntryEntity
import kotlinx.coroutines.flow.transformLatest
import com.evrino.player.data.network.SwitchPlaylistBody
import com.evrino.player.ui.viewmodel.ZapperChannel
import com.evrino.player.util.Secrets
import com.evrino.player.data.network.XtreamServerInfo
import com.evrino.player.utils.CatchupHelper
import com.evrino.player.domain.model.ChannelWithPrograms
import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.utils.VirtualGroups
import com.evrino.player.data.network.XtreamApi
import com.evrino.player.data.network.XtreamLiveStream
import com.evrino.player.data.network.XtreamVodStream
import com.evrino.player.data.network.XtreamSeries
import kotlin.math.absoluteValue

/**
 * There is one instance per process. It owns the repository scope, the in-flight maps, the caches
 * and the throttles below, and the coalescing and throttling only work because every caller shares
 * that one instance. The DAOs, the database and the HTTP client are internal so that helper
 * classes built with this@PlaylistRepository can reach them.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Singleton
class PlaylistRepository @Inject constructor(
    internal val database: AppDatabase,
    internal val playlistDao: PlaylistDao,
    internal val streamDao: StreamDao,
    internal val epgDao: EpgDao,
    internal val watchlistDao: WatchlistDao,
    internal val okHttpClient: OkHttpClient,
    @ApplicationContext private val context: Context,
    private val tmdbRepository: TmdbRepository,
    private val activationApi: ActivationApi,
    private val xtreamApiWrapper: XtreamApiWrapper,
    internal val settingsDataStore: SettingsDataStore,
    private val catalogProgress: CatalogPrefetchProgress
) {
    /**
     * estDemo and ensureDemoPlaylistIfEmpty compare names against their own string literals rather
     * than these constants. Renaming the demo therefore means changing both places.
     */
    companion object {
        /** Ancien nom de la playlist d'essai. */
        const val DEMO_NOM_ANCIEN = "Démo (essai)"
        /** Nom de la playlist d'essai. */
        const val DEMO_NOM = "Demo"
        /** Nom de la chaîne de démo. */
        const val DEMO_LIVE = "Demo Live TV"
        /** Film de démo en VOD. */
        const val DEMO_VOD = "Demo Movies"
        /**
         * Rows per transaction in insertInChunks. The progress bar also steps once per chunk of
         * this size.
         */
        private const val CHUNK_SIZE = 1000
        const val TAG = "PlaylistRepository"
        /**
         * Rows per insert call when downloadAndPersistAllGroups stores a whole type, with a yield
         * after each call.
         */
        private const val DB_CHUNK = 500
    }

    /**
     * Returns true when no download is needed or when a full sync stored at least one row. No
     * download is needed for a non-Xtream playlist, or when rows are present and the last full
     * sync is younger than FULL_CATALOG_TTL. Returns false when the sync stored nothing or threw.
     * Every early exit reports the type as complete, so a prefetch session that began this type
     * can finish.
     */
    suspend fun syncCatalogForTypeInBackground(type: StreamType, force: Boolean = false, playlist: PlaylistEntity? = null): Boolean =
        withContext(Dispatchers.IO) {
            // Radio rows come out of the live catalogue, so RADIO shares LIVE's row count,
            // timestamp key, persisted key and sync job.
            val guardType = if (type != StreamType.RADIO) type else StreamType.LIVE
            // [playlist] (a refreshed one) wins over the active playlist.
            val active = playlist ?: getActivePlaylist()
            // M3U playlists and a missing playlist have no per-type download, so they count as
            // already synced.
            if (active == null || active.type != PlaylistType.XTREAM) {
                catalogProgress.report(guardType, 1f)
                return@withContext true
            }
            // With force the freshness test is skipped and the full download always runs.
            // refreshExistingPlaylist relies on this after it clears fullCatalogPersisted.
            if (!force) {
                val cached = streamDao.countByType(active.id, guardType.name)
                val lastSync = settingsDataStore.lastSyncFlow(
                    syncKey(active.id, "full_${guardType.name}")
                ).first()
                // Both conditions are required. A recent timestamp over an empty table still
                // downloads. Example: 3 h after the last sync with 10 000 cached rows, the network
                // is skipped; at 13 h it is not.
                if (cached > 0 && System.currentTimeMillis() - lastSync < FULL_CATALOG_TTL) {
                    // Recording the key lets preloadCatalogForType answer later calls from memory,
                    // without reading the database or settings again.
                    fullCatalogPersisted.add("${active.id}:${guardType.name}")
                    catalogProgress.report(guardType, 1f)
                    return@withContext true
                }
            }
            try {
                // runFullCatalogSync joins any sync already running for the same playlist and
                // type, so two screens asking at once share one download.
                runFullCatalogSync(active, guardType) > 0
            } catch (e: Throwable) {
                // A failed full sync counts as not synced
                false
            }
        }

    /**
     * A straight insert of categories that are already built. Unlike the network overload further
     * down, the stored categories of the type are not replaced first.
     */
    internal suspend fun syncCategoriesFromNetwork(categoryEntities: List<CategoryEntity>) {
        streamDao.insertCategories(categoryEntities)
    }

    /**
     * Background body of one group import keyed by key. The semaphore lets at most two such
     * imports reach the panel at once. The group is counted again only after the permit is
     * granted, because another import may have filled it while this one waited.
     */
    private suspend fun syncGroupFirstDeferred(
        key: String,
        playlistId: Long,
        normalized: String,
        type: StreamType,
        active: PlaylistEntity
    ) {
        try {
            groupSyncSemaphore.withPermit {
                if (streamDao.countByTypeAndGroup(playlistId, type.name, normalized) == 0) {
                    // Failures of the group sync are ignored
                    runCatching {
                        // The result and any failure of the group import are discarded; only the
                        // finally block below always runs.
                        doSyncGroupFirst(type, active, normalized, playlistId)
                    }
                }
            }
        } finally {
            // The key is removed in finally, even after a failure or cancellation, so a later
            // request for the same group can start a fresh import instead of finding a finished
            // entry.
            groupSyncInFlight.remove(key)
        }
    }

    /**
     * Persist one category in batches of 500 streams.
     */
    private suspend fun syncSingleLiveCategory(entities: List<StreamEntity>, playlistId: Long) {
        // Each batch of 500 goes through insertStreamsPreservingUserState with the same playlist
        // id. No transaction wraps the batches, so a failure partway keeps the batches already
        // written.
        entities.chunked(500).forEach { chunk ->
            streamDao.insertStreamsPreservingUserState(playlistId, chunk)
        }
    }

    /** IP mise en cache. */
    private var cachedIp: String? = null

    /**
     * Pairs the playlist id with its clock, so switching the active playlist misses the cache
     * instead of returning another server's clock. It is volatile so that the lock-free first read
     * in xtreamServerClock sees a value written under the mutex.
     */
    @Volatile private var serverClockCache: Pair<Long, ServerClock>? = null
    /**
     * RSTV - Désactivation temporaire de la synchronisation.
     * Unix millis jusqu'auquel la synchronisation est refusée. 0 = pas de blocage.
     */
    private var syncDisabledUntil: Long = 0L

    /** RSTV - Nombre de pannes consécutives de synchronisation. */
    private var syncFailCount: Int = 0

    /** RSTV - Référence au job de synchronisation en cours. */
    private var syncJob: Job? = null

    private val parser = M3uParser()
    private val epgParser = EpgParser()
    /**
     * The SupervisorJob keeps one failing background job from cancelling its siblings: a
     * stale-catalogue resync, a debounced favourites push or a group import. The scope is never
     * cancelled here, so its jobs outlive the caller that started them.
     */
    private val repositoryScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Time of the last grid fetch per stream row id, in epoch millis. It is read without the lock
     * for the quick exit in fetchFullEpgForStream.
     */
    private val epgFetchTimestamps = ConcurrentHashMap<Long, Long>()
    /**
     * Serialises fetchFullEpgForStream, so only one grid request is in flight against any panel at
     * a time.
     */
    private val epgFetchMutex = Mutex()
    /**
     * 6 h, or 21 600 000 ms, between two grid fetches for the same stream. Failed attempts count
     * too, because the time is recorded in finally.
     */
    private val EPG_FETCH_TTL_MS = 6 * 60 * 60 * 1000L

    /**
     * This is -1 while loading and when there is no playlist; with none flagged active, the first
     * one counts. If several are flagged active, the first in DAO order wins. Eager sharing keeps it collecting for the life of the
     * repository.
     */
    private val _activePlaylistId: StateFlow<Long> = 
        playlistDao.getAllPlaylists()
            .transformLatest { playlists -> ActiveIdCollector<List<PlaylistEntity>>(this).emit(playlists) }
            .distinctUntilChanged()
            .stateIn(repositoryScope, SharingStarted.Eagerly, -1L)

    /**
     * Read-only view for callers. A value of -1 means the playlists are still loading or none
     * exist.
     */
    val activePlaylistId: StateFlow<Long>
        get() = _activePlaylistId

    // RSTV - PagingConfig compact : pages de 50, préchargement à 30, sans placeholders.
    internal val fastPagingConfig = PagingConfig(pageSize = 50, prefetchDistance = 30, enablePlaceholders = false, initialLoadSize = 50)

    /** Migration unique : purge de l'ancien override MAC. */
    private val legacyMacOverridePurged = AtomicBoolean(false)

    /**
     * Ports Xtream Codes courants sur les serveurs mutualisés.
     * Ordre : 80/8080 (classiques), puis ports alternatifs fréquents.
     */
    private val xtreamCommonPorts = listOf(80, 8080, 8000, 8880, 2052, 2082, 2086, 2095, 25461, 25462)

    /** Durée au-delà de laquelle un nouveau catalogue complet est téléchargé ; sinon cache local seul. */
    internal val FULL_CATALOG_TTL = 12 * 60 * 60 * 1000L

    /** Coalesce les synchronisations complètes concurrentes du même compte. */
    private val fullSyncInFlight = ConcurrentHashMap<String, Deferred<Int>>()

    /** Sérialise le ping serveur. */
    private val serverClockMutex = Mutex()

    /**
     * RSTV - Limite le téléchargement automatique par groupe/catégorie pour ne pas saturer un panel Xtream
     * (réseau + API). 2 téléchargements simultanés au plus.
     */
    internal val groupSyncSemaphore = Semaphore(2)

    /** Évite d'enchaîner plusieurs téléchargements du même groupe. */
    internal val groupSyncInFlight = ConcurrentHashMap<String, Deferred<Unit>>()

    /** Catalogue complet déjà considéré frais en base. */
    internal val fullCatalogPersisted: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** Playlists déjà indexées pour la recherche. */
    private val searchIndexedPlaylists: MutableSet<Long> = Collections.synchronizedSet(LinkedHashSet())

    fun getAllPlaylists(): Flow<List<PlaylistEntity>> = playlistDao.getAllPlaylists()

    suspend fun getAllPlaylistsSync(): List<PlaylistEntity> {
        return playlistDao.getAllPlaylistsSync()
    }

    /**
     * Activation runs inside a transaction so its steps commit together. The id is then saved as
     * the last selection, after and outside that transaction.
     */
    suspend fun setActivePlaylist(id: Long) {
        database.withTransaction {
            activatePlaylist(id)
        }
        settingsDataStore.saveLastSelectedPlaylistId(id)
    }

    suspend fun getPlaylistById(id: Long): PlaylistEntity? {
        return playlistDao.getPlaylistById(id)
    }

    /**
     * Sonde rapide de la playlist : retourne **true si elle répond**, **false** si elle est injoignable
     * dans le délai [timeoutMs].
     *  - sans réseau reconnu par Android (ou si cette vérification échoue), on la suppose joignable ;
     *  - l'appel HTTP est interrompu au timeout (callTimeout).
     */
    suspend fun isPlaylistReachable(p: PlaylistEntity, timeoutMs: Long = 8_000L): Boolean =
        withContext(Dispatchers.IO) {
            // Encodage UTF-8 d'une valeur de requête.
            fun enc(v: String): String = URLEncoder.encode(v, "UTF-8")

            // Any failure while reading the connectivity state counts as online, so the HTTP probe
            // still runs.
            val enLigne = try {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val net = cm.activeNetwork
                val caps = cm.getNetworkCapabilities(net)
                caps != null && caps.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } catch (_: Throwable) {
                true
            }
            // With no internet-capable network the probe is skipped and the playlist is reported
            // reachable, so being offline is not shown as a dead playlist.
            if (!enLigne) return@withContext true
            // callTimeout bounds the blocking execute() itself. withTimeoutOrNull can only act at
            // suspension points, and execute() has none.
            val probeClient = okHttpClient.newBuilder()
                .callTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build()
            val joignable = withTimeoutOrNull(timeoutMs) {
                runCatching {
                    // Xtream playlists are probed at player_api.php with only the URL-encoded user
                    // name; other playlists fetch their own URL. A non-2xx status, an exception or
                    // the timeout all give false.
                    val probeUrl =
                        if (p.xtreamHost.isNotBlank() && p.xtreamUser.isNotBlank()) {
                            "${p.xtreamHost.trimEnd('/')}/player_api.php?username=${enc(p.xtreamUser)}"
                        } else {
                            p.url
                        }
                    val request = Request.Builder().url(probeUrl).build()
                    // use closes the response once the status is read; the body is never consumed.
                    probeClient.newCall(request).execute().use { it.isSuccessful }
                }.getOrDefault(false)
            } ?: false
            Log.i("PlaylistRepository", "Sonde playlist « ${p.name} » : ${if (joignable) "OK" else "injoignable"}")
            joignable
        }

    /** Nombre de flux déjà en base pour une playlist. */
    suspend fun countStreams(playlistId: Long): Int = streamDao.countStreamsByPlaylist(playlistId)

    /** Nombre de catégories déjà en base pour une playlist. */
    suspend fun countCategories(playlistId: Long): Int = streamDao.countCategoriesByPlaylist(playlistId)

    /**
     * Vrai si la playlist n’a encore rien en base (première installation / import qui n’a pas tout collecté).
     */
    suspend fun needsInitialCatalogueDownload(playlist: PlaylistEntity): Boolean {
        // A playlist counts as Xtream if its fields or its URL carry credentials, whatever its
        // stored type. downloadAndSaveXtream writes only categories, so for these playlists the
        // category count alone decides.
        val xtreamGuess =
            (playlist.xtreamHost.isNotBlank() && playlist.xtreamUser.isNotBlank()) ||
                IptvUrlSupport.extractXtreamCredentials(playlist.url) != null
        if (xtreamGuess) return countCategories(playlist.id) == 0
        // Other playlists: M3U is judged by stream count, and any other type needs both counts at
        // zero. Example: an M3U with 0 streams but some categories still needs its download.
        return when (playlist.type) {
            PlaylistType.M3U -> countStreams(playlist.id) == 0
            PlaylistType.XTREAM -> countCategories(playlist.id) == 0
            else -> countStreams(playlist.id) == 0 && countCategories(playlist.id) == 0
        }
    }

    /**
     * RSTV - Récupère la playlist active.
     */
    suspend fun getActivePlaylist(): PlaylistEntity? {
        return playlistDao.getActivePlaylist()
    }


    // ══════════════════════════════════════════════════════════════════════════
    // Active Playlist
    // ══════════════════════════════════════════════════════════════════════════

    /** All live channels of the active playlist */
    suspend fun getAllLiveChannels(): List<Stream> = withContext(Dispatchers.IO) {
        // With no active playlist the result is an empty list, not null.
        val activePlaylist = getActivePlaylist() ?: return@withContext emptyList()
        streamDao.getAllLiveChannels(activePlaylist.id).map { it.toDomain() }
    }

    /** Live channel of the active playlist with the given channel number */
    suspend fun findLiveByChannelNumber(number: Int): Stream? = withContext(Dispatchers.IO) {
        val activePlaylist = getActivePlaylist() ?: return@withContext null
        streamDao.getStreamByNumber(activePlaylist.id, number)?.toDomain()
    }

    suspend fun getStreamById(id: Long): Stream? =
        streamDao.getStreamById(id)?.toDomain()

    /** Position of a stream inside its list (group, favorites or whole type) */
    suspend fun getStreamListIndex(streamId: Long, type: StreamType, group: String): Int {
        // Returns 0 when no playlist is active, which is the same value as the first position.
        val activePlaylist = getActivePlaylist() ?: return 0
        val playlistId = activePlaylist.id
        // Pseudo-groups map onto DAO arguments. 'Favoris' means favourites only, with no group.
        // Blank, 'Tous' or 'All' means the whole type. Any other name is trimmed and passed as the
        // group.
        val favoritesOnly = if (group == "Favoris") 1 else 0
        val groupName = if (favoritesOnly == 1) {
            null
        } else if (!group.isBlank() && group != "Tous" && group != "All") {
            group.trim()
        } else {
            null
        }
        return streamDao.getStreamIndexInGroup(streamId, type.name, playlistId, groupName, favoritesOnly)
    }

    /** First streams of a real group; empty for the "all" and favorites pseudo-groups */
    suspend fun getFirstStreamsInGroup(
        type: StreamType,
        groupName: String,
        limit: Int = 12
    ): List<Stream> {
        val activePlaylist = getActivePlaylist() ?: return emptyList()
        val playlistId = activePlaylist.id
        // Pseudo-groups have no single group behind them, so they return nothing rather than a
        // mixed sample of the type.
        if (groupName.isBlank() || groupName == "Tous" || groupName == "All" || groupName == "Favoris") {
            return emptyList()
        }
        // The group is trimmed first, so ' News ' and 'News' query the same rows. limit goes to
        // the DAO unchanged.
        return streamDao.getFirstStreamsInGroup(type.name, playlistId, groupName.trim(), limit).map { it.toDomain() }
    }

    fun getActivePlaylistFlow() = playlistDao.getActivePlaylistFlow()

    // ══════════════════════════════════════════════════════════════════════════
    // Streams — Reactive by playlist (switches automatically on playlist change)
    // ══════════════════════════════════════════════════════════════════════════

    /** All streams of a type (non-paged) */
    fun getStreamsByType(type: StreamType): Flow<List<com.evrino.player.domain.model.Stream>> =
        _activePlaylistId.flatMapLatest { id ->
            if (id == -1L) flowOf(emptyList()) else streamDao.getStreamsByTypeFlow(id, type.name).map { list -> list.map { it.toDomain() } }
        }.flowOn(Dispatchers.IO)

    /** Paged streams of a type — refreshes when the active playlist changes */
    fun getStreamsByTypePaged(
        type: StreamType,
        isFavoriteOnly: Boolean = false,
        query: String? = null,
        sortOrder: com.evrino.player.domain.model.SortOrder = com.evrino.player.domain.model.SortOrder.DEFAULT
    ): Flow<PagingData<com.evrino.player.domain.model.Stream>> {
        // Replay entries are live channels that have catch-up
        val dbType = if (type == StreamType.REPLAY) StreamType.LIVE else type
        // REPLAY has no rows of its own. It reads LIVE rows and asks the DAO for catch-up-capable
        // ones only.
        val hasCatchup = type == StreamType.REPLAY
        // flatMapLatest drops the previous Pager when the active id changes, so a list never mixes
        // two playlists. An id of -1 gives empty paging data. A query shorter than 3 characters is
        // sent as null, so typing 'ab' still shows the unfiltered list.
        return _activePlaylistId.flatMapLatest { id ->
            if (id == -1L) {
                flowOf(androidx.paging.PagingData.empty<StreamEntity>())
            } else {
                // A new Pager is built for each playlist id. Paging calls the factory again after
                // each invalidation, so the DAO source is rebuilt rather than reused.
                Pager(
                    config = PagingConfig(pageSize = 50, prefetchDistance = 20, enablePlaceholders = false, initialLoadSize = 24),
                    pagingSourceFactory = { 
                        streamDao.getStreamsByTypePaged(dbType.name, id, isFavoriteOnly, query?.takeIf { it.length >= 3 }, sortOrder.daoKey, hasCatchup)
                    }
                ).flow
            }
        }.map { pd -> pd.map { it.toDomain() } }
    }

    /** Paged streams by type + group */
    fun getStreamsByTypeAndGroupPaged(
        type: StreamType,
        groupName: String,
        isFavoriteOnly: Boolean = false,
        query: String? = null,
        sortOrder: com.evrino.player.domain.model.SortOrder = com.evrino.player.domain.model.SortOrder.DEFAULT
    ): Flow<PagingData<com.evrino.player.domain.model.Stream>> {
        // Same REPLAY mapping as getStreamsByTypePaged: LIVE rows, restricted to those with
        // catch-up.
        val dbType = if (type == StreamType.REPLAY) StreamType.LIVE else type
        val hasCatchup = type == StreamType.REPLAY
        // The group is trimmed once here, outside the factory, so every regenerated source uses
        // the same cleaned name.
        val cleanGroupName = groupName.trim()
        return _activePlaylistId.flatMapLatest { id ->
            if (id == -1L) {
                flowOf(androidx.paging.PagingData.empty<StreamEntity>())
            } else {
                Pager(
                    config = PagingConfig(pageSize = 50, prefetchDistance = 20, enablePlaceholders = false, initialLoadSize = 24),
                    pagingSourceFactory = {
                        streamDao.getStreamsByTypeAndGroupPaged(dbType.name, cleanGroupName, id, isFavoriteOnly, query?.takeIf { it.length >= 3 }, sortOrder.daoKey, hasCatchup)
                    }
                ).flow
            }
        }.map { pd -> pd.map { it.toDomain() } }
    }

    /** All streams by type with group filter dispatch (paged) */
    fun getAllStreamsByType(
        type: StreamType,
        group: String? = null,
        isFavoriteOnly: Boolean = false,
        query: String? = null,
        sortOrder: com.evrino.player.domain.model.SortOrder = com.evrino.player.domain.model.SortOrder.DEFAULT
    ): Flow<PagingData<com.evrino.player.domain.model.Stream>> {
        // A specific group was selected
        if (group != null && group != "Tous") {
            // Only null and the exact string 'Tous' go to the whole-type pager. Any other value,
            // 'All' included, is queried as a group name.
            return getStreamsByTypeAndGroupPaged(type, group, isFavoriteOnly, query, sortOrder)
        }
        
        // No group or "Tous": every stream of the type
        return getStreamsByTypePaged(type, isFavoriteOnly, query, sortOrder)
    }

    /** Unique series by genre (paged) */
    fun getUniqueSeriesByGenre(
        genre: String?,
        isFavoriteOnly: Boolean = false,
        query: String? = null,
        sortOrder: com.evrino.player.domain.model.SortOrder = com.evrino.player.domain.model.SortOrder.DEFAULT
    ): Flow<PagingData<com.evrino.player.domain.model.Stream>> =
        _activePlaylistId.flatMapLatest { id ->
            if (id == -1L) {
                flowOf(androidx.paging.PagingData.empty<StreamEntity>())
            } else {
                // A null genre is passed to the DAO as is. The same 3-character minimum applies to
                // the query.
                Pager(
                    config = PagingConfig(pageSize = 50, prefetchDistance = 20, enablePlaceholders = false, initialLoadSize = 24),
                    pagingSourceFactory = {
                        streamDao.getUniqueSeriesByGenrePaged(genre, id, isFavoriteOnly, query?.takeIf { it.length >= 3 }, sortOrder.daoKey)
                    }
                ).flow
            }
        }.map { pd -> pd.map { it.toDomain() } }

    /** Movies by genre (paged) */
    fun getMoviesByGenre(
        genre: String?,
        isFavoriteOnly: Boolean = false,
        query: String? = null,
        sortOrder: com.evrino.player.domain.model.SortOrder = com.evrino.player.domain.model.SortOrder.DEFAULT
    ): Flow<PagingData<com.evrino.player.domain.model.Stream>> =
        _activePlaylistId.flatMapLatest { id ->
            if (id == -1L) {
                flowOf(androidx.paging.PagingData.empty<StreamEntity>())
            } else {
                // Same switching, empty-page and 3-character rules as the series-by-genre pager,
                // but over the movie query.
                Pager(
                    config = PagingConfig(pageSize = 50, prefetchDistance = 20, enablePlaceholders = false, initialLoadSize = 24),
                    pagingSourceFactory = {
                        streamDao.getMoviesByGenrePaged(genre, id, isFavoriteOnly, query?.takeIf { it.length >= 3 }, sortOrder.daoKey)
                    }
                ).flow
            }
        }.map { pd -> pd.map { it.toDomain() } }

    

    /**
     * Uses fastPagingConfig: a first load and page size of 50, with a prefetch of 30. The per-call
     * configs elsewhere use a first load of 24.
     */
    fun getRecentlyAdded(type: StreamType): Flow<PagingData<Stream>> =
        _activePlaylistId.flatMapLatest { playlistId ->
            if (playlistId == -1L) {
                flowOf(PagingData.empty<StreamEntity>())
            } else {
                Pager(
                    config = fastPagingConfig,
                    pagingSourceFactory = { streamDao.getRecentlyAddedPaged(type.name, playlistId) }
                ).flow
            }
        }.map { pagingData -> pagingData.map { it.toDomain() } }

    /**
     * Same switching and empty-page rule as getRecentlyAdded. The ordering comes from the DAO
     * query.
     */
    fun getRecentlyWatched(type: StreamType): Flow<PagingData<Stream>> =
        _activePlaylistId.flatMapLatest { playlistId ->
            if (playlistId == -1L) {
                flowOf(PagingData.empty<StreamEntity>())
            } else {
                Pager(
                    config = fastPagingConfig,
                    pagingSourceFactory = { streamDao.getRecentlyWatchedPaged(type.name, playlistId) }
                ).flow
            }
        }.map { pagingData -> pagingData.map { it.toDomain() } }

    fun getUniqueSeriesByGroup(
        group: String?,
        isFavoriteOnly: Boolean = false,
        query: String? = null,
        sortOrder: SortOrder = SortOrder.DEFAULT
    ): Flow<PagingData<Stream>> {
        // Here both 'Tous' and 'All' mean no group filter. Unlike the genre pagers, the query goes
        // to the DAO without the 3-character minimum.
        val actualGroupId = if (group == "Tous" || group == "All") null else group
        return _activePlaylistId.flatMapLatest { playlistId ->
            if (playlistId == -1L) flowOf(PagingData.empty<StreamEntity>())
            else Pager(
                config = fastPagingConfig,
                pagingSourceFactory = {
                    streamDao.getUniqueSeriesByGroupPaged(actualGroupId, playlistId, isFavoriteOnly, query, sortOrder.daoKey)
                }
            ).flow
        }.map { pagingData -> pagingData.map { it.toDomain() } }
    }

    /**
     * Emits the season numbers of the series behind streamId. When the database holds at most one
     * episode, it also fetches the episodes from Xtream. The database collector is launched first,
     * so stored seasons appear at once. The network fetch that follows only writes rows to the
     * database.
     */
    fun getSeasonsForSeries(streamId: Long): Flow<List<Int>> = channelFlow {
        val clickedStream = streamDao.getStreamById(streamId)
        // An unknown id ends the flow without any emission.
        if (clickedStream == null) return@channelFlow

        val playlistId = clickedStream.playlistId
        
        // An episode points to its series entry; a series entry is used as is
        val motherStreamEntity = if (clickedStream.episode != null) {
            streamDao.getStreamBySeriesName(clickedStream.seriesName ?: "", playlistId)
        } else {
            clickedStream
        }

        // The name falls back from the series row to the clicked row's seriesName, and finally to
        // the clicked row's display name.
        val seriesName = motherStreamEntity?.seriesName ?: clickedStream.seriesName ?: clickedStream.name
        // 0 means no known Xtream series id, which rules out the network fetch below.
        val xtreamSeriesId = motherStreamEntity?.xtreamId ?: 0

        val dbJob = launch {
            SeasonsDbJob(this@PlaylistRepository, seriesName, playlistId, this@channelFlow).collectSeasons()
        }

        val dbEpisodesCount = streamDao.getEpisodesCountForSeries(seriesName, playlistId)
        val playlist = playlistDao.getPlaylistById(playlistId)
        
        // Fetch only when at most one episode is stored, the playlist has an Xtream host and the
        // series id is positive. So 0 or 1 stored episodes count as not yet loaded.
        if (dbEpisodesCount <= 1 && playlist != null && 
            playlist.xtreamHost.isNotBlank() && xtreamSeriesId > 0) {
            
            try {
                fetchAndStoreSeriesInfo(xtreamSeriesId, playlist, seriesName)
            } catch (e: Exception) {
                Log.e("PlaylistRepository", "Error refreshing series info", e)
            }
        }
        
        // awaitClose keeps the channel open after the fetch, so the database job can keep
        // emitting. When the collector stops, that job is cancelled.
        awaitClose { dbJob.cancel() }
    }.flowOn(Dispatchers.IO).distinctUntilChanged()

    /**
     * Maps the get_series_info episodes to SERIES rows attached to parentSeriesName and writes
     * them in one transaction. Every failure is logged and swallowed, so callers never receive an
     * exception from here.
     */
    private suspend fun fetchAndStoreSeriesInfo(xtreamSeriesId: Int, playlist: PlaylistEntity, parentSeriesName: String) {
        try {
            val api = xtreamApiWrapper.createApi(playlist.xtreamHost)
            val seriesInfo = api.getSeriesInfo(playlist.xtreamUser, playlist.xtreamPassword, xtreamSeriesId)
            
            // The series row supplies the group, the group id and a fallback logo. Without it,
            // episodes go to group 'Episodes' with group id 0.
            val parentStream = streamDao.getStreamBySeriesName(parentSeriesName, playlist.id)
            val groupName = parentStream?.group ?: "Episodes"
            val groupId = parentStream?.groupId ?: 0
            
            // episodes maps a season key to its list of episodes. A season key that is not numeric
            // becomes a null season.
            val episodesToInsert = seriesInfo.episodes?.flatMap { (seasonNum, episodes) ->
                episodes.mapNotNull { ep ->
                    val extension = ep.container_extension ?: "mp4"

                    // Extraction safe de l'ID
                    val safeEpisodeId = ep.id?.trim() // Nettoyage des espaces invisibles

                    // On vérifie que l'ID n'est pas null (format String)
                    if (safeEpisodeId != null && safeEpisodeId != "null") {
                        val safeUrl = ep.url?.trim()

                        // A URL from the panel is kept only if it starts with http. Otherwise the
                        // URL is built from the host, credentials, episode id and container
                        // extension, with mp4 used when the extension is missing.
                        val finalUrl = if (!safeUrl.isNullOrEmpty() && safeUrl.startsWith("http")) {
                            safeUrl
                        } else {
                            // On utilise safeEpisodeId directement dans le lien
                            "${playlist.xtreamHost}/series/${playlist.xtreamUser}/${playlist.xtreamPassword}/${safeEpisodeId}.$extension"
                        }

                        // The title falls back to 'Episode <num>' and the logo to the series row's
                        // logo. Plot and rating default to empty text.
                        StreamEntity(
                            playlistId = playlist.id,
                            name = ep.title?.trim() ?: "Episode ${ep.episode_num}",
                            url = finalUrl,
                            type = StreamType.SERIES,
                            group = groupName,
                            groupId = groupId,
                            logo = ep.info?.movie_image ?: parentStream?.logo ?: "",
                            season = seasonNum.toIntOrNull(),
                            episode = ep.episode_num?.toIntOrNull(),
                            seriesName = parentSeriesName,
                            overview = ep.info?.plot ?: "",
                            rating = ep.info?.rating ?: ""
                        )
                    } else {
                        // Si l'API ne donne pas d'ID, on ignore cet épisode
                        null 
                    }
                }
            } ?: emptyList()

            // Nothing is written when every episode was skipped for a missing id.
            if (episodesToInsert.isNotEmpty()) {
                database.withTransaction {
                    insertSeriesEpisodes(playlist, episodesToInsert)
                }
                Log.d("PlaylistRepository", "Successfully stored ${episodesToInsert.size} episodes for $parentSeriesName")
            }
        } catch (e: Exception) {
            Log.e("PlaylistRepository", "Error fetching series info for $parentSeriesName (ID: $xtreamSeriesId)", e)
        }
    }


    fun getEpisodesForSeason(seriesName: String, season: Int?): Flow<PagingData<Stream>> =
        _activePlaylistId
            .flatMapLatest { playlistId -> Pager(config = fastPagingConfig, pagingSourceFactory = { streamDao.getEpisodesForSeasonPaged(seriesName, season, playlistId) }).flow }
            .map { pagingData -> pagingData.map { it.toDomain() } }

    /**
     * Key in the settings store for per-playlist sync times. Example: syncKey(7, 'full_LIVE')
     * gives '7_full_LIVE'. The in-memory fullCatalogPersisted entries use the '7:LIVE' form
     * instead.
     */
    internal fun syncKey(playlistId: Long, suffix: String): String = "${playlistId}_$suffix"

    suspend fun countStreamsByGroup(type: StreamType): Map<String, Int> {
        // Reads the StateFlow's current value instead of querying. It therefore returns an empty
        // map while the id is still -1 at start-up.
        val id = _activePlaylistId.value
        if (id == -1L) return emptyMap()
        // Replay content is grouped like live channels
        val queryType = if (type == StreamType.REPLAY) StreamType.LIVE else type
        // A DAO failure is treated as no counts instead of being thrown.
        val counts = runCatching { streamDao.countByGroup(id, queryType.name) }.getOrDefault(emptyList())
        // Rows with a null group name are dropped. If names repeat, the later row wins in toMap.
        return counts.mapNotNull { compte -> compte.nom?.let { nom -> nom to compte.n } }.toMap()
    }

    /**
     * transformLatest cancels the previous playlist's group emission when the active id changes.
     */
    fun getGroupsByType(type: StreamType, showHidden: Boolean): Flow<List<String>> =
        _activePlaylistId.transformLatest { playlistId -> GroupsByTypeFlatMap(this@PlaylistRepository, type, showHidden).emitGroups(this, playlistId) }

    fun getHiddenGroups(type: StreamType): Flow<List<String>> =
        _activePlaylistId.flatMapLatest { playlistId -> streamDao.getHiddenGroups(playlistId, type.name) }

    // --- User-defined group visibility ---
    suspend fun toggleGroupVisibility(type: StreamType, groupName: String, isVisible: Boolean) {
        // Visibility is stored by absence. A visible group has no HiddenGroupEntity row; hiding
        // inserts a row keyed by playlist, name and type, and showing deletes it.
        val active = playlistDao.getActivePlaylist() ?: return
        val activeId = active.id
        if (isVisible) {
            streamDao.deleteHiddenGroup(HiddenGroupEntity(activeId, groupName, type))
        } else {
            streamDao.insertHiddenGroup(HiddenGroupEntity(activeId, groupName, type))
        }
    }

    /**
     * compareAndSet lets only the first call in the process launch the clear, even when several
     * threads call together. The clear runs in the background and any failure is ignored.
     */
    fun getMacAddress(): String {
        // Clear the legacy manual MAC override once per process
        if (legacyMacOverridePurged.compareAndSet(false, true)) {
            repositoryScope.launch {
                runCatching { settingsDataStore.saveManualMac("") }
            }
        }
        // The identifier always comes from DeviceIdentity. No stored override is read here.
        return DeviceIdentity.current(context)
    }

    fun deviceId(): String = getMacAddress()

    fun getIpAddress(): String {
        // A found address stays cached for the life of the repository, so a later network change
        // is not seen. The fallback is never cached, so a failed lookup is tried again next call.
        cachedIp?.let { return it }
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress ?: continue
                        // A colon marks an IPv6 literal; those addresses are skipped.
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (isIPv4) {
                            cachedIp = sAddr
                            return sAddr
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            Log.e("PlaylistRepository", "Error getting IP address", ex)
        }
        return "0.0.0.0"
    }

    // Six-digit code derived from the device identifier's hash
    fun getActivationToken(): String {
        // Colons are stripped and letters upper-cased, so the same identifier written in different
        // forms gives the same code.
        val seed = getMacAddress().replace(":", "").uppercase(Locale.ROOT)
        // An empty identifier returns the fixed all-zero code without hashing.
        if (seed.isEmpty()) return "000000"
        val hash = seed.hashCode()
        // abs(Int.MIN_VALUE) overflows back to a negative Int. That single value is therefore
        // widened to Long before it is negated; every other hash goes through abs.
        val positive = if (hash == Int.MIN_VALUE) -(Int.MIN_VALUE.toLong()) else abs(hash).toLong()
        // Example: a hash of -1 234 567 becomes 1 234 567, and 1 234 567 % 1 000 000 = 234 567,
        // giving '234567'. A hash of 42 is zero-padded to '000042'.
        val code = (positive % 1_000_000L).toInt()
        return String.format(Locale.US, "%06d", code)
    }

    private fun hostHasExplicitPort(host: String): Boolean =
        host.substringAfter("://", host).substringBefore('/').contains(':')

    /**
     * Returns the hosts to try for an Xtream login, in port-list order. If the host already has a
     * port or has no domain, it comes back alone. Otherwise there is one entry per common port
     * that accepts a TCP connection. When no port answers, the given host is still returned, so
     * the caller makes one attempt.
     */
    internal suspend fun probeReachableHosts(rawHost: String): List<String> {
        if (hostHasExplicitPort(rawHost)) return listOf(rawHost)
        // A host without a scheme is treated as http.
        val scheme = rawHost.substringBefore("://", "").ifBlank { "http" }
        val domain = rawHost.substringAfter("://").trimEnd(*charArrayOf()).substringBefore('/')
        if (domain.isBlank()) return listOf(rawHost)
        // Probe the common Xtream ports in parallel and keep the ones that accept a connection
        val openPorts = coroutineScope {
            val deferreds = xtreamCommonPorts.map { port ->
                async(Dispatchers.IO) {
                    runCatching {
                        // Each probe uses the shared client's connect timeout, and all ten ports
                        // are probed at once. The whole step therefore takes about one connect
                        // timeout at worst.
                        Socket().use { it.connect(InetSocketAddress(domain, port), okHttpClient.connectTimeoutMillis) }
                        port
                    }.getOrNull()
                }
            }
            // awaitAll keeps the order of the port list, so ports 80 and 8080 come first when they
            // are open.
            deferreds.awaitAll().filterNotNull()
        }
        return if (openPorts.isEmpty()) {
            listOf(rawHost)
        } else {
            // Port 80 keeps the host as given
            openPorts.map { port -> if (port == 80) rawHost else "$scheme://$domain:$port" }
        }
    }

    private fun rebuildUrlWithHost(originalUrl: String, newHost: String): String {
        val schemeEnd = originalUrl.indexOf("://")
        if (schemeEnd < 0) return originalUrl
        val afterScheme = originalUrl.substring(schemeEnd + 3)
        val slashIdx = afterScheme.indexOf('/')
        val pathPart = if (slashIdx < 0) "" else afterScheme.substring(slashIdx)
        return newHost.trimEnd(*charArrayOf()) + pathPart
    }

    /**
     * Essaie l'API Xtream sur chaque host joignable, puis bascule sur les URLs M3U
     * de secours (get.php) si aucun host ne répond.
     */
    fun downloadAndSaveXtreamAutoPort(
        host: String,
        user: String,
        pass: String,
        name: String,
        preFetchedCats: List<AutoLoadCategory>? = null,
        existingPlaylistId: Long? = null,
    ): Flow<LoadingStatus> = flow {
        emit(LoadingStatus.Progress(0.03f, Txt.s(R.string.ld_finding_server)))
        val candidates = probeReachableHosts(host)
        Log.i("PlaylistRepository", "Hosts Xtream joignables : $candidates")
        var succeeded = false
        var lastError: AppError? = null

        // Hosts are tried one at a time. The first inner status that is neither Progress nor Error
        // counts as success and stops both loops.
        for (candidate in candidates) {
            if (succeeded) break
            Log.i("PlaylistRepository", "\u2192 Tentative Xtream API : $candidate (user=$user)")
            emit(LoadingStatus.Progress(0.05f, Txt.s(R.string.ld_xtream_connecting, candidate)))
            try {
                // Inner Error statuses are recorded, not forwarded. The UI therefore sees at most
                // one Error, at the end, and only if every path fails.
                downloadAndSaveXtream(candidate, user, pass, name, preFetchedCats, existingPlaylistId)
                    .collect { status ->
                        when (status) {
                            is LoadingStatus.Error -> lastError = status.error
                            is LoadingStatus.Progress -> emit(status)
                            else -> {
                                succeeded = true
                                emit(status)
                            }
                        }
                    }
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so stopping the collection ends the loop instead of
                // moving on to the next host.
                throw e
            } catch (e: Exception) {
                lastError = AppError.fromThrowable(e)
                Log.w("PlaylistRepository", "\u2717 Xtream exception $candidate", e)
            }
        }

        // Fallback: for each host, the M3U URLs from IptvUrlSupport are tried in order until one
        // import succeeds. existingPlaylistId is passed through in this path too.
        if (!succeeded) {
            Log.w("PlaylistRepository", "player_api.php KO sur tous les ports \u2192 fallback M3U get.php")
            emit(LoadingStatus.Progress(0.05f, Txt.s(R.string.ld_api_down_m3u)))
            for (candidate in candidates) {
                if (succeeded) break
                val fallbackUrls = IptvUrlSupport.buildM3uFallbackUrls(candidate, user, pass, 4)
                for (m3uUrl in fallbackUrls) {
                    if (succeeded) break
                    Log.i("PlaylistRepository", "\u2192 Fallback M3U : $m3uUrl")
                    // There is no try here. downloadAndSaveM3uDirect turns its own
                    // non-cancellation exceptions into Error statuses, which this collector
                    // records.
                    downloadAndSaveM3uDirect(name, m3uUrl, existingPlaylistId)
                        .collect { status ->
                            when (status) {
                                is LoadingStatus.Error -> lastError = status.error
                                is LoadingStatus.Progress -> emit(status)
                                else -> {
                                    succeeded = true
                                    emit(status)
                                }
                            }
                        }
                }
            }
        }

        // The last recorded error wins. With none recorded, the generic load failure is used, and
        // the message names the host as the caller gave it.
        if (!succeeded) {
            emit(
                LoadingStatus.Error(
                    lastError ?: AppError.PLAYLIST_LOAD_FAILED,
                    Txt.s(R.string.ld_server_no_answer, host),
                )
            )
        }
    }

    /**
     * Télécharge une playlist M3U depuis une URL.
     */
    fun downloadAndSavePlaylist(
        name: String,
        url: String,
    ): Flow<LoadingStatus> = flow {
        // Passes no existing id, so the URL and name alone decide which playlist row
        // resolvePlaylistId returns.
        emitAll(downloadAndSaveM3uDirect(name, url, null))
    }.flowOn(Dispatchers.IO)

    // Downloads an M3U playlist, retrying failed requests with backoff, and stores
    // the parsed streams and categories.
    internal fun downloadAndSaveM3uDirect(
        name: String,
        url: String,
        existingPlaylistId: Long? = null
    ): Flow<LoadingStatus> = flow {
        emit(LoadingStatus.Progress(0.10f, context.getString(R.string.status_downloading)))
        Log.d(TAG, "M3U download → GET $url")

        // A separate client with longer limits: 45 s to connect, 60 s per read and 120 s for the
        // whole call. The shared client keeps its own settings.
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
        // Index 0 has no wait because of the attempt > 0 check. So the waits are 2, 5 and 10 s
        // before attempts 2, 3 and 4, at most 17 s in total.
        val delays = longArrayOf(0L, 2000L, 5000L, 10000L) // 4 attempts
        for (attempt in delays.indices) {
            if (attempt > 0) {
                val delayMs = delays[attempt]
                Log.d(TAG, "M3U retry ${attempt + 1}/${delays.size} dans ${delayMs}ms")
                // Example: attempt index 1 shows 0.10 + 2 × 0.02 = 0.14, and index 3 shows 0.18.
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
                    attemptResponse.close()
                    continue
                }
                response = attemptResponse
                break
            } catch (e: Exception) {
                // Cancellation is rethrown and never counted as a failed attempt.
                if (e is CancellationException) throw e
                lastError = e
                Log.w(TAG, "M3U attempt ${attempt + 1} → ${e.javaClass.simpleName}: ${e.message}")
            }
        }
        try {
            // null means every attempt either threw or got a 5xx. lastError holds the most recent
            // exception, if there was one. Without any, the message falls back to a localized text
            // that includes the attempt count.
            if (response == null) {
                val urlTrunc = url.take(120)
                val type = lastError?.javaClass?.simpleName ?: "Connexion impossible"
                val msg = lastError?.message?.take(200) ?: Txt.s(R.string.ld_no_answer_after, delays.size)
                val errMsg = "$type sur $urlTrunc : $msg"
                Log.w(TAG, "M3U all retries failed → $errMsg")
                emit(LoadingStatus.Error(AppError.PLAYLIST_LOAD_FAILED, errMsg))
                return@flow
            }

            // use closes the response on every path, including the early returns inside this
            // block.
            response.use { resp ->
                if (!resp.isSuccessful) {
                    val code = resp.code
                    val urlTrunc = url.take(120)
                    // Up to 200 characters of the body go into the error to show the server's
                    // reason. A failure while reading it is ignored.
                    val body = runCatching { resp.body?.string()?.take(200) }.getOrNull() ?: ""
                    val errMsg = "HTTP $code sur $urlTrunc" +
                        if (body.isNotBlank()) " — Réponse: ${body.replace("\n", " ").take(150)}" else ""
                    Log.w(TAG, "M3U download failed → $errMsg")
                    emit(LoadingStatus.Error(AppError.PLAYLIST_LOAD_FAILED, errMsg))
                    return@flow
                }

                // Create or reuse the playlist row, keeping the user state of its current streams.
                var preservedState: List<com.evrino.player.data.database.StreamUserState> = emptyList()
                // The playlist row is resolved inside a transaction. resolvePlaylistId fills the
                // ObjectRef with the saved user state, which is copied out once it returns.
                val playlistId = database.withTransaction {
                    val preserved = kotlin.jvm.internal.Ref.ObjectRef<List<com.evrino.player.data.database.StreamUserState>>().apply { element = emptyList() }
                    resolvePlaylistId(existingPlaylistId, this@PlaylistRepository, url, name, preserved)
                        .also { preservedState = preserved.element }
                }

                val reader = resp.body?.charStream() ?: return@flow
                val batch = ArrayList<StreamEntity>()
                var parsedCount = 0
                var epgUrl = ""
                val startMs = System.currentTimeMillis()
                val categoryCounts = LinkedHashMap<StreamType, LinkedHashMap<String, Int>>()
                // Rows are flushed every 5 000 parsed streams, so the memory held stays bounded
                // however large the file is.
                val batchSize = 5000

                // Writes the pending streams in their own transaction.
                suspend fun flushBatch() {
                    if (batch.isEmpty()) return
                    val toInsert = ArrayList(batch)
                    batch.clear()
                    database.withTransaction { streamDao.insertStreams(toInsert) }
                }

                parser.parseStreaming(
                    reader, playlistId, url,
                    { foundEpgUrl -> epgUrl = foundEpgUrl },
                    { stream, _ ->
                        val category = stream.group
                        batch.add(stream)
                        parsedCount++
                        val counts = categoryCounts.getOrPut(stream.type) { LinkedHashMap() }
                        counts[category] = (counts[category] ?: 0) + 1
                        if (batch.size >= batchSize) {
                            flushBatch()
                            Log.d(TAG, "M3U: $parsedCount streams parsed (${System.currentTimeMillis() - startMs}ms)")
                        }
                    }
                )

                // A 2xx response with no parsed entries is reported as an error. The body is
                // requested a second time because the parser consumed the first stream.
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

                // Writes the rows left in batch after the last flush, with progress mapped onto
                // 0.20–0.80. Example: 12 345 parsed rows means 10 000 were flushed while parsing
                // and 2 345 are written here, in chunks of 1 000.
                insertInChunks(playlistId, batch, 0.20f, 0.80f, context.getString(R.string.status_loading))

                // Saved favourites and watch data are applied again by URL. A stream keeps its
                // state across a refresh only if its URL has not changed.
                if (preservedState.isNotEmpty()) {
                    database.withTransaction { preservedState.forEach { s -> streamDao.restoreUserState(playlistId, s.url, s.isFavorite, s.watchPosition, s.watchDuration, s.lastWatched, s.addedAt) } }
                    Log.d(TAG, "Restauré l'état utilisateur de ${preservedState.size} stream(s) après refresh M3U")
                }

                // Categories are rebuilt from scratch. Each type's names are sorted A–Z and given
                // indexes 0, 1, 2 and so on. Example: LIVE groups 'News' and 'Kids' give Kids 0
                // and News 1. Both the id and the name are the group text.
                if (categoryCounts.isNotEmpty()) {
                    val categories = ArrayList<CategoryEntity>()
                    for ((type, counts) in categoryCounts) {
                        counts.entries.sortedBy { it.key }.forEachIndexed { index, (categoryName, _) ->
                            categories.add(CategoryEntity(playlistId, categoryName, categoryName, type, index))
                        }
                    }
                    database.withTransaction {
                        streamDao.deleteCategoriesByPlaylist(playlistId)
                        streamDao.insertCategories(categories)
                    }
                } else {
                    backfillCategoriesFromStreams(playlistId)
                }

                // Only fill in the EPG URL when the playlist has none yet.
                if (epgUrl.isNotEmpty()) {
                    // A URL the playlist already has is never overwritten by the one found in the
                    // file.
                    val playlist = playlistDao.getPlaylistById(playlistId)
                    if (playlist != null && playlist.epgUrl.isEmpty()) {
                        playlistDao.updatePlaylist(playlist.copy(epgUrl = epgUrl))
                    }
                }

                // Success is emitted first. A failure to schedule the EPG work is swallowed and
                // does not change the result.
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


    fun refreshActivePlaylist(): Flow<LoadingStatus> = flow {
        val active = playlistDao.getActivePlaylist()
        if (active != null) {
            emitAll(refreshExistingPlaylist(active.id))
        } else {
            emit(LoadingStatus.Error(AppError.NO_ACTIVE_PLAYLIST))
        }
    }

    /**
     * Inside the builder, the two-argument call resolves to a separate overload, not back to this
     * one-argument function.
     */
    private fun loadPlaylistCatalogue(playlist: PlaylistEntity): Flow<LoadingStatus> =
        flow { loadPlaylistCatalogue(playlist, this@PlaylistRepository) }.flowOn(Dispatchers.IO)

    /**
     * Full refresh of one playlist, in order: snapshot the user state, reload the catalogue, force
     * a resync of the Xtream types, restore the state, schedule the EPG and emit Success. The
     * inner Success and Error are held back, so only this flow's final status reaches the UI.
     */
    fun refreshExistingPlaylist(playlistId: Long): Flow<LoadingStatus> = flow {
        val playlist = playlistDao.getPlaylistById(playlistId) ?: run {
            emit(LoadingStatus.Error(AppError.PLAYLIST_NOT_FOUND))
            return@flow
        }
        emit(LoadingStatus.Progress(0.05f, Txt.s(R.string.ld_refreshing_playlist)))

        val preservedState = withContext(Dispatchers.IO) {
            snapshotUserStates(playlist)
        }
        // Clearing these keys stops preloadCatalogForType from treating the old catalogue as fresh
        // while the refresh runs and afterwards.
        StreamType.entries.forEach { fullCatalogPersisted.remove("$playlistId:${it.name}") }
        var catalogueOk = false
        var lastError: AppError? = null
        // Only Progress is forwarded. The inner Success and Error are recorded, so this flow
        // decides the outcome.
        loadPlaylistCatalogue(playlist).collect { status ->
            when (status) {
                is LoadingStatus.Success -> catalogueOk = true
                is LoadingStatus.Error -> lastError = status.error
                else -> emit(status)
            }
        }
        if (!catalogueOk) {
            emit(LoadingStatus.Error(lastError ?: AppError.PLAYLIST_LOAD_FAILED))
            return@flow
        }
        if (playlist.type == PlaylistType.XTREAM) {
            emit(LoadingStatus.Progress(0.45f, Txt.s(R.string.ld_loading_channels)))
            // Rechargement forcé des catalogues live/vod/series ; un échec n'interrompt pas le refresh
            try {
                // force = true skips the TTL check, so every type is downloaded again. The row is
                // read again in case the load above changed it.
                prefetchCatalogs(
                    types = listOf(StreamType.LIVE, StreamType.VOD, StreamType.SERIES),
                    force = true,
                    playlist = playlistDao.getPlaylistById(playlistId) ?: playlist,
                )
            } catch (e: Throwable) {
                Log.w(TAG, "Actualisation du catalogue partielle : ${e.message}")
            }
        }
        // The restore runs after every insert of this refresh, so nothing written later in the
        // refresh replaces the restored values.
        if (preservedState.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                restorePreservedState(preservedState, playlist)
            }
            Log.d(TAG, "Restauré l'état de ${preservedState.size} stream(s) après refresh de la playlist $playlistId")
        }
        val updated = playlistDao.getPlaylistById(playlistId)
        // Read again so that an EPG URL set during the load also triggers scheduling.
        if (!updated?.epgUrl.isNullOrBlank()) {
            runCatching { scheduleEpgUpdate(playlistId) }
        }
        emit(LoadingStatus.Success)
    }.flowOn(Dispatchers.IO)

    /**
     * Enqueues one unique work per playlist, named and tagged 'epg_update_<id>'. REPLACE swaps a
     * pending or running update for the same playlist with this one. The work needs a connected
     * network and retries with exponential backoff starting at 15 min.
     */
    fun scheduleEpgUpdate(playlistId: Long) {
        val workTag = "epg_update_$playlistId"
        val workInput = Data.Builder()
            .putLong("playlist_id", playlistId).build()
        val workRequest = OneTimeWorkRequest.Builder(EpgUpdateWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                15, TimeUnit.MINUTES,
            )
            .setInputData(workInput)
            .addTag(workTag)
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(workTag, ExistingWorkPolicy.REPLACE, workRequest)
    }

    // Lädt das EPG der aktiven Playlist und reicht den Fortschritt von updateEpg weiter.
    fun refreshEpgForActive(): Flow<LoadingStatus> {
        return flow {
            val playlist = getActivePlaylist() ?: run {
                emit(LoadingStatus.Error(AppError.NO_ACTIVE_PLAYLIST))
                return@flow
            }

            // Priorität: die in der Playlist hinterlegte Quelle (epgUrl) hat Vorrang.
            // Bringt eine Xtream-Playlist keine epgUrl mit, wird die xmltv-URL aus
            // Host/User/Passwort abgeleitet. Die Standard-EPG-Quelle dient als Fallback.
            var epgUrl = playlist.epgUrl
            if (epgUrl.isBlank() && playlist.type == PlaylistType.XTREAM
                && playlist.xtreamHost.isNotBlank() && playlist.xtreamUser.isNotBlank()
            ) {
                epgUrl = "${playlist.xtreamHost.trimEnd('/')}/xmltv.php?username=" +
                    "${playlist.xtreamUser}&password=${playlist.xtreamPassword}"
            }
            if (epgUrl.isBlank()) {
                epgUrl = settingsDataStore.getDefaultEpgUrl().orEmpty()
            }
            if (epgUrl.isBlank()) {
                emit(LoadingStatus.Error(AppError.EPG_NO_SOURCE))
                return@flow
            }
            if (playlist.epgUrl != epgUrl) {
                // Die ermittelte Quelle in der Playlist speichern.
                playlistDao.updatePlaylist(playlist.copy(epgUrl = epgUrl))
            }

            // The derived URL was saved first because updateEpg reads the playlist again by id and
            // uses only its stored epgUrl.
            updateEpg(playlist.id).collect { status -> emit(status) }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Downloads XMLTV for playlistId, stores the programmes, drops old ones, re-links the channels
     * and stamps lastSync on the playlist. Only the saved epgUrl is used; refreshEpgForActive is
     * where a URL gets derived.
     */
    fun updateEpg(playlistId: Long): Flow<LoadingStatus> = flow {
        val playlist = playlistDao.getPlaylistById(playlistId) ?: run {
            emit(LoadingStatus.Error(AppError.PLAYLIST_NOT_FOUND))
            return@flow
        }

        val sourceUrl = playlist.epgUrl.ifEmpty {
            // Pas d'URL dérivée automatiquement — l'EPG n'est disponible
            // que si epgUrl est renseigné explicitement.
            emit(LoadingStatus.Error(AppError.EPG_NO_SOURCE))
            return@flow
        }

        // Statut localisé via strings.xml
        val statusMsg = context.getString(R.string.status_updating_epg)
        emit(LoadingStatus.Progress(0.1f, statusMsg))

        try {
            val epgRequest = Request.Builder()
                .url(sourceUrl)
                .header("User-Agent", "RSTV-Player/1.0 (Android)")
                .build()

            // The blocking call runs on IO. The response is closed by use on every path below.
            val response = withContext(Dispatchers.IO) { okHttpClient.newCall(epgRequest).execute() }
            response.use { resp ->
                if (!resp.isSuccessful) {
                    Log.w("PlaylistRepository", "EPG HTTP ${resp.code} → ignoré")
                    emit(LoadingStatus.Error(AppError.EPG_UNAVAILABLE, "HTTP ${resp.code}"))
                    return@flow
                }
                val body = resp.body ?: return@flow

                // Détection GZIP via magic bytes (0x1F 0x8B) — ignore le Content-Type
                val rawStream = body.byteStream()
                val bufferedRaw = BufferedInputStream(rawStream)
                // mark(2) lets the two header bytes be read and then pushed back with reset, so
                // the parser or the GZIP reader still sees them from the start.
                bufferedRaw.mark(2)
                val magic1 = bufferedRaw.read()
                val magic2 = bufferedRaw.read()
                bufferedRaw.reset()  // repositionner au début

                val isGzip = magic1 == 0x1F && magic2 == 0x8B
                val stream = if (isGzip) GZIPInputStream(bufferedRaw) else bufferedRaw

                // Programmes are inserted in the batches the parser hands to the callback, not in
                // one transaction for the whole file.
                epgParser.parseProgrammes(stream, playlistId) { programs ->
                    epgDao.insertPrograms(programs)
                }

                // Nettoyer anciens programmes
                epgDao.clearOldPrograms(System.currentTimeMillis())

                // Résoudre tvgId -> channelId après chaque mise à jour EPG
                resolveEpgChannelIds(playlist.id)

                // Marquer EPG mis à jour dans la playlist
                val updated = playlist.copy(lastSync = System.currentTimeMillis())
                // The playlist's lastSync records this EPG update, and it is written only after
                // the parse, cleanup and re-link have all finished.
                playlistDao.updatePlaylist(updated)
                emit(LoadingStatus.Success)
            }

        } catch (e: Exception) {
            // Any exception, a parser failure midway included, gives EPG_UNAVAILABLE. Programmes
            // already inserted stay in the database.
            Log.e("PlaylistRepository", "EPG error", e)
            emit(LoadingStatus.Error(AppError.EPG_UNAVAILABLE))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Aligne les identifiants EPG des chaînes live de la playlist sur ceux présents dans le guide.
     */
    suspend fun resolveEpgChannelIds(playlistId: Long): Unit = withContext(Dispatchers.IO) {
        val channels = streamDao.getAllLiveChannels(playlistId)
        val epgIds = epgDao.getDistinctChannelIds(playlistId)
        // Nothing can be matched when either side is empty, so no update runs.
        if (channels.isEmpty() || epgIds.isEmpty()) return@withContext
        // The resolver's map goes to updateEpgIds unchanged, in chunks; an empty map means nothing
        // changed.
        val updates = com.evrino.player.utils.EpgChannelResolver.resolve(
            channels.map {
                com.evrino.player.utils.EpgChannelResolver.Candidate(
                    streamId = it.id,
                    epgChannelId = it.epgChannelId,
                    name = it.name
                )
            },
            epgIds
        )
        if (updates.isEmpty()) return@withContext
        // Mise à jour par lots de 200, avec un yield entre chaque lot.
        updates.entries.chunked(200).forEach { chunk ->
            streamDao.updateEpgIds(chunk.associate { it.key to it.value })
            yield()
        }
        android.util.Log.i("PlaylistRepository", "EPG : ${updates.size} chaînes recalées sur le guide")
    }
    fun checkRemoteInjection(token: String): Flow<LoadingStatus> = flow {
        emit(LoadingStatus.Progress(0.2f, context.getString(R.string.status_verifying)))
        emit(LoadingStatus.Error(AppError.CREDENTIALS_REJECTED))
    }

    private fun tryExtractXtreamCredentials(url: String): Triple<String, String, String>? {
        return IptvUrlSupport.extractXtreamCredentials(url)
    }
    
    /**
     * Builds one category per distinct non-blank stored group for LIVE, VOD, SERIES and RADIO.
     * Indexes start at 0 within each type and follow the DAO order of the groups. Types outside
     * that list get no categories.
     */
    private suspend fun backfillCategoriesFromStreams(playlistId: Long) {
        val cats = mutableListOf<CategoryEntity>()
        
        for (type in listOf(StreamType.LIVE, StreamType.VOD, StreamType.SERIES, StreamType.RADIO)) {
            val groups = streamDao.getLoadedGroups(playlistId, type.name)
            groups.map { it.trim() }.filter { it.isNotBlank() }.forEachIndexed { idx, g ->
                cats.add(CategoryEntity(playlistId = playlistId, categoryId = g, categoryName = g, type = type, index = idx))
            }
        }
        
        if (cats.isNotEmpty()) {
            // The old categories go and the new ones come in one transaction, so an exception
            // partway through rolls back both.
            database.withTransaction {
                BackfillCategoriesFromStreamsAction(this@PlaylistRepository, playlistId, cats)()
            }
        }
    }

    // Inserts the streams in transactional chunks and emits progress between the two bounds after each chunk.
    private suspend fun FlowCollector<LoadingStatus>.insertInChunks(
        playlistId: Long,
        items: List<StreamEntity>,
        startProgress: Float,
        endProgress: Float,
        label: String
    ) {
        val totalItems = items.size
        // An empty list still reports endProgress, so the bar reaches its target.
        if (totalItems == 0) {
            emit(LoadingStatus.Progress(endProgress, label))
            return
        }

        val chunks = items.chunked(CHUNK_SIZE)
        chunks.forEachIndexed { index, chunk ->
            database.withTransaction {
                // Each chunk commits on its own, so a failure keeps the chunks already written.
                streamDao.insertStreams(chunk)
            }
            // itemsProcessed overshoots on the last chunk, hence the two clamps. Example: 2 500
            // items over 0.20–0.80 report 0.44 (1 000/2 500), then 0.68, then 0.80 with
            // '2500/2500'.
            val itemsProcessed = (index + 1) * CHUNK_SIZE
            val chunkProgress = startProgress + (endProgress - startProgress) * (itemsProcessed.toFloat() / totalItems).coerceAtMost(1.0f)
            emit(LoadingStatus.Progress(chunkProgress, "$label (${itemsProcessed.coerceAtMost(totalItems)}/$totalItems)"))
        }
    }

    /**
     * Refreshes expiresAt from the panel's account data when it changed. Any failure is logged,
     * and the stored value is kept.
     */
    suspend fun refreshPlaylistExpiry(playlist: PlaylistEntity) {
        if (playlist.type != PlaylistType.XTREAM) return
        // The account can only be queried with a host and a user name.
        if (playlist.xtreamHost.isBlank() || playlist.xtreamUser.isBlank()) return
        try {
            val api = xtreamApiWrapper.createApi(playlist.xtreamHost)
            val account = withContext(Dispatchers.IO) {
                api.getAccountInfo(playlist.xtreamUser, playlist.xtreamPassword)
            }
            // exp_date is in seconds; stored expiry is in milliseconds
            val exp = account.user_info?.exp_date
                ?.trim()
                ?.toLongOrNull()
                ?.takeIf { it > 0L }
                ?.times(1000L)
                ?: 0L
            // exp_date arrives as text in seconds: ' 1234 ' becomes 1 234 000 ms. Zero, negative,
            // blank or non-numeric values give 0, and 0 never overwrites the stored expiry.
            if (exp > 0L && exp != playlist.expiresAt) {
                playlistDao.updatePlaylist(playlist.copy(expiresAt = exp))
                Log.d(TAG, "Expiry refreshed for '${playlist.name}' \u2192 $exp")
            }
        } catch (e: Exception) {
            Log.w(TAG, "refreshPlaylistExpiry failed: ${e.message}")
        }
    }

    /**
     * Logs into an Xtream panel, creates or updates the playlist row, and stores only its
     * categories and an xmltv EPG URL. Streams are fetched later per type or per group. Every
     * exception ends in an Error status instead of being thrown.
     */
    fun downloadAndSaveXtream(
        host: String,
        user: String,
        pass: String,
        name: String,
        preFetchedCats: List<AutoLoadCategory>? = null,
        existingPlaylistId: Long? = null
    ): Flow<LoadingStatus> = flow {
        try {
            emit(LoadingStatus.Progress(0.05f, context.getString(R.string.status_auth_xtream)))

            val api = xtreamApiWrapper.createApi(host)
            val account = withContext(Dispatchers.IO) {
                api.getAccount(user, pass)
            }

            // Only an explicit auth of '0' is rejected. A response without user_info passes.
            if (account.user_info?.auth == "0") {
                emit(LoadingStatus.Error(AppError.PLAYLIST_LOAD_FAILED))
                return@flow
            }

            val expDate = account.user_info?.exp_date?.trim()?.toLongOrNull()
            // Seconds are converted to millis. A null, zero or negative value means no expiry,
            // stored as 0.
            val expiresAt = if (expDate != null && expDate > 0) expDate * 1000L else 0L

            // The host is reduced to its bare name and cut to at most 20 characters for the
            // default name '<user> (<host>)'.
            val hostName = host
                .removePrefix("http://").removePrefix("https://")
                .substringBefore("/").substringBefore(":").take(20)
            val nameToSave = when {
                name.isNotBlank() -> name
                user.isNotBlank() -> "$user ($hostName)"
                else -> "Ma Playlist"
            }

            // The row is created or reused inside a transaction before any category is written, so
            // every category gets a playlist id.
            val playlistId = database.withTransaction {
                PlaylistIdResolver(existingPlaylistId, this@PlaylistRepository, host, user, nameToSave, pass, expiresAt)()
            }

            val allCategories = mutableListOf<CategoryEntity>()

            if (!preFetchedCats.isNullOrEmpty()) {
                // ─── AUTO-LOAD PANEL : les catégories sont déjà fournies ───
                // On les convertit directement sans appeler l'API Xtream
                // (évite get_live_categories, get_vod_categories, get_series_categories)
                emit(LoadingStatus.Progress(0.30f, "Préchargement panel : ${preFetchedCats.size} catégories"))
                // Préserver l'ordre d'affichage fourni, avec un index propre à chaque type
                val autoOrderByType = mutableMapOf<StreamType, Int>()
                // Type strings are matched case-insensitively. Any other value is LIVE, unless the
                // category name is classed as radio.
                for (cat in preFetchedCats) {
                    val type = when (cat.type.lowercase()) {
                        "series", "tv-series", "show" -> StreamType.SERIES
                        "movies", "vod", "movie"      -> StreamType.VOD
                        "radio"                        -> StreamType.RADIO
                        else                           -> if (StreamRadioClassifier.isRadioCategory(cat.categoryName)) StreamType.RADIO else StreamType.LIVE
                    }
                    // Each type keeps its own counter, so indexes restart per type. Example: live
                    // A, vod B, live C give A 0, B 0 and C 1.
                    val order = autoOrderByType.getOrDefault(type, 0)
                    autoOrderByType[type] = order + 1
                    allCategories.add(
                        CategoryEntity(playlistId, cat.categoryId, cat.categoryName, type, order)
                    )
                }
                Log.d("PlaylistRepository", "Auto-load: ${allCategories.size} cats from panel (skipped Xtream get_*_categories)")
            } else {
                // ─── PLAYLIST MANUELLE : on appelle l'API Xtream normalement ───
                emit(LoadingStatus.Progress(0.20f, Txt.s(R.string.ld_loading_categories)))

                // The fetch runs inside coroutineScope, so a failure in it fails this whole import
                // and lands in the catch below.
                val (liveCategories, vodCategories, seriesCategories) = coroutineScope {
                    XtreamCategoriesFetch(api, user, pass)(this)
                }

                // Live categories keep their position in the live list even when classed as radio,
                // so LIVE and RADIO share one index sequence. Missing ids and names become empty
                // strings.
                liveCategories.forEachIndexed { i, c ->
                    val catName = c.category_name?.trim() ?: ""
                    val type    = if (StreamRadioClassifier.isRadioCategory(catName)) StreamType.RADIO else StreamType.LIVE
                    allCategories.add(CategoryEntity(playlistId, c.category_id ?: "", catName, type, i))
                }
                vodCategories.forEachIndexed { i, c ->
                    allCategories.add(
                        CategoryEntity(playlistId, c.category_id ?: "", c.category_name ?: "", StreamType.VOD, i)
                    )
                }
                seriesCategories.forEachIndexed { i, c ->
                    allCategories.add(
                        CategoryEntity(playlistId, c.category_id ?: "", c.category_name ?: "", StreamType.SERIES, i)
                    )
                }
            }

            // Sauvegarder les catégories dans une transaction.
            database.withTransaction {
                CategoriesInsert(this@PlaylistRepository, allCategories)()
            }

            // The EPG URL is rebuilt and written on every import, replacing any saved one. The M3U
            // path, by contrast, only fills an empty URL.
            val epgUrl = "$host/xmltv.php?username=$user&password=$pass"
            val existing = playlistDao.getPlaylistById(playlistId)
            if (existing != null) {
                playlistDao.updatePlaylist(existing.copy(epgUrl = epgUrl))
            }

            emit(LoadingStatus.Success)

        } catch (e: Exception) {
            Log.e("PlaylistRepository", "Xtream error", e)
            emit(LoadingStatus.Error(AppError.fromThrowable(e), e.toString()))
        }
    }

    // EPG YÖNETİMİ VE CACHE

    /**
     * Fetch short EPG for a single stream via Xtream API (on-demand).
     */
    suspend fun fetchShortEpgForStream(streamId: Long): Unit = withContext(Dispatchers.IO) {
        // A missing stream, a missing playlist or a non-Xtream playlist returns silently.
        val stream = streamDao.getStreamById(streamId) ?: return@withContext
        val playlist = playlistDao.getPlaylistById(stream.playlistId) ?: return@withContext
        if (playlist.type != PlaylistType.XTREAM) return@withContext

        try {
            val api = xtreamApiWrapper.createApi(playlist.xtreamHost)
            // The panel stream id is the last path segment without its extension. Example:
            // '…/live/u/p/123.ts' gives '123'.
            val xtreamId = tryExtractXtreamIdFromUrl(stream.url) ?: return@withContext

            val response = api.getShortEpg(
                playlist.xtreamUser,
                playlist.xtreamPassword,
                xtreamId
            )

            // A response without 'epg_listings' returns here without trying the name-based match.
            val listings = response["epg_listings"]?.jsonArray ?: return@withContext

            val epgPrograms = listings.mapNotNull { element ->
                val obj = element.jsonObject

                // Titles and descriptions may be Base64-encoded; plain text is kept as is
                val rawTitle = obj["title"]?.jsonPrimitive?.content
                // Decoding is tried first; if it throws, the text is kept as it came.
                val title = rawTitle?.let {
                    try { String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8) } catch (e: Exception) { it }
                } ?: return@mapNotNull null

                // Entries without a title or without either timestamp are dropped.
                val startTimestamp = obj["start_timestamp"]?.jsonPrimitive?.longOrNull
                    ?: return@mapNotNull null

                val endTimestamp = obj["end_timestamp"]?.jsonPrimitive?.longOrNull
                    ?: return@mapNotNull null

                val rawDesc = obj["description"]?.jsonPrimitive?.content
                val description = rawDesc?.let {
                    try { String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8) } catch (e: Exception) { it }
                } ?: ""

                // channelId is the stream's EPG id, or the stream name when that id is blank.
                // Timestamps go from seconds to millis.
                EpgProgramEntity(
                    playlistId = playlist.id,
                    channelId = stream.epgChannelId?.takeIf { id -> id.isNotBlank() } ?: stream.name,
                    title = title,
                    startTime = startTimestamp * 1000,
                    endTime = endTimestamp * 1000,
                    description = description
                )
            }

            // Both an empty result and any exception fall back to name matching. That match only
            // updates the stream's EPG id and inserts no programmes.
            if (epgPrograms.isEmpty()) {
                Log.d("PlaylistRepository", "No short EPG found for ${stream.name}, attempting fuzzy match...")
                tryFuzzyMatchEpg(stream.toDomain())
                return@withContext
            }

            database.withTransaction {
                insertShortEpgPrograms(epgPrograms)
            }
            Log.d("PlaylistRepository", "Short EPG loaded for ${stream.name}: ${epgPrograms.size} programs")
        } catch (e: Exception) {
            Log.w("PlaylistRepository", "Short EPG failed for ${stream.name}, attempting fuzzy match fallback")
            tryFuzzyMatchEpg(stream.toDomain())
        }
    }

    /**
     * Récupère la grille EPG complète (get_simple_data_table) pour une chaîne Xtream donnée.
     *
     * Throttle par stream via epgFetchTimestamps (EPG_FETCH_TTL_MS).
     */
    suspend fun fetchFullEpgForStream(streamId: Long) = withContext(Dispatchers.IO) {
        // Pré-check avant le mutex : rapide-exit si données fraîches.
        val lastFetch = epgFetchTimestamps[streamId] ?: 0L
        // Example: a grid fetched 2 h ago is skipped; the next fetch waits until 6 h have passed.
        if (System.currentTimeMillis() - lastFetch < EPG_FETCH_TTL_MS) {
            android.util.Log.d(TAG, "EPG TTL : skip pour stream $streamId")
            return@withContext
        }
        val stream = streamDao.getStreamById(streamId) ?: return@withContext
        val playlist = playlistDao.getPlaylistById(stream.playlistId) ?: return@withContext
        if (playlist.type != PlaylistType.XTREAM) return@withContext

        // epgFetchMutex sérialise les appels EPG Xtream.
        epgFetchMutex.withLock {
            // Double-check dans le lock : une autre coroutine a pu fetcher pendant l'attente.
            val lastFetchInLock = epgFetchTimestamps[streamId] ?: 0L
            // The check repeats under the lock because another coroutine may have fetched the same
            // stream while this one waited.
            if (System.currentTimeMillis() - lastFetchInLock < EPG_FETCH_TTL_MS) return@withContext

            try {
                val api = xtreamApiWrapper.createApi(playlist.xtreamHost)
                val xtreamStreamId = tryExtractXtreamIdFromUrl(stream.url) ?: return@withContext
                val response = api.getSimpleDataTable(playlist.xtreamUser, playlist.xtreamPassword, xtreamStreamId)
                // A missing listings key is treated as an empty array, which leads to the
                // short-EPG fallback below.
                val listings = response["epg_listings"]?.jsonArray
                    ?: kotlinx.serialization.json.JsonArray(emptyList())
                val programs = buildList {
                    for (element in listings) {
                        val obj = element.jsonObject
                        val title = obj["title"]?.jsonPrimitive?.content?.let { decodeEpgText(it) } ?: continue
                        val startSec = obj["start_timestamp"]?.jsonPrimitive?.longOrNull ?: continue
                        // end_timestamp is read first and stop_timestamp is the fallback. Entries
                        // with neither are skipped.
                        val endSec   = obj["end_timestamp"]?.jsonPrimitive?.longOrNull
                            ?: obj["stop_timestamp"]?.jsonPrimitive?.longOrNull ?: continue
                        val desc = obj["description"]?.jsonPrimitive?.content?.let { decodeEpgText(it) } ?: ""
                        // Programmes are keyed 'sid:<stream row id>', the key
                        // getCatchupProgramsForChannel also queries, not the EPG channel id.
                        add(EpgProgramEntity(playlist.id, channelId = "sid:${stream.id}", title = title, description = desc, startTime = startSec * 1_000L, endTime = endSec * 1_000L,))
                    }
                }
                if (programs.isNotEmpty()) {
                    database.withTransaction { insertFullEpgPrograms(programs) }
                    android.util.Log.d(TAG, "EPG complet chargé pour ${stream.name} : ${programs.size} programmes")
                } else {
                    // epg_listings vide → tenter get_short_epg.
                    android.util.Log.d(TAG, "data_table vide pour ${stream.name} → repli get_short_epg")
                    // The fallback runs while still holding epgFetchMutex. fetchShortEpgForStream
                    // never takes that mutex, so the call does not wait on itself.
                    fetchShortEpgForStream(streamId)
                }
            } catch (e: Exception) {
                // Repli : tenter get_short_epg.
                android.util.Log.w(TAG, "get_simple_data_table échoué pour ${stream.name} → repli get_short_epg")
                fetchShortEpgForStream(streamId)
            } finally {
                // Recorded in finally, so a failed grid fetch also waits out the 6 h TTL before
                // the next try.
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
        // Base64 is tried first; only a decoding exception returns the raw text.
        String(android.util.Base64.decode(raw, android.util.Base64.DEFAULT), Charsets.UTF_8)
    } catch (_: Exception) {
        raw
    }

    private suspend fun tryFuzzyMatchEpg(stream: Stream) {
        // Extraire les mots clés (ex: "TF1 HD" -> "TF1")
        val cleanName = stream.name
            .replace(Regex("(?i)hd|fhd|sd|4k|france|fra|fr"), "")
            .trim()
        // The pattern removes these tokens anywhere, case-insensitively, and not only as whole
        // words. Example: 'FRANCE 2 FHD' becomes '2', which is below 2 characters and is not
        // searched.
        if (cleanName.length < 2) return

        // Chercher dans le cache EPG par nom
        val possibleMatch = epgDao.findChannelIdByFuzzyName(stream.playlistId, "%$cleanName%")
        if (possibleMatch != null) {
            Log.d(TAG, "Fuzzy match found: ${stream.name} -> $possibleMatch")
            streamDao.updateEpgId(stream.id, possibleMatch)
        }
    }

    private fun tryExtractXtreamIdFromUrl(url: String): String? {
        return try {
            url.split("/").last().substringBefore(".")
        } catch (e: Exception) { null }
    }

    /**
     * Makes sure one type's Xtream catalogue is stored, emitting Success as soon as cached rows
     * can be shown. A missing or non-Xtream playlist succeeds at once.
     */
    fun preloadCatalogForType(type: StreamType): Flow<LoadingStatus> = channelFlow {
        val active = getActivePlaylist() ?: run {
            trySend(LoadingStatus.Success)
            return@channelFlow
        }
        if (active.type != PlaylistType.XTREAM) {
            trySend(LoadingStatus.Success)
            return@channelFlow
        }
        val playlistId = active.id
        val guardType = if (type == StreamType.RADIO) StreamType.LIVE else type
        val fullKey = "$playlistId:${guardType.name}"
        // In-memory hit: nothing is read from the database or the settings.
        if (fullKey in fullCatalogPersisted) {
            trySend(LoadingStatus.Success)
            return@channelFlow
        }
        val cachedCount = streamDao.countByType(playlistId, guardType.name)
        val lastFull = settingsDataStore.lastSyncFlow(syncKey(playlistId, "full_${guardType.name}")).first()
        val fresh = System.currentTimeMillis() - lastFull < FULL_CATALOG_TTL
        when {
            cachedCount > 0 && fresh -> {
                fullCatalogPersisted.add(fullKey)
                trySend(LoadingStatus.Success)
            }
            // Cached but stale: answer at once, and resync in repositoryScope so that leaving the
            // screen does not stop the download.
            cachedCount > 0 -> {
                fullCatalogPersisted.add(fullKey)
                trySend(LoadingStatus.Success)
                // Cached data is served now; the stale catalog is re-synced in the background.
                repositoryScope.launch { runFullCatalogSync(active, guardType) }
            }
            else -> try {
                // Nothing cached: the caller waits for the full sync, with its progress forwarded.
                // trySend drops an update when the channel buffer is full instead of suspending
                // the sync.
                val n = runFullCatalogSync(active, guardType) { fraction, message ->
                    trySend(LoadingStatus.Progress(fraction, message.orEmpty()))
                }
                Log.d("Repo", "Preload $guardType : $n items")
                trySend(LoadingStatus.Success)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Log.w(TAG, "preloadCatalogForType($type) failed: ${e.message}")
                trySend(LoadingStatus.Error(AppError.fromThrowable(e), e.toString()))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Merges concurrent full syncs of one playlist and type into one job keyed '<id>:<TYPE>'. The
     * job runs in repositoryScope, so a caller that stops waiting does not cancel it for the
     * others. Only the first caller's progress callback receives updates.
     */
    internal suspend fun runFullCatalogSync(
        active: PlaylistEntity,
        guardType: StreamType,
        progress: suspend (Float, String?) -> Unit = { _, _ -> },
    ): Int {
        val syncKey = "${active.id}:${guardType.name}"
        // Fast path: join a sync that is already running and return its row count.
        fullSyncInFlight[syncKey]?.let { return it.await() }
        // The job is LAZY so it cannot run before it is registered. Otherwise it could finish and
        // remove its key before putIfAbsent, and a second caller would start a duplicate.
        val deferred = repositoryScope.async(start = CoroutineStart.LAZY) {
            try {
                doRunFullCatalogSync(active, guardType, progress)
            } finally {
                fullSyncInFlight.remove(syncKey)
            }
        }
        // putIfAbsent settles a race between the check above and this line. The loser awaits the
        // winner, and its own lazy job is never started.
        val prev = fullSyncInFlight.putIfAbsent(syncKey, deferred)
        return if (prev != null) prev.await() else {
            deferred.start()
            deferred.await()
        }
    }

    /**
     * Reports the type complete whether the body returns or throws, so progress indicators do not
     * stall on errors.
     */
    private suspend fun doRunFullCatalogSync(
        entity: PlaylistEntity,
        type: StreamType,
        progress: suspend (Float, String?) -> Unit,
    ): Int = try {
        doRunFullCatalogSyncBody(entity, type, progress)
    } finally {
        catalogProgress.report(type, 1f)
    }

    /**
     * Charge tout le catalogue d'un type depuis le réseau et l'enregistre en Room.
     * @param progress 0f..1f
     */
    private suspend fun doRunFullCatalogSyncBody(
        entity: PlaylistEntity,
        type: StreamType,
        progress: suspend (Float, String) -> Unit,
    ): Int {
        val playlistId = entity.id
        // Les erreurs levées par le callback de progression sont ignorées
        val safeProgress: suspend (Float, String) -> Unit = { p, label ->
            catalogProgress.report(type, p)
            runCatching { progress(p, label) }
        }
        val host = entity.xtreamHost
        val user = entity.xtreamUser
        val pass = entity.xtreamPassword
        // Without a host or user nothing is fetched and 0 is returned, which callers treat as not
        // synced.
        if (host.isBlank() || user.isBlank()) return 0

        val api = xtreamApiWrapper.createApi(host)

        safeProgress(0.08f, Txt.s(R.string.ld_loading_categories))
        // Only LIVE, VOD and SERIES have endpoints. Any other type fetches no categories and ends
        // with 0 rows.
        val xtreamCats = when (type) {
            StreamType.LIVE -> api.getLiveCategories(user, pass)
            StreamType.VOD -> api.getVodCategories(user, pass)
            StreamType.SERIES -> api.getSeriesCategories(user, pass)
            else -> emptyList()
        }
        // Names default to 'Sans nom' and are trimmed, and the index follows the panel's order.
        // Category writes are skipped when the panel lists none.
        if (xtreamCats.isNotEmpty()) {
            val catEntities = xtreamCats.mapIndexed { idx, cat ->
                CategoryEntity(
                    playlistId = playlistId,
                    categoryId = cat.category_id ?: "",
                    categoryName = (cat.category_name ?: "Sans nom").trim(),
                    type = type,
                    index = idx,
                )
            }
            database.withTransaction {
                streamDao.insertCategories(catEntities)
            }
        }
        safeProgress(0.35f, Txt.s(R.string.ld_loading_catalog))
        // The streams of the whole type come in one request, labelled with the categories fetched
        // above.
        val entities = when (type) {
            StreamType.LIVE -> buildLiveEntities(
                api.getLiveStreams(user, pass),
                xtreamCats, playlistId, host, user, pass,
            )
            StreamType.VOD -> buildVodEntities(
                api.getVodStreams(user, pass),
                xtreamCats, playlistId, host, user, pass,
            )
            StreamType.SERIES -> buildSeriesEntities(
                api.getSeries(user, pass),
                xtreamCats, playlistId,
            )
            else -> emptyList()
        }

        safeProgress(0.78f, "Enregistrement...")
        // An empty answer returns 0 without saving a timestamp, so the next call downloads again.
        if (entities.isEmpty()) return 0

        // Checked once before the first chunk, so every chunk gets the same flag even after
        // earlier chunks have filled the table. now is likewise shared by all chunks.
        val isEmptyTable = streamDao.countByType(playlistId, type.name) == 0
        val now = System.currentTimeMillis()
        // 2 000 rows per transaction, with progress running from 0.78 to 0.98. Example: 5 chunks
        // report 0.82, 0.86, 0.90, 0.94 and 0.98.
        val chunks = entities.chunked(2_000)
        chunks.forEachIndexed { index, chunk ->
            database.withTransaction {
                InsertStreamBatches(chunk, isEmptyTable, this@PlaylistRepository, playlistId, now)()
            }
            safeProgress(
                0.78f + ((index + 1f) / chunks.size) * 0.2f,
                "Enregistrement...",
            )
            // The yield between chunks lets other coroutines on the same dispatcher run during a
            // long import.
            yield()
        }

        // Only the live import is followed by the TV/radio repair, which runs over the whole
        // playlist.
        if (type == StreamType.LIVE) {
            fixMisclassifiedTvRadioStreams(playlistId)
        }

        // Enregistre le timestamp du full sync
        val streamSyncKey = syncKey(playlistId, "full_${type.name}")
        // The timestamp is saved only after every chunk has committed. A failure midway keeps the
        // old time, and the next check downloads again.
        settingsDataStore.saveLastSync(streamSyncKey, System.currentTimeMillis())
        fullCatalogPersisted.add("$playlistId:${type.name}")
        // A LIVE sync has also stored the radio rows, so RADIO is marked fresh with it.
        if (type == StreamType.LIVE) fullCatalogPersisted.add("$playlistId:RADIO")
        return entities.size
    }


    /** Progression du préchargement des catalogues. */
    val catalogPrefetchState: StateFlow<CatalogPrefetchProgress.State>
        get() = catalogProgress.state

    /** Crée la playlist démo si aucune playlist n'existe. Retourne true si elle a été créée. */
    suspend fun ensureDemoPlaylistIfEmpty(): Boolean = withContext(Dispatchers.IO) {
        val existantes = playlistDao.getAllPlaylistsSync()
        // Remplace l'ancienne démo ("Démo (essai)") par le nom unifié "Demo".
        if (existantes.size == 1 && estDemo(existantes[0]) && existantes[0].name != "Demo") {
            deletePlaylist(existantes[0].id)
        } else if (existantes.isNotEmpty()) return@withContext false

        // Any remaining active flag is cleared, so the new demo is the only active playlist.
        playlistDao.deactivateAll()
        val demoId = playlistDao.insertPlaylist(
            PlaylistEntity(
                name = "Demo",
                type = PlaylistType.M3U,
                isActive = true
            )
        )
        // All demo rows share one addedAt, and channel numbers restart at 1 in each list.
        val now = System.currentTimeMillis()
        // Logos de démo depuis archive.org.
        val img = "https://archive.org/services/img"
        val channels =
            listOf(
                Triple(
                    "Mux Test Stream",
                    "https://test-streams.mux.dev/x36xhzz/x36xhzz.m3u8",
                    "$img/BigBuckBunny_124"
                ),
                Triple(
                    "Tears of Steel",
                    "https://test-streams.mux.dev/tos_ismc/main.m3u8",
                    "$img/Sintel"
                ),
                Triple(
                    "Apple HLS Sample",
                    "https://devstreaming-cdn.apple.com/videos/streaming/examples/" +
                        "img_bipbop_adv_example_ts/master.m3u8",
                    "$img/ElephantsDream"
                ),
                Triple(
                    "Mux Sample Stream",
                    "https://test-streams.mux.dev/pts_shift/master.m3u8",
                    "$img/BigBuckBunny_124"
                )
            ).mapIndexed { i, (name, url, logo) ->
                StreamEntity(playlistId = demoId, name = name, url = url,
                    type = StreamType.LIVE, actualType = StreamType.LIVE,
                    group = "Demo Live TV", logo = logo,
                    channelNumber = i + 1, addedAt = now)
            }

        // VOD démo — médias Archive.org.
        val movies =
            listOf(
                Triple(
                    "Big Buck Bunny",
                    "https://archive.org/download/BigBuckBunny_124/" +
                        "Content/big_buck_bunny_720p_surround.mp4",
                    "$img/BigBuckBunny_124"
                ),
                Triple(
                    "Sintel",
                    "https://archive.org/download/Sintel/sintel-2048-surround_512kb.mp4",
                    "$img/Sintel"
                ),
                Triple(
                    "Elephants Dream",
                    "https://archive.org/download/ElephantsDream/ed_1024_512kb.mp4",
                    "$img/ElephantsDream"
                )
            ).mapIndexed { i, (name, url, logo) ->
                StreamEntity(playlistId = demoId, name = name, url = url,
                    type = StreamType.VOD, actualType = StreamType.VOD,
                    group = "Demo Movies", logo = logo,
                    channelNumber = i + 1, addedAt = now)
            }

        streamDao.insertStreams(channels + movies)
        // The category names equal the stream groups 'Demo Live TV' and 'Demo Movies', so each
        // demo group has a matching category.
        streamDao.insertCategories(
            listOf(
                CategoryEntity(demoId, "demo_live", "Demo Live TV", StreamType.LIVE, 0),
                CategoryEntity(demoId, "demo_vod", "Demo Movies", StreamType.VOD, 0)
            )
        )
        android.util.Log.i("PlaylistRepository",
            "Playlist démo créée (Direct + Films, aucune playlist injectée)")
        true
    }

    /** Playlist démo : nom de démo, sans URL ni hôte Xtream. */
    private fun estDemo(p: PlaylistEntity): Boolean =
        (p.name == "Demo" || p.name == "Démo (essai)") &&
            p.url.isBlank() && p.xtreamHost.isBlank()

    /**
     * Supprime la playlist démo. Retourne
     * true si une démo a été retirée.
     */
    suspend fun removeDemoPlaylist(): Boolean = withContext(Dispatchers.IO) {
        // Only the first playlist matching estDemo is removed. deletePlaylist then moves the
        // active flag if the demo was active.
        val demo = playlistDao.getAllPlaylistsSync().firstOrNull { estDemo(it) }
            ?: return@withContext false
        deletePlaylist(demo.id)
        android.util.Log.i("PlaylistRepository", "Playlist démo supprimée (vraie playlist injectée)")
        true
    }

    /**
     * true si le catalogue de ce type est à jour pour la playlist active : toujours vrai hors Xtream ;
     * en Xtream, exige des flux stockés et une synchro complète plus récente que FULL_CATALOG_TTL.
     */
    suspend fun isTypeFresh(type: StreamType): Boolean = withContext(Dispatchers.IO) {
        val active = getActivePlaylist() ?: return@withContext false
        if (active.type != PlaylistType.XTREAM) return@withContext true
        // Radio stockée sous StreamType.LIVE.
        val g = if (type == StreamType.RADIO) StreamType.LIVE else type
        val count = streamDao.countByType(active.id, g.name)
        val last = settingsDataStore.lastSyncFlow(syncKey(active.id, "full_${g.name}")).first()
        count > 0 && System.currentTimeMillis() - last < FULL_CATALOG_TTL
    }

    /**
     * Précharge les catalogues des types donnés en arrière-plan,
     * au plus 2 en parallèle.
     */
    suspend fun prefetchCatalogs(
        types: List<StreamType>,
        force: Boolean = false,
        playlist: PlaylistEntity? = null
    ) {
        // Sessions for all requested types begin before the first sync is launched.
        types.forEach { catalogProgress.beginSession(it) }
        // A new semaphore is created on each call, so two overlapping calls can run up to four
        // syncs together.
        val sem = Semaphore(2)
        coroutineScope {
            types.map { type ->
                async(Dispatchers.IO) {
                    sem.withPermit {
                        // runCatching keeps one failed type from cancelling its siblings in this
                        // coroutineScope. The Boolean result is discarded.
                        runCatching {
                            syncCatalogForTypeInBackground(type, force = force, playlist = playlist)
                        }
                    }
                }
            }.awaitAll()
        }
    }

    /**
     * Emits [LoadingStatus.Success] as soon as the category list is available.
     *
     * - Fresh and present: emits Success.
     * - Stale but present: emits Success immediately then refreshes in background.
     * - Absent: downloads the category list synchronously, then emits Success.
     */
    fun syncStreamsForType(type: StreamType): Flow<LoadingStatus> = flow {
        val playlist = getActivePlaylist() ?: run {
            emit(LoadingStatus.Error(AppError.NO_ACTIVE_PLAYLIST)); return@flow
        }
        if (playlist.type != PlaylistType.XTREAM) { emit(LoadingStatus.Success); return@flow }

        val playlistId = playlist.id
        val hasCats    = streamDao.getCategoryEntitiesByType(playlistId, type.name).isNotEmpty()
        // This clock uses the key '<id>_<TYPE>', separate from the '<id>_full_<TYPE>' key of the
        // 12 h full-catalogue check.
        val lastSync   = settingsDataStore.lastSyncFlow(syncKey(playlistId, type.name)).first()
        // Stale after 24 h (86 400 000 ms), counted from the last category sync for this type.
        val stale      = System.currentTimeMillis() - lastSync >= 24 * 60 * 60 * 1000L

        when {
            hasCats && !stale -> emit(LoadingStatus.Success)
            hasCats -> {
                // Show stale data immediately then refresh quietly
                emit(LoadingStatus.Success)
                // The quiet refresh runs in repositoryScope and outlives this flow's collector.
                repositoryScope.launch { StreamsSyncJob(this@PlaylistRepository, playlist, type, playlistId).run() }
            }
            else -> {
                emit(LoadingStatus.Progress(0.1f, Txt.s(R.string.ld_loading_categories)))
                try {
                    // The timestamp is saved only after the categories were stored without error.
                    syncCategoriesFromNetwork(playlist, type, playlistId)
                    settingsDataStore.saveLastSync(syncKey(playlistId, type.name), System.currentTimeMillis())
                    emit(LoadingStatus.Success)
                } catch (e: Exception) {
                    Log.e(TAG, "Category sync failed for $type", e)
                    emit(LoadingStatus.Error(AppError.fromThrowable(e), e.toString()))
                }
            }
        }
    }.flowOn(Dispatchers.IO)

    /** Fetches and stores only the category list for [type]. */
    internal suspend fun syncCategoriesFromNetwork(
        playlist: PlaylistEntity,
        type: StreamType,
        playlistId: Long
    ) {
        val api  = xtreamApiWrapper.createApi(playlist.xtreamHost)
        val user = playlist.xtreamUser ?: return
        val pass = playlist.xtreamPassword ?: return

        val remoteCats: List<XtreamCategory> = when (type) {
            // RADIO asks the live category endpoint, but its rows are stored with type RADIO.
            StreamType.LIVE, StreamType.RADIO -> api.getLiveCategories(user, pass)
            StreamType.VOD                    -> api.getVodCategories(user, pass)
            StreamType.SERIES                 -> api.getSeriesCategories(user, pass)
            else                              -> emptyList()
        }

        // An empty answer leaves the stored categories as they are.
        if (remoteCats.isEmpty()) return

        val cats = remoteCats.mapIndexed { i, cat ->
            CategoryEntity(
                playlistId = playlistId,
                categoryId = cat.category_id ?: "",
                categoryName = (cat.category_name ?: "Sans nom").trim(),
                type       = type,
                index      = i
            )
        }
        // Replacement is scoped to this playlist and type, so other types' categories are
        // untouched.
        database.withTransaction {
            streamDao.replaceCategories(playlistId, type.name, cats)
        }
    }

    /** Delegates to [TmdbRepository.enrichStream]. */
    suspend fun enrichStream(streamId: Long): StreamMetadataEntity? =
        tmdbRepository.enrichStream(streamId)

    /** Delegates to [TmdbRepository.enrichVodCatalogInBackground]. */
    fun enrichVodCatalogInBackground(playlistId: Long) {
        tmdbRepository.enrichVodCatalogInBackground(playlistId)
    }

    /**
     * Returns the new state: true means the stream was just added.
     */
    suspend fun toggleWatchlist(streamId: Long, playlistId: Long): Boolean {
        val alreadyIn = watchlistDao.isInWatchlist(streamId)
        if (alreadyIn) {
            watchlistDao.remove(streamId)
        } else {
            watchlistDao.add(WatchlistEntryEntity(streamId, playlistId))
        }
        return !alreadyIn
    }

    fun watchlistFlow(playlistId: Long): Flow<List<Stream>> =
        watchlistDao.getWatchlistStreams(playlistId).map { entities -> entities.map { it.toDomain() } }

    fun isInWatchlistFlow(streamId: Long): Flow<Boolean> =
        watchlistDao.isInWatchlistFlow(streamId)

    suspend fun getStreamMetadata(streamId: Long, seriesName: String): StreamMetadataEntity? =
        tmdbRepository.getMetadata(streamId, seriesName)

    suspend fun getTrailer(streamId: Long): String? = tmdbRepository.getTrailer(streamId)

    /**
     * Every favourite change schedules a debounced push to the panel.
     */
    suspend fun toggleFavorite(streamId: Long, isFavorite: Boolean) {
        streamDao.updateFavoriteStatus(streamId, isFavorite)
        triggerSync()
    }

    suspend fun updateWatchProgress(streamId: Long, pos: Long, dur: Long, timestamp: Long) {
        streamDao.updateWatchProgress(streamId, pos, dur, timestamp)
    }
    /**
     * Recording access writes 0 for both position and duration, with the current time as last
     * watched.
     */
    suspend fun markStreamAccessed(streamId: Long) {
        streamDao.updateWatchProgress(streamId, 0, 0, System.currentTimeMillis())
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getRecentLiveChannels(limit: Int = 12): Flow<List<Stream>> =
        _activePlaylistId.transformLatest { id ->
        val activeId = if (id != 0L) id else getActivePlaylist()?.id ?: 0L
        if (activeId == 0L) { emit(emptyList()); return@transformLatest }
        RecentLiveChannelsFlatMapLatest(this@PlaylistRepository, limit).collectFor(this, activeId)
    }.flowOn(Dispatchers.IO)

    // Debounced: wacht 2s na laatste favoriet-toggle voor sync
    fun triggerSync() {
        // Each call cancels the pending push and restarts the 2 s wait. Example: toggles at 0 s, 1
        // s and 1.5 s produce one push, at 3.5 s.
        syncJob?.cancel()
        syncJob = repositoryScope.launch {
            delay(2_000)
            pushSyncData()
        }
    }

    // Stuurt de favorieten van de actieve playlist naar de server (alleen zonder account-token)
    suspend fun pushSyncData() {
        // Nothing is sent while sync is paused after repeated 404s, or when an account token is
        // stored.
        if (System.currentTimeMillis() < syncDisabledUntil) return
        val token          = settingsDataStore.accountTokenFlow.first()
        if (token.isNotBlank()) return
        val activePlaylist = getActivePlaylist() ?: return
        val mac  = getMacAddress()
        try {
            val favorites = streamDao.getFavoriteStreamsSync(activePlaylist.id).map {
                com.evrino.player.data.network.FavoriteSyncItem(
                    name      = it.name,
                    type      = it.type.name,
                    group     = it.group,
                    xtreamId = it.xtreamId
                )
            }
            // Favourites are sent as name, type, group and Xtream id, not as local row ids.
            val resp = activationApi.pushFavorites(mac, com.evrino.player.data.network.FavoritesPushBody(favorites))
            android.util.Log.d("PlaylistRepository", "Favorites push: ok=${resp.ok} saved=${resp.saved} for $mac")
            // A successful push resets the 404 counter.
            syncFailCount = 0
        } catch (e: Exception) {
            android.util.Log.e("PlaylistRepository", "Favorites push failed", e)
            handleSyncError(e)
        }
    }

    // Markeer een aankondiging als gelezen op de server
    suspend fun markAnnouncementRead(announcementId: Int) {
        try {
            val mac = getMacAddress()
            activationApi.markAnnouncementRead(mac, announcementId)
            android.util.Log.d("PlaylistRepository", "Announcement #$announcementId marked as read")
        } catch (e: Exception) {
            android.util.Log.w("PlaylistRepository", "markAnnouncementRead #$announcementId failed", e)
        }
    }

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
                val msg = response.error ?: response.message ?: Txt.s(com.evrino.player.R.string.err_server_refused)
                Log.w("PlaylistRepository", "switch_playlist refused: $msg")
                Result.failure(Exception(msg))
            }
        } catch (e: retrofit2.HttpException) {
            // Known HTTP codes map to specific localized messages; any other code is put into a
            // generic message.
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

    /**
     * Récupère les favoris depuis le panel et les applique localement.
     */
    suspend fun pullSyncData() {
        if (System.currentTimeMillis() < syncDisabledUntil) {
            return // API en panne ou absente : on n'appelle pas
        }

        // Un jeton de compte présent désactive ce pull.
        if (settingsDataStore.accountTokenFlow.first().isNotBlank()) return

        val activePlaylist = getActivePlaylist() ?: return
        val mac = getMacAddress()
        try {
            val favoritesResponse = activationApi.getFavorites(mac)
            // The response is applied in one transaction, so a failure partway leaves the local
            // favourites unchanged.
            database.withTransaction {
                pullSyncData(favoritesResponse, activePlaylist)
            }
            android.util.Log.d("PlaylistRepository",
                "Favorites pull: ${favoritesResponse.data.size} items applied for $mac")
            syncFailCount = 0
        } catch (e: Exception) {
            android.util.Log.w("PlaylistRepository", "Favorites pull failed: ${e.message}")
            handleSyncError(e)
        }
    }

    /**
     * Only HTTP 404 counts; other errors neither count nor reset. At the third 404 sync is paused
     * for 3 600 000 ms (1 h). The counter is not reset when pausing, so after the hour the next
     * 404 pauses again at once. Only a successful push or pull resets it.
     */
    private fun handleSyncError(e: Exception) {
        if (e is retrofit2.HttpException && e.code() == 404) {
            syncFailCount++
            if (syncFailCount >= 3) {
                syncDisabledUntil = System.currentTimeMillis() + 3600000 // 1 hour
                android.util.Log.w("PlaylistRepository", "Sync API returned 404 multiple times. Disabling sync for 1 hour.")
            }
        }
    }

    fun getString(resId: Int): String = context.getString(resId)

    /**
     * Live channels for the zapper. The list follows the active playlist row and rebuilds whenever
     * the live rows change.
     */
    fun getZapperChannels(group: String): Flow<List<ZapperChannel>> {
        return playlistDao.getActivePlaylistFlow().transformLatest { playlist ->
            if (playlist == null) {
                emit(emptyList())
                return@transformLatest
            }

            val playlistId = playlist.id

            // group holds names separated by '|'. A stream matches if its group equals the whole
            // string or one of the parts. When any part is '2K' or '4K', a stream also matches if
            // its name contains any part. Example: 'Sports|4K' takes groups 'Sports' and '4K',
            // plus names containing 'Sports' or '4K'.
            val cats = group.split("|")

            // A blank group means every live channel of the playlist.
            if (group.isBlank()) {
                emitAll(streamDao.getStreamsByTypeFlow(playlistId, StreamType.LIVE.name)
                    .map { list -> buildZapperChannels(list, emptyList(), System.currentTimeMillis()) })
            } else {
                val isQuality = cats.any { it.equals("2K", ignoreCase = true) || it.equals("4K", ignoreCase = true) }
                
                emitAll(streamDao.getStreamsByTypeFlow(playlistId, StreamType.LIVE.name)
                    .map { list -> list.filter { s -> s.group == group || cats.any { c -> s.group == c || (isQuality && s.name.contains(c, ignoreCase = true)) } } }
                    .map { list -> buildZapperChannels(list, emptyList(), System.currentTimeMillis()) })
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
        // Only the host and user are checked here, not the playlist type.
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
        // The first recent live row wins. A DAO failure counts as no recents.
        val recents = runCatching { streamDao.getRecentlyWatchedByType(activePlaylist.id, "LIVE").first() }.getOrNull() ?: emptyList()
        if (recents.isNotEmpty()) return@withContext recents.first().toDomain()
        // Fallback: the first LIVE row among the favourites, in DAO order.
        val favorites = runCatching { streamDao.getFavoriteStreams(activePlaylist.id).first() }.getOrNull() ?: emptyList()
        return@withContext favorites.firstOrNull { it.type == StreamType.LIVE }?.toDomain()
    }

    /** Horloge serveur Xtream, mise en cache avec l'id de la source. */
    /**
     * Horloge du serveur Xtream de la playlist active, ou `null` si elle ne
     * s'obtient pas.
     *
     * Coûte un appel réseau la première fois, mis en cache ensuite. Toute panne
     * de l'appel se solde par `null`.
     */
    suspend fun xtreamServerClock(): ServerClock? = withContext(Dispatchers.IO) {
        val playlist = playlistDao.getActivePlaylist() ?: return@withContext null
        if (playlist.type != PlaylistType.XTREAM) return@withContext null
        if (playlist.xtreamHost.isBlank() || playlist.xtreamUser.isBlank()) return@withContext null

        // Lock-free read for the common case. A cached clock that belongs to another playlist id
        // is ignored.
        serverClockCache?.let { (id, clock) -> if (id == playlist.id) return@withContext clock }
        serverClockMutex.withLock {
            // Re-lecture après l'attente du verrou : un appel a pu réussir juste avant.
            serverClockCache?.let { (id, clock) -> if (id == playlist.id) return@withContext clock }
            val serverInfo: XtreamServerInfo? = try {
                xtreamApiWrapper.createApi(playlist.xtreamHost)
                    .getAccountInfo(playlist.xtreamUser, playlist.xtreamPassword)
                    .server_info
            } catch (e: Exception) {
                Log.w(TAG, "xtreamServerClock: appel échoué (${e.message})")
                null
            }
            // A failed call passes nulls. A null clock is not cached, so the next call tries the
            // network again.
            val clock = CatchupHelper.readServerClock(
                serverInfo?.time_now,
                serverInfo?.timestamp_now,
                serverInfo?.timezone,
            )
            if (clock != null) {
                serverClockCache = playlist.id to clock
                val zone = clock.zoneId?.let { " ($it)" } ?: " (fuseau non déclaré)"
                Log.d(TAG, "Horloge serveur '${playlist.name}' : ${clock.observedOffsetSec}s" +
                    zone)
            }
            clock
        }
    }

    /**
     * Repasse en XTREAM les playlists qui portent des identifiants Xtream
     * (dans leurs champs ou dans leur URL) sans être déjà typées XTREAM avec
     * des champs Xtream complets.
     */
    suspend fun reclassifyMislabeledPlaylists() {
        withContext(Dispatchers.IO) {
            for (playlist in playlistDao.getAllPlaylistsSync()) {
                val creds = IptvUrlSupport.extractXtreamCredentials(playlist.url)
                // Blank fields are filled from credentials parsed out of the URL; fields already
                // set win.
                val host = playlist.xtreamHost.ifBlank { creds?.first.orEmpty() }
                val user = playlist.xtreamUser.ifBlank { creds?.second.orEmpty() }
                val pass = playlist.xtreamPassword.ifBlank { creds?.third.orEmpty() }
                // All three of host, user and password are needed; otherwise the playlist is left
                // alone.
                if (host.isBlank() || user.isBlank() || pass.isBlank()) continue
                if (playlist.type == PlaylistType.XTREAM &&
                    !playlist.xtreamHost.isBlank() &&
                    !playlist.xtreamUser.isBlank() &&
                    !playlist.xtreamPassword.isBlank()
                ) continue // déjà bien renseignée
                // A blank URL is rebuilt from the first M3U fallback URL, or from a get.php URL
                // when the helper returns none.
                val url = playlist.url.ifBlank {
                    IptvUrlSupport.buildM3uFallbackUrls(host, user, pass, 1).firstOrNull()
                        ?: "$host/get.php?username=$user&password=$pass&type=m3u_plus&output=ts"
                }
                playlistDao.updatePlaylist(
                    playlist.copy(
                        type = PlaylistType.XTREAM,
                        url = url,
                        xtreamHost = host,
                        xtreamUser = user,
                        xtreamPassword = pass,
                    ),
                )
                Log.i(TAG, "Reclassée XTREAM en base : ${playlist.name}")
            }
        }
    }

    /**
     * Enregistre une playlist en base sans la synchroniser, dans une transaction.
     * Renvoie 1 si elle a été ajoutée, 0 si une playlist équivalente existait déjà.
     */
    suspend fun registerPlaylistPassive(
        name: String,
        playlistType: PlaylistType,
        xtreamHost: String = "",
        xtreamUser: String = "",
        xtreamPassword: String = "",
        url: String = "",
    ): Int = withContext(Dispatchers.IO) {
        // The duplicate check and the insert share one transaction, so they commit as one unit.
        database.withTransaction {
            // Xtream duplicates match on type, host and user, with the password ignored. Other
            // playlists match on the exact URL.
            val existing = if (playlistType == PlaylistType.XTREAM) {
                playlistDao.getAllPlaylistsSync().firstOrNull {
                    it.type == PlaylistType.XTREAM &&
                        it.xtreamHost == xtreamHost &&
                        it.xtreamUser == xtreamUser
                }
            } else {
                playlistDao.getAllPlaylistsSync().firstOrNull { it.url == url }
            }
            if (existing != null) return@withTransaction 0
            // The new row is inserted without being made active.
            playlistDao.insertPlaylist(
                PlaylistEntity(
                    name = name,
                    type = playlistType,
                    url = url,
                    xtreamHost = xtreamHost,
                    xtreamUser = xtreamUser,
                    xtreamPassword = xtreamPassword,
                ),
            )
            1
        }
    }

    suspend fun renamePlaylist(id: Long, newName: String) {
        withContext(Dispatchers.IO) {
            playlistDao.renamePlaylist(id, newName)
        }
    }

    /**
     * If the deleted row was active, the first remaining playlist becomes active. With none left,
     * no playlist is active.
     */
    suspend fun deletePlaylist(id: Long) = withContext(Dispatchers.IO) {
        val deletedWasActive = playlistDao.getPlaylistById(id)?.isActive == true
        database.withTransaction { DeletePlaylistAction(this@PlaylistRepository, id, this)() }
        if (deletedWasActive) {
            val next = playlistDao.getAllPlaylistsSync().firstOrNull()
            if (next != null) {
                playlistDao.deactivateAll()
                playlistDao.setActive(next.id)
                Log.i("PlaylistRepository", "Playlist active supprimée → bascule sur « ${next.name} »")
            }
        }
    }

    /**
     * Réinitialise les données d'une playlist dans une transaction Room.
     */
    suspend fun resetPlaylistData(id: Long) = withContext(Dispatchers.IO) {
        database.withTransaction { clearPlaylistData(id) }
    }

    // EPG

    fun getCurrentProgram(channelId: String): Flow<EpgProgram?> =
        epgDao.getCurrentProgram(channelId, System.currentTimeMillis()).map { it?.toDomain() }

    /**
     * The time is fixed when the flow is built, so a long-lived collector keeps comparing against
     * that same instant.
     */
    fun getUpcomingPrograms(channelId: String): Flow<List<EpgProgram>> =
        epgDao.getUpcomingPrograms(channelId, System.currentTimeMillis())
            .map { it.map { e -> e.toDomain() } }

    fun getProgramsForChannel(channelId: String): Flow<List<EpgProgram>> =
        epgDao.getProgramsForChannel(channelId).map { it.map { e -> e.toDomain() } }

    /** Replay / timeshift : EPG par epgChannelId ou par clé "sid:" du stream_id. */
    fun getCatchupProgramsForChannel(streamId: Long, epgChannelId: String): Flow<List<EpgProgram>> {
        // 'sid:<id>' is the key fetchFullEpgForStream writes, so grid data fetched per stream is
        // found even without an EPG channel id.
        val streamKey = "sid:$streamId"
        return epgDao.getProgramsForChannelOrStream(epgChannelId, streamKey)
            .map { entities -> entities.map { it.toDomain() } }
    }

    suspend fun getCurrentProgramsForChannels(channelIds: List<String>, time: Long): List<EpgProgram> =
        epgDao.getCurrentProgramsForChannels(channelIds, time).map { it.toDomain() }

    /**
     * transformLatest drops the timeline being built for the previous playlist when the active row
     * changes.
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun getEpgTimeline(): Flow<List<ChannelWithPrograms>> =
        playlistDao.getActivePlaylistFlow().transformLatest { activePl ->
            emitEpgTimeline(this, activePl, this@PlaylistRepository)
        }

    /**
     * Indique si [groupName] contient déjà des streams en base.
     * Ne déclenche pas l'import.
     */
    suspend fun isGroupLoaded(type: com.evrino.player.domain.model.StreamType, groupName: String): Boolean {
        // With no active playlist, the group counts as not loaded.
        val pl = getActivePlaylist() ?: return false
        val name = groupName.trim()
        // Pseudo and virtual groups count as loaded, so callers never try to import them.
        if (name.isBlank() || name == "Tous" || name == "All" ||
            name == "Favoris" || VirtualGroups.isVirtual(name)) return true
        return streamDao.countByTypeAndGroup(pl.id, type.name, name) > 0
    }

    /**
     * Importe d'abord la catégorie Xtream demandée si elle n'est pas encore en base.
     */
    suspend fun syncGroupFirst(type: com.evrino.player.domain.model.StreamType, groupName: String) {
        // Replay items are stored as LIVE rows, so a replay group imports its LIVE category.
        if (type == StreamType.REPLAY) return syncGroupFirst(StreamType.LIVE, groupName)
        val pl = getActivePlaylist() ?: return
        if (pl.type != com.evrino.player.domain.model.PlaylistType.XTREAM) return
        val name = groupName.trim()
        if (name.isBlank() || name == "Tous" || name == "All" ||
            name == "Favoris" || VirtualGroups.isVirtual(name)) return
        // A group that already has rows needs no import.
        if (streamDao.countByTypeAndGroup(pl.id, type.name, name) > 0) return

        // Coalesce toutes les demandes en vol sur la même catégorie.
        val key = "${pl.id}:${type.name}:$name"
        // Callers that find an entry for the same playlist, type and group await that job instead
        // of starting a second import.
        // The import runs in the repository's own SupervisorJob scope, so cancelling one
        // waiting caller does not cancel the import for the others.
        val newDeferred = repositoryScope.async<Unit>(start = CoroutineStart.LAZY) {
                // Failures are logged inside the job, so waiting callers return normally instead
                // of receiving the exception.
                try {
                    withContext(Dispatchers.IO) {
                        doSyncGroupFirst(type, pl, name, pl.id)
                    }
                } catch (e: Exception) {
                    Log.w("PlaylistRepository", "Sync первой группы '$name' échoué: ${e.message}")
                } finally {
                    // The key is removed when the job ends, so a group that is still empty can be
                    // imported again later.
                    groupSyncInFlight.remove(key)
                }
        }
        // putIfAbsent picks one job per key. The loser cancels its lazy job before it ever runs,
        // then awaits the winner.
        val prev = groupSyncInFlight.putIfAbsent(key, newDeferred)
        val deferred = if (prev != null) {
            newDeferred.cancel()
            prev
        } else {
            newDeferred.also { it.start() }
        }
        deferred.await()
    }

    /**
     * Groupe d'abord : sync une seule catégorie.
     */
    suspend fun doSyncGroupFirst(type: StreamType, entity: PlaylistEntity, normalized: String, playlistId: Long) {
        val active = entity
        val allCats = withContext(Dispatchers.IO) { streamDao.getCategoryEntitiesByType(playlistId, type.name) }
        // The category is matched by exact name, so the caller must pass the trimmed name. An
        // unknown name does nothing.
        val category = allCats.firstOrNull { it.categoryName == normalized }
            ?: return
        val api = xtreamApiWrapper.createApi(active.xtreamHost)
        val user = active.xtreamUser ?: return
        val pass = active.xtreamPassword ?: return
        val host = active.xtreamHost

        val allEntities = withContext(Dispatchers.IO) { syncGroupFirstEntities(type, api, user, pass, host, playlistId, category, allCats, normalized) }

        if (allEntities.isEmpty()) return

        withContext(Dispatchers.IO) { DoSyncGroupFirstAction(allEntities, type, this@PlaylistRepository, playlistId)() }
    }

    // ── CHARGEMENT GLOBAL D'UN TYPE (téléchargement unique, tous les groupes) ──

    suspend fun downloadAndPersistAllGroups(
        type: StreamType,
        api: XtreamApi,
        user: String,
        pass: String,
        host: String,
        playlistId: Long,
        requestedCategoryId: String,
        categories: List<CategoryEntity>
    ): List<StreamEntity> {
        // Maps each category id to its name and to its position in categories; that position
        // becomes groupId.
        val catIdToName = categories.associate { it.categoryId to it.categoryName }
        val catIdToIndex = categories.withIndex().associate { (i, c) -> c.categoryId to i }

        val entities: List<StreamEntity> = when (type) {
            // RADIO asks for the live list and stores every row as LIVE. The repair after the
            // inserts then re-types the radio rows.
            StreamType.LIVE, StreamType.RADIO -> api.getLiveStreams(user, pass)
                .mapNotNull { stream ->
                    val catId = stream.category_id ?: return@mapNotNull null
                    // Les streams dont le groupe est inconnu sont ignorés
                    val groupName = catIdToName[catId] ?: return@mapNotNull null
                    // catchupDays takes the panel's archive duration when given, else 7 with the
                    // archive flag, else 0. Example: flag 1 and no duration give 7 days and
                    // 'timeshift'; duration 3 with flag 0 gives 3 days and 'timeshift'.
                    StreamEntity(
                        playlistId           = playlistId,
                        name                 = stream.name ?: "Chaîne",
                        url                  = host + "/live/" + user + "/" + pass + "/" + stream.stream_id + ".ts",
                        type                 = StreamType.LIVE,
                        actualType           = StreamType.LIVE,
                        group                = groupName,
                        groupId              = catIdToIndex[catId] ?: 0,
                        logo                 = stream.stream_icon ?: "",
                        epgChannelId         = stream.epg_channel_id ?: "",
                        channelNumber        = stream.num?.toIntOrNull() ?: 0,
                        // Sans durée d'archive explicite, 7 jours si l'archive est activée
                        catchupDays          = stream.tv_archive_duration
                            ?: if (stream.tv_archive == 1) 7 else 0,
                        catchupType          = if (stream.tv_archive == 1) "timeshift"
                                               else if ((stream.tv_archive_duration ?: 0) > 0) "timeshift"
                                               else ""
                    )
                }
            StreamType.VOD -> api.getVodStreams(user, pass)
                .mapNotNull { stream ->
                    val catId = stream.category_id ?: return@mapNotNull null
                    // Les films dont le groupe est inconnu sont ignorés
                    val groupName = catIdToName[catId] ?: return@mapNotNull null
                    StreamEntity(
                        playlistId    = playlistId,
                        name          = stream.name ?: "Film",
                        url           = host + "/movie/" + user + "/" + pass + "/" + stream.stream_id + "." + (stream.container_extension ?: "mp4"),
                        type          = StreamType.VOD,
                        actualType    = StreamType.VOD,
                        group         = groupName,
                        groupId       = catIdToIndex[catId] ?: 0,
                        logo          = stream.stream_icon ?: "",
                        channelNumber = stream.num?.toIntOrNull() ?: 0,
                        rating        = stream.rating ?: ""
                    )
                }
            else -> emptyList()
        }

        if (entities.isEmpty()) return emptyList()

        // Persistance en chunks
        entities.chunked(DB_CHUNK).forEach { chunk ->
            streamDao.insertStreamsPreservingUserState(playlistId, chunk)
            yield()
        }

        if (type == StreamType.LIVE || type == StreamType.RADIO) {
            fixMisclassifiedTvRadioStreams(playlistId)
        }

        Log.d(TAG, "Full download persisté : ${entities.size} streams sur ${catIdToName.size} groupes (type=$type)")

        // On retourne le sous-ensemble du groupe demandé
        val requestedGroupName = catIdToName[requestedCategoryId]
        // Only the rows of the requested category are returned. An id missing from categories
        // gives a null name, and therefore an empty list.
        return entities.filter { it.group == requestedGroupName }
    }

    // ── RÉPARATION DES STREAMS MIS EN MAUVAISE CATÉGORIE (TV/RADIO) ────

    // Without an id, the active playlist is used; nothing is done if there is none.
    suspend fun fixMisclassifiedTvRadioStreams(playlistId: Long? = null) {
        val pid = playlistId ?: getActivePlaylist()?.id ?: return
        // withContext keeps the repair on IO whatever dispatcher the caller is on.
        withContext(Dispatchers.IO) {
            fixMisclassifiedTvRadioStreamsOnIo(pid)
        }
    }

    // A stream has an archive if it has a positive archive duration or the archive flag set.
    private fun isXtreamStreamRadio(
        stream: XtreamLiveStream,
        groupName: String,
        categoryIsRadio: Boolean
    ): Boolean {
        return StreamRadioClassifier.isRadioStream(
            streamName = stream.name ?: "",
            groupName = groupName,
            categoryIsRadio = categoryIsRadio,
            hasTvArchive = (stream.tv_archive_duration ?: 0) > 0 || stream.tv_archive == 1
        )
    }

    // ─── Helpers internes ────────────────────────────────────────────────

    /**
     * Identifiants des catégories classées radio (type RADIO ou nom reconnu comme radio).
     */
    private fun radioCategoryIdsFromEntities(categories: List<CategoryEntity>): Set<String> =
        categories.filter { cat ->
            cat.type == StreamType.RADIO ||
                StreamRadioClassifier.isRadioCategory(cat.categoryName)
        }.map { it.categoryId }.toSet()

    /**
     * Construction des entités live.
     * Les flux radio gardent leur direct_source HTTP s'il existe, les autres l'URL Xtream.
     */
    private fun buildLiveEntities(
        streams: List<XtreamLiveStream>,
        categories: List<XtreamCategory>,
        playlistId: Long,
        host: String, user: String, pass: String
    ): List<StreamEntity> {
        // Radio categories are judged by name only here, since the panel's categories carry no
        // type.
        val radioCategoryIdsXtream = categories
            .filter { StreamRadioClassifier.isRadioCategory(it.category_name ?: "") }
            .mapNotNull { it.category_id }
            .toSet()
        // Index des catégories et de leur position par identifiant
        val catById = HashMap<String, XtreamCategory>(categories.size * 2)
        val idxById = HashMap<String, Int>(categories.size * 2)
        // Categories without an id are left out of both maps. Their streams fall back to group
        // 'Live' and group id 999.
        categories.forEachIndexed { i, c -> c.category_id?.let { catById[it] = c; idxById[it] = i } }

        return streams.mapIndexed { index, stream ->
            val cat      = stream.category_id?.let { catById[it] }
            val catName  = cat?.category_name ?: "Live"
            val isRadio  = isXtreamStreamRadio(
                stream = stream,
                groupName = catName,
                categoryIsRadio = stream.category_id in radioCategoryIdsXtream
            )
            val defaultUrl = "$host/live/$user/$pass/${stream.stream_id}.ts"
            val directSrc  = stream.direct_source?.trim()
            // direct_source is used only for radio rows, and only when it starts with http and is
            // not the literal 'null'. Every other row plays the panel URL.
            val resolvedUrl = when {
                directSrc.isNullOrEmpty() || directSrc == "null" -> defaultUrl
                directSrc.startsWith("http") -> directSrc
                else -> defaultUrl
            }
            // A missing or non-numeric panel number gives the stream's 1-based position in the
            // list.
            StreamEntity(
                playlistId      = playlistId,
                name            = stream.name ?: "Chaîne",
                url             = if (isRadio) resolvedUrl else defaultUrl,
                type            = if (isRadio) StreamType.RADIO else StreamType.LIVE,
                actualType     = if (isRadio) StreamType.RADIO else StreamType.LIVE,
                group    = catName,
                groupId   = stream.category_id?.let { idxById[it] } ?: 999,
                logo         = stream.stream_icon ?: "",
                epgChannelId    = stream.epg_channel_id ?: "",
                channelNumber             = stream.num?.toIntOrNull() ?: (index + 1),
                catchupDays      = stream.tv_archive_duration ?: if (stream.tv_archive == 1) 7 else 0,
                catchupType    = if ((stream.tv_archive_duration ?: 0) > 0 || stream.tv_archive == 1) {
                    if (isRadio) "" else "timeshift"
                } else ""
            )
        }
    }

    /**
     * Construction des entités VOD.
     */
    private fun buildVodEntities(
        streams: List<XtreamVodStream>,
        categories: List<XtreamCategory>,
        playlistId: Long,
        host: String, user: String, pass: String
    ): List<StreamEntity> {
        // Index des catégories et de leur position par identifiant
        val catById = HashMap<String, XtreamCategory>(categories.size * 2)
        val idxById = HashMap<String, Int>(categories.size * 2)
        // Same id-to-category and id-to-position maps as the live builder. Unmatched streams land
        // in 'Films' with group id 999.
        categories.forEachIndexed { i, c -> c.category_id?.let { catById[it] = c; idxById[it] = i } }

        return streams.mapIndexed { index, stream ->
            val cat = stream.category_id?.let { catById[it] }
            StreamEntity(
                playlistId    = playlistId,
                name          = stream.name ?: "Film",
                url           = "$host/movie/$user/$pass/${stream.stream_id}.${stream.container_extension ?: "mp4"}",
                type          = StreamType.VOD,
                actualType   = StreamType.VOD,
                group  = cat?.category_name ?: "Films",
                groupId = stream.category_id?.let { idxById[it] } ?: 999,
                logo       = stream.stream_icon ?: "",
                rating        = stream.rating ?: "",
                channelNumber           = stream.num?.toIntOrNull() ?: (index + 1)
            )
        }
    }

    /**
     * Index léger pour la recherche : Live + VOD + Séries.
     * Ne lance PAS l'indexation EPG complète en arrière-plan.
     */
    suspend fun ensureCatalogIndexedForSearch(): Boolean = withContext(Dispatchers.IO) {
        val playlist = getActivePlaylist() ?: return@withContext false
        if (playlist.type != PlaylistType.XTREAM) return@withContext false
        // Set.add returns false when the playlist is already indexed or being indexed. The network
        // work therefore runs at most once per playlist per process, unless it fails and the mark
        // is removed.
        if (!searchIndexedPlaylists.add(playlist.id)) return@withContext false

        val host = playlist.xtreamHost
        val user = playlist.xtreamUser
        val pass = playlist.xtreamPassword
        if (host.isBlank() || user.isBlank()) { searchIndexedPlaylists.remove(playlist.id); return@withContext false }

        return@withContext try {
            val api = xtreamApiWrapper.createApi(host)
            // Each phase starts its three requests together. Any failure fails the whole index and
            // is caught below.
            val (liveCats, vodCats, seriesCats) = coroutineScope {
                val live = async { api.getLiveCategories(user, pass) }
                val vod = async { api.getVodCategories(user, pass) }
                val seriesCategories = async { api.getSeriesCategories(user, pass) }
                Triple(live.await(), vod.await(), seriesCategories.await())
            }
            val (liveStreams, vodStreams, seriesItems) = coroutineScope {
                val live = async { api.getLiveStreams(user, pass) }
                val vod = async { api.getVodStreams(user, pass) }
                val seriesList = async { api.getSeries(user, pass) }
                Triple(live.await(), vod.await(), seriesList.await())
            }
            val allEntities = buildLiveEntities(liveStreams, liveCats, playlist.id, host, user, pass) +
                buildVodEntities(vodStreams, vodCats, playlist.id, host, user, pass) +
                buildSeriesEntities(seriesItems, seriesCats, playlist.id)

            // When nothing was fetched, the mark is removed so a later search can retry.
            if (allEntities.isEmpty()) {
                searchIndexedPlaylists.remove(playlist.id)
                return@withContext false
            }

            // Batches of 500 rows, with a yield between them so other coroutines can run.
            allEntities.chunked(500).forEach { chunk ->
                streamDao.insertStreamsPreservingUserState(playlist.id, chunk)
                yield()
            }
            fixMisclassifiedTvRadioStreams(playlist.id)
            Log.d("PlaylistRepository", "Search index: ${allEntities.size} streams indexés pour la recherche (playlist=${playlist.id})")
            true
        } catch (e: Exception) {
            Log.w("PlaylistRepository", "ensureCatalogIndexedForSearch failed: ${e.message}")
            searchIndexedPlaylists.remove(playlist.id)
            false
        }
    }

    private fun buildSeriesEntities(
        series: List<com.evrino.player.data.network.XtreamSeries>,
        categories: List<XtreamCategory>,
        playlistId: Long
    ): List<StreamEntity> {
        // Maps each category id to its entry and to its position in categories. Series without a
        // known category fall back to 'Séries' and group id 999.
        val catById = categories.associateBy { it.category_id }
        val catIdx = categories.mapIndexedNotNull { i, c -> c.category_id?.let { it to i } }.toMap()
        return series.mapIndexed { index, s ->
            val cat = s.category_id?.let { catById[it] }
            val title = s.name ?: "Série"
            val seriesIdInt = s.series_id?.toIntOrNull() ?: 0
            StreamEntity(
                playlistId = playlistId,
                name = title,
                url = if (seriesIdInt > 0) "xtream://series/$seriesIdInt" else "xtream://series/name/${title.hashCode().let { kotlin.math.abs(it) }}_$index",
                type = StreamType.SERIES,
                actualType = StreamType.SERIES,
                group = cat?.category_name ?: "Séries",
                groupId = s.category_id?.let { catIdx[it] } ?: 999,
                logo = s.cover ?: "",
                overview = s.plot ?: "",
                channelNumber = s.num?.toIntOrNull() ?: (index + 1),
                seriesName = title,
                rating = s.rating ?: "",
                xtreamId = seriesIdInt
            )
        }
    }

    internal suspend fun fetchLiveCategoryEntities(api: XtreamApi, username: String, password: String, host: String, playlistId: Long, category: CategoryEntity, categories: List<CategoryEntity>): List<StreamEntity> {
        // A network failure gives an empty list; cancellation still propagates.
        val streams = try { api.getLiveStreams(username, password, category.categoryId) } catch (e: CancellationException) { throw e } catch (e: Exception) { emptyList() }
        if (streams.isEmpty()) return emptyList()
        // More than 20 000 streams in one category are discarded, as the VOD and series helpers
        // also do.
        if (streams.size > 20_000) return emptyList()
        val radioCatIds = radioCategoryIdsFromEntities(categories)
        val categoryIsRadio = category.type == StreamType.RADIO ||
            category.categoryId in radioCatIds ||
            StreamRadioClassifier.isRadioCategory(category.categoryName)
        // groupId is the category's position in categories, or 999 when the category is not in the
        // list.
        val categoryOrder = categories.indexOfFirst { it.categoryId == category.categoryId }.takeIf { it >= 0 } ?: 999
        return streams.mapIndexed { i, stream ->
            val isRadio = isXtreamStreamRadio(stream, category.categoryName, categoryIsRadio)
            val playUrl = "$host/live/$username/$password/${stream.stream_id}.ts"
            val directSrc = stream.direct_source?.trim()
            // Radios prefer a usable direct HTTP source; everything else uses the panel URL
            val url = if (isRadio) directSrc.takeIf { !it.isNullOrEmpty() && it != "null" && it.startsWith("http") } ?: playUrl else playUrl
            StreamEntity(
                playlistId = playlistId, name = stream.name ?: "Chaîne", url = url,
                type = if (isRadio) StreamType.RADIO else StreamType.LIVE,
                actualType = if (isRadio) StreamType.RADIO else StreamType.LIVE,
                group = category.categoryName,
                groupId = categoryOrder,
                logo = stream.stream_icon ?: "",
                epgChannelId = stream.epg_channel_id ?: "",
                channelNumber = stream.num?.toIntOrNull() ?: (i + 1),
                catchupDays = stream.tv_archive_duration ?: if (stream.tv_archive == 1) 7 else 0,
                // Ne pas marquer timeshift sur les radios
                catchupType = when {
                    (stream.tv_archive_duration ?: 0) > 0 || stream.tv_archive == 1 ->
                        if (isRadio) "" else "timeshift"
                    else -> ""
                }
            )
        }
    }

    internal suspend fun fetchVodCategoryEntities(api: XtreamApi, username: String, password: String, host: String, playlistId: Long, category: CategoryEntity, categories: List<CategoryEntity>): List<StreamEntity> {
        // Same failure rule as the live helper: an empty list on error, with cancellation
        // rethrown.
        val streams = try { api.getVodStreams(username, password, category.categoryId) } catch (e: CancellationException) { throw e } catch (e: Exception) { emptyList() }
        if (streams.size > 20_000) return emptyList()
        val categoryOrder = categories.indexOfFirst { it.categoryId == category.categoryId }.takeIf { it >= 0 } ?: 999
        return streams.mapIndexed { i, stream ->
            StreamEntity(
                playlistId = playlistId, name = stream.name ?: "Film",
                url = "$host/movie/$username/$password/${stream.stream_id}.${stream.container_extension ?: "mp4"}",
                type = StreamType.VOD, actualType = StreamType.VOD,
                group = category.categoryName,
                groupId = categoryOrder,
                logo = stream.stream_icon ?: "",
                rating = stream.rating ?: "",
                channelNumber = stream.num?.toIntOrNull() ?: (i + 1)
            )
        }
    }

    internal suspend fun fetchSeriesCategoryEntities(api: XtreamApi, username: String, password: String, playlistId: Long, category: CategoryEntity, categories: List<CategoryEntity>): List<StreamEntity> {
        // Same failure and 20 000-row rules. The series URL follows the synthetic form used by
        // buildSeriesEntities.
        val series = try { api.getSeries(username, password, category.categoryId) } catch (e: CancellationException) { throw e } catch (e: Exception) { emptyList() }
        if (series.size > 20_000) return emptyList()
        val categoryOrder = categories.indexOfFirst { it.categoryId == category.categoryId }.takeIf { it >= 0 } ?: 999
        return series.mapIndexed { i, s ->
            val seriesName = s.name ?: "Série"
            val seriesIdInt = s.series_id?.toIntOrNull() ?: 0
            val seriesUrl = if (seriesIdInt > 0) "xtream://series/$seriesIdInt"
            else "xtream://series/name/${seriesName.hashCode().absoluteValue}_$i"
            StreamEntity(
                playlistId = playlistId, name = seriesName, url = seriesUrl,
                type = StreamType.SERIES, actualType = StreamType.SERIES,
                group = category.categoryName,
                groupId = categoryOrder,
                logo = s.cover ?: "", overview = s.plot ?: "",
                seriesName = seriesName, rating = s.rating ?: "",
                xtreamId = seriesIdInt,
                channelNumber = s.num?.toIntOrNull() ?: (i + 1)
            )
        }
    }

    private object DemoNoms

    /**
     * Fetches the live streams of one category, marks radio entries and stores
     * the resulting stream entities in a single transaction. A stream's direct
     * source is only used for radio entries; live channels always use the
     * Xtream live URL.
     */
    private suspend fun syncSingleLiveCategory(
        api: XtreamApi,
        user: String,
        pass: String,
        host: String,
        playlistId: Long,
        category: CategoryEntity,
        allCategories: List<CategoryEntity>
    ) {
        // Unlike the fetch helpers above, this overload lets a network failure propagate to its
        // caller.
        val streams = api.getLiveStreams(user, pass, category.categoryId)
        if (streams.isEmpty()) return
        
        val radioCatIds = radioCategoryIdsFromEntities(allCategories)
        val categoryIsRadio = category.type == StreamType.RADIO ||
            category.categoryId in radioCatIds ||
            StreamRadioClassifier.isRadioCategory(category.categoryName)
        
        val liveStreams = streams.mapIndexed { index, stream ->
            val isRadio = isXtreamStreamRadio(stream, category.categoryName, categoryIsRadio)
            val fallbackUrl = "$host/live/$user/$pass/${stream.stream_id}.ts"
            val directUrl = stream.direct_source?.trim()
            // Same radio rule: the direct source only for radio rows with an http value, and the
            // panel URL for all others.
            val finalStreamUrl = if (isRadio && !directUrl.isNullOrEmpty() && directUrl != "null" && directUrl.startsWith("http")) {
                directUrl
            } else {
                fallbackUrl
            }
            
            StreamEntity(
                playlistId = playlistId,
                name = stream.name ?: "Chaîne",
                url = finalStreamUrl,
                type = if (isRadio) StreamType.RADIO else StreamType.LIVE,
                actualType = if (isRadio) StreamType.RADIO else StreamType.LIVE,
                group = category.categoryName,
                groupId = allCategories.indexOfFirst { it.categoryId == category.categoryId }.takeIf { it != -1 } ?: 999,
                logo = stream.stream_icon ?: "",
                epgChannelId = stream.epg_channel_id ?: "",
                channelNumber = stream.num?.toIntOrNull() ?: (index + 1),
                catchupDays = stream.tv_archive_duration ?: if (stream.tv_archive == 1) 7 else 0,
                catchupType = if ((stream.tv_archive_duration ?: 0) > 0 || stream.tv_archive == 1) {
                    if (!isRadio) "timeshift" else ""
                } else {
                    ""
                }
            )
        }
        
        // All rows of the category commit in one transaction.
        database.withTransaction {
            database.streamDao().insertStreams(liveStreams)
        }
    }
    
}
