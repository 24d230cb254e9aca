/*
 * Backs a home and settings screen with Hilt: most values are read from the settings store and
 * repository and turned into StateFlows, while a few MutableStateFlows hold state the screen sets
 * itself. Live and replay stream lists follow mutableStreamType through flatMapLatest, so choosing
 * a new type stops the previous query. The class also runs a throughput test against the current
 * stream or the first HTTP stream in the catalogue, and switches the active playlist to a
 * fallback. It also derives a short device code from a stored value or the MAC address.
 */
package app.settings2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.network.monitor.NetworkMonitor
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.pro.player.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.activation3.MacActivationService
import app.crash.AppResources
import app.catchup.Codec
import app.catchup.SortMode
import app.catchup.Format2
import app.catchup.RailStyle
import app.player.OutageHistory
import app.player.OutageReporter
import app.playlist.PlaylistRepository
import app.playlist3.HomeFeedRepository
import app.settings3.SettingsStore
import app.theme.Locale2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import javax.inject.Inject

/**
 * The opt-in is needed for flatMapLatest, which liveStreams and replayStreams use.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class HomeViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val repository: PlaylistRepository,
    private val homeFeedRepository: HomeFeedRepository,
    private val settingsDataStore: SettingsStore,
    networkMonitor: NetworkMonitor,
    private val activationService: MacActivationService
) : ViewModel() {

    private var speedTestJob: Job? = null

    private val mutableUiState = MutableStateFlow(HomeLoading)
    val uiState = mutableUiState.asStateFlow()

    private val mutableFavorites = MutableStateFlow<Map<String, List<Stream>>>(emptyMap())
    val favorites = mutableFavorites.asStateFlow()

    /**
     * Each stateIn here keeps the store collected for 5000 ms after the last subscriber leaves, so
     * a brief unsubscribe does not restart the upstream. Until the store first emits, readers see
     * the initialValue.
     */
    val lastRefreshTime = settingsDataStore.lastRefreshTime
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = 0L
        )

    /**
     * Room-style DAO flow: the list re-emits whenever the playlist table changes and starts empty.
     */
    val playlists = repository.playlistDao.getAllPlaylists()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    /**
     * This is null until the monitor emits its first status, so callers must handle a status that
     * is not yet known.
     */
    val networkStatus = networkMonitor.status
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = null
        )

    private val mutableHomeRail = MutableStateFlow<Map<String, List<Stream>>>(emptyMap())
    val homeRail = mutableHomeRail.asStateFlow()
    val language = settingsDataStore.language
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = "fr"
        )
    val theme = settingsDataStore.theme
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = "cinema_noir"
        )
    val serverSource = settingsDataStore.serverSource
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = "INTERNAL"
        )
    val serverRegion = settingsDataStore.serverRegion
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = "INTERNAL"
        )
    val serverName = settingsDataStore.serverName
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = "INTERNAL"
        )
    val featureToggle = settingsDataStore.featureToggle
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )
    val subtitlesEnabled = settingsDataStore.subtitlesEnabled
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )
    val profileName = settingsDataStore.profileName
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ""
        )

    private val mutableSelectedPlaylist = MutableStateFlow<PlaylistEntity?>(null)
    val selectedPlaylist = mutableSelectedPlaylist.asStateFlow()

    /**
     * The stored raw value is converted by Codec.fromValue on every emission, and Codec.DEFAULT is
     * shown before the first one.
     */
    val autoPlay = settingsDataStore.autoPlay
        .map { Codec.fromValue(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Codec.DEFAULT
        )
    val sortOrder = settingsDataStore.sortOrder
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = true
        )
    val exitSection = settingsDataStore.exitSection
        .map { SortMode.fromValue(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = SortMode.DEFAULT
        )
    /**
     * Enum valueOf throws on a name it does not know, so runCatching maps stale or misspelled
     * stored names to EXIT_SECTION instead of failing the flow.
     */
    val showHints = settingsDataStore.showHints
        .map { runCatching { Format2.valueOf(it) }.getOrDefault(Format2.EXIT_SECTION) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Format2.EXIT_SECTION
        )
    val dnsServer = settingsDataStore.dnsServer
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )
    private val showWatchHistory = settingsDataStore.showWatchHistory
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = true
        )
    val userEmail = settingsDataStore.userEmail
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ""
        )
    val playerSkin = settingsDataStore.playerSkin
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ""
        )
    val layoutMode = settingsDataStore.layoutMode
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = "")
        .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5000), initialValue = "")

    private val mutableLayoutMode = MutableStateFlow(DefaultLayoutMode)
    val layoutModeState = mutableLayoutMode.asStateFlow()
    /**
     * This uses the same valueOf fallback: an unknown stored name becomes SMART_RAIL.
     */
    val railLayout = settingsDataStore.railLayout
        .map { runCatching { RailStyle.valueOf(it) }.getOrDefault(RailStyle.SMART_RAIL) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = RailStyle.SMART_RAIL
        )
    /**
     * An unknown quality name falls back to Locale2.NORMAL. The same rule is applied to
     * fallbackQuality below.
     */
    val streamQuality = settingsDataStore.streamQuality
        .map { runCatching { Locale2.valueOf(it) }.getOrDefault(Locale2.NORMAL) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Locale2.NORMAL
        )
    val fallbackQuality = settingsDataStore.fallbackQuality
        .map { runCatching { Locale2.valueOf(it) }.getOrDefault(Locale2.NORMAL) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Locale2.NORMAL
        )

    private val mutableErrorMessage = MutableStateFlow<String?>(null)
    val errorMessage = mutableErrorMessage.asStateFlow()

    /**
     * The type is nullable, but the flow starts on MON_COMPTE rather than null.
     */
    private val mutableMenuTarget = MutableStateFlow<PlaylistKind?>(PlaylistKind.MON_COMPTE)
    val menuTarget = mutableMenuTarget.asStateFlow()

    init {
        // The reconcile runs once per view model instance. Any failure is swallowed by
        // runCatching, so creating the screen does not fail because of it.
        viewModelScope.launch {
            runCatching {
                repository.reconcileM3uResources()
            }
        }
    }

    val deviceModel = settingsDataStore.deviceModel
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = "unknown"
        )
    val cacheTtl = settingsDataStore.cacheTtl
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = 0L
        )
    private val selectedIndex = settingsDataStore.selectedIndex
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = -1
        )
    val savedTimestamp = settingsDataStore.savedTimestamp
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = 0L
        )
    private val savedPosition = settingsDataStore.savedPosition
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = -1
        )
    private val shortMacAddress = settingsDataStore.shortMacAddress
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = ""
        )
    /**
     * The stored collection is copied into a List so the UI gets an indexable snapshot, with an
     * empty list before the first emission.
     */
    val savedEntries = settingsDataStore.savedEntries
        .map { it.toList() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    private val mutableHomeState = MutableStateFlow(HomeIdleState)
    val homeState = mutableHomeState.asStateFlow()

    private val mutableStreamType = MutableStateFlow(StreamType.LIVE)
    val streamType = mutableStreamType.asStateFlow()

    /**
     * flatMapLatest cancels the repository query for the old type as soon as mutableStreamType
     * changes. replayStreams is keyed on the same type, so one change updates both lists.
     */
    val liveStreams = mutableStreamType
        .flatMapLatest { type -> repository.getStreams(type) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    val replayStreams = mutableStreamType
        .flatMapLatest { type -> repository.getReplayStreams(type) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )
    val showAds = settingsDataStore.showAds
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )
    val showEpg = settingsDataStore.showEpg
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )
    val overlayTimeoutMs = settingsDataStore.overlayTimeoutMs
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = 5000L
        )
    val advancedMode = settingsDataStore.advancedMode
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )
    val diagnosticsEnabled = settingsDataStore.diagnosticsEnabled
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )

    private val mutableSelectedStream = MutableStateFlow<Stream?>(null)
    val selectedStream = mutableSelectedStream.asStateFlow()

    /**
     * Test rapide de fluidité : télécharge un court fragment du flux et traduit le débit mesuré
     * en verdict lisible, complété du nombre de coupures enregistrées.
     */
    suspend fun runSpeedTest(): String {
        // The preferences are attached to OutageReporter on first use only, so later calls reuse
        // the same private file.
        if (OutageReporter.prefs == null)
            OutageReporter.prefs = context.applicationContext.getSharedPreferences("rsktv_fluidite", android.content.Context.MODE_PRIVATE)
        // A failing lookup is treated the same as having no current stream, which sends the test
        // to the catalogue fallback below.
        val current = runCatching { repository.getCurrentStream() }.getOrNull()
        // Sans flux courant, on se rabat sur le premier flux HTTP du catalogue
        val ref = current
            ?: runCatching { repository.getAllStreams() }.getOrDefault(emptyList())
                .firstOrNull { it.url.startsWith("http") }
            ?: return AppResources.getString(R.string.fluid_indispo)
        // The connection is declared outside try so the finally block can disconnect it on every
        // exit path.
        var conn: HttpURLConnection? = null
        try {
            // Taken before the connection opens. prem is taken after responseCode returns, so the
            // gap between them covers connecting and waiting for the response headers.
            val accueil = System.currentTimeMillis()
            conn = URL(ref.url).openConnection() as HttpURLConnection
            // Connect and read are each limited to 8 s. Redirects are followed, so the measured
            // host may differ from the one in the URL.
            conn.connectTimeout = 8000; conn.readTimeout = 8000; conn.instanceFollowRedirects = true
            val code = conn.responseCode
            val prem = System.currentTimeMillis()
            // A status outside 2xx ends the test with the failure text before any body is read.
            if (code !in 200..299) return AppResources.getString(R.string.fluid_echec)
            val buf = ByteArray(64 * 1024); var lus = 0L
            // Mesure sur un intervalle fixe de 6 s, plafonnée à 25 Mo
            conn.inputStream.use { ins ->
                while (System.currentTimeMillis() - prem < 6000 && lus < 25_000_000) {
                    // The time and size limits are only checked between reads. A single blocking
                    // read can wait up to the 8 s read timeout, so the window can run past 6 s.
                    val n = ins.read(buf); if (n < 0) break; lus += n
                }
            }
            // Clamping to 500 ms stops very short transfers from inflating the rate. For example,
            // 1,000,000 bytes read in 100 ms is computed over 500 ms, giving 16 Mbps instead of
            // 80.
            val dur = (System.currentTimeMillis() - prem).coerceAtLeast(500)
            // Fewer than 50,000 bytes is too little to measure, so it is reported as a failure
            // rather than a very low rate.
            if (lus < 50_000) return AppResources.getString(R.string.fluid_echec)
            // The rate is bits divided by seconds. For example, 7,500,000 bytes over 6000 ms gives
            // 60 Mb / 6 s = 10 Mbps.
            val mbps = (lus * 8.0 / 1_000_000.0) / (dur / 1000.0)
            val delaiMs = prem - accueil                    // délai avant la réponse du serveur
            // The third argument is true only when the test fell back to a catalogue stream
            // because there was no current stream.
            val res = OutageHistory.qualify(mbps, delaiMs, current == null)
            // debit holds the server delay in seconds with one decimal, so 1234 ms becomes "1.2".
            // Locale.ROOT keeps the decimal point as a dot.
            val debit = "%.1f".format(Locale.ROOT, delaiMs / 1000.0)
            // Rates of 10 Mbps or more are shown without decimals ("12"), and lower rates with one
            // decimal ("9.4").
            val resume = if (mbps >= 10) AppResources.getString(R.string.fluid_resultat, "%.0f".format(Locale.ROOT, mbps), debit)
                         else AppResources.getString(R.string.fluid_resultat, "%.1f".format(Locale.ROOT, mbps), debit)
            // Any verdict not listed here, including new ones returned by qualify, falls to the
            // "insufficient" text.
            val verdict = when (res.verdict) {
                "limite" -> AppResources.getString(R.string.fluid_limite, res.label)
                "ok" -> AppResources.getString(R.string.fluid_ok, res.label)
                "partiel" -> AppResources.getString(R.string.fluid_partiel)
                "serveur-lent" -> AppResources.getString(R.string.fluid_serveur)
                else -> AppResources.getString(R.string.fluid_insuffisant)
            }
            // Si le réseau est en WiFi et le débit insuffisant, on le signale.
            val wifi = runCatching {
                // Only the active network is checked. A missing network, missing capabilities or
                // any exception counts as not WiFi.
                val cm = context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                cm.getNetworkCapabilities(cm.activeNetwork)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
            }.getOrDefault(false)
            // The WiFi hint is added only for weak results. It is never added for "ok" or
            // "partiel", even on WiFi.
            val wifiNote = if (wifi && res.verdict != "ok" && res.verdict != "partiel")
                " — " + AppResources.getString(R.string.fluid_wifi) else ""
            val hist = OutageHistory.summarize(OutageReporter.events)   // historique persistant des coupures
            // The count adds up the second element of every entry in the summary, converted to
            // Int.
            val nbCoupures = hist.values.sumOf { it.second.toInt() }
            val compteur = AppResources.getString(R.string.fluid_coupures, nbCoupures)
            // When qualify sets atLeast, the rate summary is wrapped in the "at least" text. The
            // result is three lines: summary, verdict with optional WiFi note, and outage count.
            return (if (res.atLeast) AppResources.getString(R.string.fluid_au_moins, resume) else resume) +
                "\n" + verdict + wifiNote + "\n" + compteur
        } catch (e: Exception) {
            // Every exception, such as a malformed URL, a timeout or a read error, produces the
            // same failure text instead of propagating.
            return AppResources.getString(R.string.fluid_echec)
        } finally {
            // Disconnect errors are ignored so they cannot replace the result that was already
            // returned.
            runCatching { conn?.disconnect() }
        }
    }

    /**
     * validUntil is used as the id of the playlist to switch to. The switch only happens when the
     * given playlist is still the active one.
     */
    suspend fun checkPlaylistFallback(playlist: PlaylistEntity, validUntil: Long) {
        // A zero or negative id, or an id equal to the playlist's own id, means there is no
        // fallback to apply.
        if (validUntil <= 0 || validUntil == playlist.id) return
        // Ne bascule que si la playlist concernée est encore la playlist active
        val activePlaylist = repository.playlistDao.getActivePlaylist()
        if (activePlaylist == null || activePlaylist.id != playlist.id) return
        // If no playlist exists with that id, nothing is activated and no toast is shown.
        val fallbackPlaylist = repository.playlistDao.getPlaylistById(validUntil) ?: return
        repository.activatePlaylist(validUntil)
        // When AppResources.resources is null, the toast is still shown, but with empty text.
        val resources = AppResources.resources
        Toast.makeText(
            context,
            if (resources == null) "" else resources.getString(R.string.pl_fallback, playlist.name, fallbackPlaylist.name),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Returns the stored short code when one is set. Otherwise it derives the code from the
     * repository's MAC address without saving it back.
     */
    suspend fun getShortMacAddress(): String {
        // This reads the store directly with first() instead of the shortMacAddress StateFlow.
        // That StateFlow would only show its "" initial value while no one is subscribed.
        val realMac = settingsDataStore.shortMacAddress.first()
        if (!realMac.isBlank()) {
            return realMac
        }

        // On retire les séparateurs et on garde les 6 premiers caractères en majuscules
        val mac = repository.getMacAddress().replace(":", "").uppercase()
        // For example, "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF" and then "AABBCC". A shorter
        // address returns whatever characters it has.
        return mac.take(6)
    }
}
