package com.evrino.player.data.repository

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.paging.PagingConfig
import androidx.room.withTransaction
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.WatchlistDao
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.data.parser.EpgParser
import com.evrino.player.data.parser.M3uParser
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.PlaylistType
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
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

@Singleton
class PlaylistRepository @Inject constructor(
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val streamDao: StreamDao,
    private val epgDao: EpgDao,
    private val watchlistDao: WatchlistDao,
    private val okHttpClient: OkHttpClient,
    @ApplicationContext private val context: Context,
    private val tmdbRepository: TmdbRepository,
    private val activationApi: ActivationApi,
    private val xtreamApiWrapper: XtreamApiWrapper,
    private val settingsDataStore: SettingsDataStore,
    private val catalogProgress: CatalogPrefetchProgress
) {
    /** IP mise en cache. */
    private var cachedIp: String? = null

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
     * SupervisorJob means a failing child does not cancel the scope or its other children.
     */
    private val repositoryScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val epgFetchTimestamps = ConcurrentHashMap<Long, Long>()
    private val epgFetchMutex = Mutex()
    /**
     * 6 h = 21,600,000 ms.
     */
    private val EPG_FETCH_TTL_MS = 6 * 60 * 60 * 1000L

    /**
     * This is -1 while loading and whenever no playlist is active. If several are flagged active,
     * the first in DAO order wins. Eager sharing keeps it collecting for the life of the
     * repository.
     */
    private val _activePlaylistId: StateFlow<Long> = 
        playlistDao.getAllPlaylists()
            .map { playlists -> playlists.find { it.isActive }?.id ?: -1L }
            .distinctUntilChanged()
            .stateIn(repositoryScope, SharingStarted.Eagerly, -1L)

    val activePlaylistId: StateFlow<Long>
        get() = _activePlaylistId

    // RSTV - PagingConfig compact : pages de 50, préchargement à 30, sans placeholders.
    private val fastPagingConfig = PagingConfig(pageSize = 50, prefetchDistance = 30, enablePlaceholders = false, initialLoadSize = 50)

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

    suspend fun setActivePlaylist(id: Long) {
        // The active flag is switched inside one Room transaction, so observers never see an
        // intermediate state.
        database.withTransaction {
            setActivePlaylistTransaction(id)
        }
        // This runs after the transaction commits. If saving the setting fails, the database
        // already holds the new active playlist.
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

            // Any failure while reading connectivity is treated as online, so the HTTP probe still
            // runs.
            val enLigne = try {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val net = cm.activeNetwork
                val caps = cm.getNetworkCapabilities(net)
                caps != null && caps.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } catch (_: Throwable) {
                true
            }
            // When Android reports no internet-capable network, the playlist counts as reachable,
            // so being offline is never reported as a dead server.
            if (!enLigne) return@withContext true
            // A derived client keeps the shared client's settings and adds only this call
            // deadline. The shared okHttpClient is left unchanged.
            val probeClient = okHttpClient.newBuilder()
                .callTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build()
            // withTimeoutOrNull cannot interrupt the blocking execute(). The callTimeout on
            // probeClient is what aborts the socket. Both use the same timeoutMs, so the coroutine
            // and the call give up together.
            val joignable = withTimeoutOrNull(timeoutMs) {
                runCatching {
                    val probeUrl =
                        if (p.xtreamHost.isNotBlank() && p.xtreamUser.isNotBlank()) {
                            "${p.xtreamHost.trimEnd('/')}/player_api.php?username=${enc(p.xtreamUser)}"
                        } else {
                            p.url
                        }
                    val request = Request.Builder().url(probeUrl).build()
                    // use() closes the response body. Any non-2xx status counts as unreachable,
                    // and runCatching turns exceptions, including a malformed URL, into false.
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
        // Xtream credentials, whether stored or found in the URL, take precedence over
        // playlist.type. Such playlists are judged only by their category count.
        val xtreamGuess =
            (playlist.xtreamHost.isNotBlank() && playlist.xtreamUser.isNotBlank()) ||
                IptvUrlSupport.extractXtreamCredentials(playlist.url) != null
        if (xtreamGuess) return countCategories(playlist.id) == 0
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

    private companion object DemoNoms {
        /** Ancien nom de la playlist d'essai. */
        const val DEMO_NOM_ANCIEN = "Démo (essai)"
        /** Nom de la playlist d'essai. */
        const val DEMO_NOM = "Demo"
        /** Nom de la chaîne de démo. */
        const val DEMO_LIVE = "Demo Live TV"
        /** Film de démo en VOD. */
        const val DEMO_VOD = "Demo Movies"
    }
}
