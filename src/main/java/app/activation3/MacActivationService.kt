/*
 * Decides and caches device activation, and imports playlists described by server JSON into the
 * local repository. refresh first loads any persisted 429 back-off through restoreBackoff, then
 * answers from that back-off or from a result under 30 s old, and otherwise calls fetchActivation
 * under a mutex and stores its result with a timestamp. parsePlaylists turns a JSON reply into at
 * most five PlaylistConfig entries, trying several alias keys through firstNonBlank.
 * injectPlaylist imports one source as Xtream with an M3U fallback, or as plain M3U, and writes
 * progress into _state. Other suspend helpers read the DataStore activation cache, the playlist
 * table and the demo-session values held in Bootstrap.
 */
package app.activation3

import android.content.Context
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import com.evrino.pro.player.R
import app.crash.AppResources
import common.redactUrl
import app.playlist3.ApiResult
import data.ErrorState
import data.PlaylistRepository
import failure.FailureReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import parsing.parseXtreamUrl
import playlist.normalizePlaylistConfig
import settings.SettingsDataStore
import java.net.URLEncoder

/**
 * MacActivationService — service central d'activation IPTV Pro.
 *
 * Cache d'activation local, back-off 429, injection des playlists et séances de démo.
 */
class MacActivationService(
    private val repository: PlaylistRepository,
    private val okHttpClient: OkHttpClient,
    private val settingsDataStore: SettingsDataStore,
    private val watchReporter: WatchReporter,
    private val context: Context
) {
    companion object {
        private const val TAG = "MacActivationService"
    }

    /**
     * limitedParallelism(1) lets at most one coroutine of this scope run at a time on the IO pool,
     * and SupervisorJob keeps one failing child from cancelling the others.
     */
    private val limitedScope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())
    private val scope        = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Serializes refreshes; a caller that waited for the lock re-checks back-off and cache first.
    private val mutex = Mutex()

    // Last refresh result, reused for 30 s to avoid repeated calls on bursty startups
    @Volatile private var cachedActivationResult: ActivationResult? = null
    /**
     * Set with System.currentTimeMillis when cachedActivationResult is stored; at 0 the 30 s
     * freshness test in refresh always fails.
     */
    @Volatile private var cachedActivationTimestamp: Long = 0L

    // Back-off deadline (epoch millis) after an HTTP 429: non-forced refreshes are refused
    // until it has passed.
    @Volatile private var backoffUntilMillis: Long = 0L
    // Number of consecutive 429s.
    @Volatile private var rateLimitStrikes: Int = 0
    // True once the persisted (DataStore) back-off has been folded in-memory.
    @Volatile private var backoffPersistedRestored: Boolean = false

    // Stop flag; never reset once set.
    @Volatile private var cancelled: Boolean = false

    /**
     * injectPlaylist replaces this snapshot through copy, changing only providerMessage and
     * activated and keeping the other fields as they are.
     */
    private val _state = MutableStateFlow(ProviderFour(0L, "", 0, "", 0, "", "", false))

    private var _job: Job? = null

    /**
     * Form encoding in UTF-8, so a space becomes '+' and reserved characters become %XX escapes.
     */
    private fun urlEncode(value: String): String = URLEncoder.encode(value, "UTF-8")

    /** Injecte la playlist (Xtream ou M3U) et reporte l'avancement dans l'état. */
    private suspend fun injectPlaylist(
        playlistName: String,
        playlistUrl: String,
        xtreamHost: String,
        xtreamUser: String,
        xtreamPass: String,
        playlistType: String,
        otherPlaylists: List<PlaylistConfig>?
    ): Boolean {
        // Any exception from the DAO or the repository lands in the catch at the end, which puts
        // the exception text in the state and returns false.
        try {
            // Read once here; both skip branches below need a matching stored row and also some
            // active playlist, so a matching row with no active playlist is imported again.
            val activePlaylist = repository.playlistDao.getActivePlaylist()
            // Identifiants manquants : repris depuis une URL get.php si elle en contient
            val fromUrl = parseXtreamUrl(playlistUrl)
            // A non-blank argument wins; a blank one takes the first, second or third part parsed
            // from the URL, and stays "" when the URL gives nothing.
            val host = xtreamHost.ifBlank { fromUrl?.first ?: "" }
            val user = xtreamUser.ifBlank { fromUrl?.second ?: "" }
            val pass = xtreamPass.ifBlank { fromUrl?.third ?: "" }

            val hasCredentials = host.isNotBlank() && user.isNotBlank() && pass.isNotBlank()

            // An Xtream import needs a host: type "xtream" with a blank host falls through to the
            // M3U path. Full credentials force Xtream even when the type is "m3u", e.g. type "m3u"
            // with host, user and pass all set.
            if ((playlistType == "xtream" || hasCredentials) && host.isNotBlank()) {
                val existing = getPlaylistSummaries()
                // The lookup gets only host and user, so a stored row with a different password
                // still counts as the same playlist.
                if (PlaylistLocator.findXtream(host, user, existing) != null && activePlaylist != null) {
                    _state.value = _state.value.copy(
                        providerMessage = "Playlist Xtream déjà active (skip) : $host",
                        activated = true
                    )
                    return true
                }
                if (!otherPlaylists.isNullOrEmpty()) otherPlaylists.size

                // activated is set to false before the import starts, so observers never see a
                // stale true while a download is running.
                _state.value = _state.value.copy(
                    providerMessage = "→ Xtream API : connexion à $host (player_api.php)…",
                    activated = false
                )
                var xtreamResult: ApiResult? = null
                // collect keeps only the last emitted value. A flow that emits nothing leaves
                // null, which the else branch below reports as interrupted.
                repository.injectXtream(host, user, pass, playlistName, otherPlaylists).collect { xtreamResult = it }

                // Declared var because the M3U fallback below replaces both the outcome and the
                // message.
                var xtreamOk = xtreamResult is ApiResult.Success
                var message = when (val result = xtreamResult) {
                    is ApiResult.Success -> "✓ OK Xtream API ($host) — catégories importées"
                    is ErrorState -> "✗ ERREUR Xtream API ($host) : ${result.message}"
                    else -> "Injection Xtream interrompue (${result?.javaClass?.simpleName})"
                }

                // The fallback runs only when the playlist also carries a URL; otherwise the
                // Xtream error is final.
                if (!xtreamOk && playlistUrl.isNotBlank()) {
                    android.util.Log.w(TAG, "Xtream KO mais playlist_url disponible → fallback M3U direct")
                    // The Xtream error text is kept so the in-progress message shows why the
                    // fallback started.
                    val xtreamMessage = message
                    _state.value = _state.value.copy(providerMessage = "$xtreamMessage → fallback M3U : $playlistUrl")
                    var m3uResult: ApiResult? = null
                    repository.injectM3u(playlistName.ifBlank { "Playlist" }, playlistUrl).collect { m3uResult = it }
                    xtreamOk = m3uResult is ApiResult.Success
                    message = if (xtreamOk)
                        "✓ OK via fallback M3U ($playlistUrl)"
                    else
                        "✗ Xtream ET M3U KO sur cette playlist"
                }

                _state.value = _state.value.copy(
                    providerMessage = message,
                    activated = xtreamOk
                )
                return xtreamOk
            }

            // Reached only when no host was found in the arguments or in the URL.
            if (playlistUrl.isBlank()) {
                android.util.Log.w(TAG, "injectPlaylistIfNeeded: Aucune URL M3U ni credentials Xtream dans la playlist sélectionnée")
                _state.value = _state.value.copy(
                    providerMessage = "Aucune URL M3U ni credentials Xtream dans la playlist sélectionnée",
                    activated = false
                )
                return false
            }

            val existing = getPlaylistSummaries()
            // Same skip rule as the Xtream branch, matched by URL instead of host and user.
            if (PlaylistLocator.findByUrl(playlistUrl, existing) != null && activePlaylist != null) {
                redactUrl(playlistUrl)
                _state.value = _state.value.copy(
                    providerMessage = "Playlist déjà active (skip) : $playlistUrl",
                    activated = true
                )
                return true
            }
            redactUrl(playlistUrl)

            // M3U direct — détection Xtream get.php
            val isXtreamUrl = playlistUrl.contains("/get.php?", ignoreCase = true) &&
                playlistUrl.contains("username=", ignoreCase = true)
            // isXtreamUrl only chooses the wording of the messages; both cases are downloaded
            // through injectM3u.
            val msg = if (isXtreamUrl)
                "→ URL Xtream détectée (get.php). Tentative player_api.php d'abord, fallback M3U si KO…"
            else
                "→ Téléchargement M3U direct : ${playlistUrl.take(60)}"
            _state.value = _state.value.copy(providerMessage = msg, activated = false)
            var downloadResult: ApiResult? = null
            repository.injectM3u(playlistName.ifBlank { "Playlist" }, playlistUrl).collect { downloadResult = it }
            val downloadOk = downloadResult is ApiResult.Success
            // Success, ErrorState and any other result each get their own text. A null result,
            // from a flow that emitted nothing, prints "null" as its class name.
            val msg2 = when (val result = downloadResult) {
                is ApiResult.Success -> if (isXtreamUrl)
                    "✓ OK (Xtream API ou fallback M3U) — catalogue importé"
                else
                    "✓ OK : M3U téléchargé et parsé"
                is ErrorState -> "✗ ${result.message}"
                else -> "Téléchargement interrompu (${result?.javaClass?.simpleName})"
            }
            _state.value = _state.value.copy(
                providerMessage = msg2,
                activated = downloadOk
            )
            return downloadOk
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Error during auto-injection", e)
            _state.value = _state.value.copy(
                providerMessage = "Exception : ${e.javaClass.simpleName} — ${e.message}",
                activated = false
            )
            return false
        }
    }

    /**
     * Parse `"playlists": [...]` — jusqu'à 5 playlists supportées.
     */
    private fun parsePlaylists(json: JSONObject): List<PlaylistConfig> {
        // Filled from playlists[] first; the flat fallback is used only if it stays empty.
        val result = ArrayList<PlaylistConfig>()
        json.keys().asSequence().toList().toString()

        // 1. Tableau `playlists[]` (jusqu'à 5)
        val rawPlaylists = json.optJSONArray("playlists") ?: json.optJSONObject("data")?.optJSONArray("playlists") ?: json.optJSONObject("result")?.optJSONArray("playlists") ?: JSONArray()

        // Statuts de m3u_playlists[], par index
        val m3uPlaylists = json.optJSONArray("m3u_playlists") ?: JSONArray()
        // Each entry yields "" when it is missing or not an object. A non-blank status here wins
        // over the inline status of playlists[i]; a blank one or an index past the end of this
        // array uses the inline status.
        val statusFallbackList = (0 until m3uPlaylists.length()).map { i ->
            m3uPlaylists.optJSONObject(i)?.optString("status", "") ?: ""
        }
        if (statusFallbackList.isNotEmpty()) statusFallbackList.toString()

        rawPlaylists.length()
        // Extra entries are dropped: with 7 entries only indices 0 to 4 are read.
        val count = minOf(rawPlaylists.length(), 5)

        for (i in 0 until count) {
            // A non-object entry is skipped but still uses up its index. If entry 1 is a string,
            // entry 2 is named "Playlist 3" and gets index 2 as its fallback id and status slot.
            val obj = rawPlaylists.optJSONObject(i) ?: continue
            val plName = obj.optString("name", "").takeIf { it.isNotBlank() } ?: "Playlist ${i + 1}"

            // Key order sets priority: "playlist_url" beats "url" when both are present.
            val mUrl = firstNonBlank(obj, "playlist_url", "m3u_url", "m3u", "m3u_link", "url", "stream_url")
            // In nested entries "url" and "stream_url" are only M3U aliases. The flat fallback
            // below also lists them as host aliases.
            val xHost = firstNonBlank(obj, "xtream_host", "host", "server", "server_url", "server_host", "xtream_url", "dns", "address")
            val xUser = firstNonBlank(obj, "xtream_user", "username", "user", "login", "account", "client_username")
            val xPass = firstNonBlank(obj, "xtream_pass", "password", "pass", "pwd", "secret", "client_password")
            val eUrl = firstNonBlank(obj, "epg_url", "epg", "xmltv_url")
            val accessPwd = firstNonBlank(obj, "access_password", "password_access", "app_password")
            // Fallback index i si pl_id absent
            val plId = obj.optInt("pl_id", i)

            // Statut : m3u_playlists[i].status, sinon status inline de playlists[i]
            val resolvedPlaylistStatus = statusFallbackList.getOrNull(i)?.takeIf { it.isNotBlank() } ?: obj.optString("status", "")

            // Sans `type` explicite → m3u
            val rawType = firstNonBlank(obj, "type", "playlist_type", "account_type")
            // The type is lowercased when the config is built, so "Xtream" matches the "xtream"
            // checks elsewhere.
            val autoType = if (rawType.isNotBlank()) rawType else "m3u"

            obj.keys().asSequence().toList().toString()

            // Only nested entries go through normalizePlaylistConfig and get a lowercased type;
            // the flat fallback entry is added as read.
            result.add(normalizePlaylistConfig(PlaylistConfig(
                name           = plName,
                type           = autoType.lowercase(),
                xtreamHost     = xHost,
                xtreamUser     = xUser,
                xtreamPass     = xPass,
                playlistUrl    = mUrl,
                epgUrl         = eUrl,
                accessPassword = accessPwd,
                plId           = plId,
                status         = resolvedPlaylistStatus
            )))
        }

        // 2. Fallback : champs plats si playlists[] est vide
        if (result.isEmpty()) {
            // Because "url" and "stream_url" are both host and M3U aliases here, a flat object
            // holding only {"url": "x"} gets "x" as xtreamHost and as playlistUrl, and its type
            // becomes "xtream".
            val flatXHost = firstNonBlank(json, "xtream_host", "host", "server", "server_url", "url", "stream_url", "server_host", "xtream_url", "dns", "address")
            val flatXUser = firstNonBlank(json, "xtream_user", "username", "user", "login", "account", "client_username")
            val flatXPass = firstNonBlank(json, "xtream_pass", "password", "pass", "pwd", "secret", "client_password")
            val flatMUrl  = firstNonBlank(json, "playlist_url", "m3u_url", "m3u", "m3u_link", "url", "stream_url")

            // Auto-detect type pour le fallback flat
            val autoTypeFlat = firstNonBlank(json, "playlist_type", "type", "account_type").ifBlank {
                // Used only when all three type keys are blank or "null".
                if (flatXHost.isNotBlank()) "xtream" else "m3u"
            }
            // If neither a host nor a URL is found, nothing is added and the returned list is
            // empty.
            if (flatXHost.isNotBlank() || flatMUrl.isNotBlank()) {
                result.add(
                    PlaylistConfig(
                        name           = "Playlist 1",
                        type           = autoTypeFlat,
                        xtreamHost     = flatXHost,
                        xtreamUser     = flatXUser,
                        xtreamPass     = flatXPass,
                        playlistUrl    = flatMUrl,
                        epgUrl         = firstNonBlank(json, "epg_url", "epg", "xmltv_url")
                    )
                )
            }
        }

        result.size
        result.forEachIndexed { _, config ->
            config.status.isBlank()
            if (config.type == "xtream") "*".repeat(minOf(config.xtreamPass.length, 8)) else config.type == "m3u"
        }

        return result
    }

    /** Ajoute une playlist (Xtream si host/user/pass complets, sinon M3U) sans téléchargement immédiat. */
    private suspend fun injectPassivePlaylist(name: String, config: PlaylistConfig) {
        // Normalized before the checks, so the fields tested below are the cleaned values.
        val normalized = normalizePlaylistConfig(config)
        val user = normalized.xtreamUser
        val host = normalized.xtreamHost
        // The Xtream route needs all three credentials; a partial set falls to the M3U branch and
        // is used only if a URL exists.
        if (host.isNotBlank() && user.isNotBlank() && normalized.xtreamPass.isNotBlank()) {
            val pass = normalized.xtreamPass
            if (host.isBlank() || user.isBlank()) {
                android.util.Log.w(TAG, "Passive skip '$name' : credentials Xtream incomplets")
                return
            }
            // The Xtream row also stores the playlist URL, which may be blank.
            repository.addPlaylist(PlaylistType.XTREAM, null, host, user, normalized.playlistUrl, name, pass)
        } else {
            if (normalized.playlistUrl.isBlank()) {
                android.util.Log.w(TAG, "Passive skip '$name' : aucune source (host/url)")
                return
            }
            // Empty host, user and password are passed explicitly for M3U rows.
            repository.addPlaylist(PlaylistType.M3U, null, "", "", normalized.playlistUrl, name, "")
        }
    }

    /**
     * Each value is trimmed, and blanks and the text "null" in any case are skipped. Non-string
     * values come back as text, so {"pl": 5} gives "5". Example: {"host": " null ", "server":
     * "srv1"} gives "srv1".
     */
    private fun firstNonBlank(json: JSONObject, vararg keys: String): String {
        for (key in keys) {
            val value = json.optString(key, "").trim()
            if (value.isNotBlank() && !value.equals("null", ignoreCase = true)) return value
        }
        return ""
    }

    // ============================================================
    // Cache local dans DataStore
    // ============================================================

    suspend fun readCachedActivation(): ActivationGranted? {
        // Each setting is read once with first(). Any read failure returns null, the same as
        // having no valid activation.
        return try {
            val status    = settingsDataStore.activationStatus.first()
            val expiresAt = settingsDataStore.expiresAt.first()
            var daysLeft  = settingsDataStore.daysLeft.first()
            // A lifetime status always reports -1 days left, whatever is stored.
            if (status == "lifetime") daysLeft = -1
            val lastCheckedAt = settingsDataStore.lastCheckedAt.first()
            val maxConnections = settingsDataStore.maxConnections.first()
            val isValidStatus  = status in listOf("trial", "active", "lifetime")
            // In seconds, the unit expiresAt is compared in here.
            val now    = System.currentTimeMillis() / 1000L
            // "lifetime" never expires; expiresAt == 0 means no expiry recorded.
            val expiryNotElapsed = status == "lifetime" || expiresAt == 0L || expiresAt > now
            // Only "trial", "active" or "lifetime" with an expiry not yet passed produce a grant.
            // Example: "active" with expiresAt 0 is granted, while "expired" never is.
            if (isValidStatus && expiryNotElapsed) {
                ActivationGranted(
                    status         = status,
                    daysLeft       = daysLeft,
                    expiresAt      = expiresAt,
                    lastCheckedAt  = lastCheckedAt,
                    maxConnections = maxConnections
                )
            } else {
                null
            }
        } catch (e: Exception) {
            android.util.Log.w(TAG, "Failed to read cached activation", e)
            null
        }
    }

    /**
     * Network-free check on the locally persisted activation cache.
     * True when the cached status is "expired"/"blocked", or "trial"/"active" with a
     * recorded expiry that has passed; false otherwise or on read failure.
     */
    suspend fun hasCachedAccess(): Boolean {
        return try {
            val status = settingsDataStore.activationStatus.first()
            val expiresAt = settingsDataStore.expiresAt.first()
            // Seconds, matching the unit used for expiresAt in readCachedActivation.
            val now = System.currentTimeMillis() / 1000L

            when (status) {
                "expired", "blocked" -> true
                "trial", "active" -> expiresAt > 0L && expiresAt <= now
                else -> false
            }
        } catch (e: Exception) {
            android.util.Log.w(TAG, "Failed to read cached expiry", e)
            false
        }
    }

    /**
     * Refresh activation.
     *
     * [forceRefresh] — si true, ignore le back-off 429 et le purge. Un résultat de moins
     * de 30 s est toujours réutilisé.
     */
    suspend fun refresh(forceRefresh: Boolean): ActivationResult {
        // Runs before the first back-off test so a deadline persisted by an earlier process is
        // honoured on the first call.
        restoreBackoff()
        val now = System.currentTimeMillis()
        // The wait is rounded up to whole seconds: 1500 ms left gives (1500 + 999) / 1000 = 2 s.
        if (!forceRefresh && now < backoffUntilMillis) {
            val retryInSec = (backoffUntilMillis - now + 999) / 1000
            android.util.Log.w(TAG, "Throttled (429 back-off), retry in ${retryInSec}s")
            // While throttled, any cached result is returned regardless of its age.
            cachedActivationResult?.let { return it }
            val res = AppResources.resources
            // Without loaded resources the failure carries an empty message.
            val message = if (res == null) "" else res.getString(R.string.st_http429_retry, retryInSec)
            return ActivationFailed(FailureReason.RATE_LIMITED, message)
        }
        // A forced call clears the strikes and the deadline both in memory and in DataStore; a
        // failure to clear DataStore is ignored.
        if (forceRefresh) {
            rateLimitStrikes = 0
            backoffUntilMillis = 0L
            runCatching { settingsDataStore.clearBackoff() }
        }
        val cached = cachedActivationResult
        // The 30 s reuse applies to forced calls too, so forcing only bypasses the back-off.
        if (cached != null && now - cachedActivationTimestamp < 30000L) return cached

        // Fields are checked again inside the lock because a caller that waited may find that the
        // previous holder already refreshed or hit a 429.
        return mutex.withLock {
            if (!forceRefresh) {
                val current = System.currentTimeMillis()
                if (current < backoffUntilMillis) {
                    val retryInSec = (backoffUntilMillis - current + 999) / 1000
                    return@withLock cachedActivationResult ?: run {
                        val res = AppResources.resources
                        val message = if (res == null) "" else res.getString(R.string.st_http429_retry, retryInSec)
                        ActivationFailed(FailureReason.RATE_LIMITED, message)
                    }
                }
                val latest = cachedActivationResult
                if (latest != null && current - cachedActivationTimestamp < 30000L) return@withLock latest
            }
            // Whatever fetchActivation returns, failures included, becomes the cached result for
            // the next 30 s.
            val result = withContext(Dispatchers.IO) { fetchActivation() }
            cachedActivationResult = result
            cachedActivationTimestamp = System.currentTimeMillis()
            result
        }
    }

    suspend fun hasChannels(): Boolean {
        return try {
            // Any error counts as no channels.
            repository.hasChannels()
        } catch (t: Throwable) {
            false
        }
    }

    /**
     * Termine la séance de démo en cours. Sans démo active, retour immédiat ;
     * l'état de démo est remis à zéro avant l'appel au repository.
     */
    suspend fun endDemoSession() {
        val _start = Bootstrap.demoSession
        // A demoSession value of zero or less means no demo is running.
        if (_start.value.toLong() <= 0L) return
        // The elapsed time, start time and demo flag are captured before the reset below
        // overwrites them.
        val lastSeenSec = Bootstrap.demoClock.elapsed.value.toLong()
        val interim = Bootstrap.demoStartedAt
        val isDemo = Bootstrap.isDemo
        // The state is cleared before the repository call, so the demo counts as ended even if
        // endSession fails.
        _start.value = -1L
        Bootstrap.demoStartedAt = -1L
        Bootstrap.isDemo = false
        runCatching {
            repository.endSession(interim, isDemo, lastSeenSec)
        }.onFailure { tx ->
            android.util.Log.w(TAG, "Fin de séance démo incomplète", tx)
        }
    }

    /** True si au moins une chaîne du kind demandé est présente dans la playlist active. */
    suspend fun isStreamTypeActive(type: StreamType): Boolean {
        return try {
            repository.isStreamTypeActive(type)
        } catch (t: Throwable) {
            false
        }
    }

    /** Vrai si une playlist active est configurée. */
    suspend fun hasActivePlaylist(): Boolean {
        // Unlike its neighbours this has no try, so DAO exceptions reach the caller.
        return repository.playlistDao.getActivePlaylist() != null
    }

    suspend fun clearCache() {
        // Clears only the persisted activation values; cachedActivationResult in memory is left
        // untouched.
        settingsDataStore.clearActivationCache()
    }

    /**
     * Vérifie si une période de démo est disponible pour ce MAC.
     */
    suspend fun checkDemoAvailable(): Boolean {
        return try {
            // The triple gives the demo length, its start time and the demo flag, in that order.
            val (demoSeconds, startedAt, isDemo) = repository.fetchDemoInfo()
            // Bootstrap is updated only for a positive length; otherwise the previous demo values
            // stay.
            if (demoSeconds > 0L) {
                Bootstrap.demoStartedAt = startedAt
                Bootstrap.isDemo = isDemo
                Bootstrap.demoSession.value = demoSeconds
            }
            demoSeconds > 0L
        } catch (t: Throwable) {
            android.util.Log.w(TAG, "Démo indisponible", t)
            false
        }
    }

    /** Lecture pure-snapshot de la liste des playlists (no Flow). */
    suspend fun getPlaylistSummaries(): List<PlaylistSummary> {
        // A DAO failure gives an empty list, so duplicate checks in injectPlaylist then find no
        // match.
        val rows = try {
            repository.playlistDao.getAllPlaylistsSync()
        } catch (t: Throwable) {
            emptyList()
        }
        return rows.map {
            PlaylistSummary(it.id, it.xtreamHost, it.xtreamUser, it.url)
        }
    }

    /** Restore le back-off 429 persisté quand le service vient d'être créé.
     *  Idempotent : guardé par [backoffPersistedRestored]. */
    private suspend fun restoreBackoff() {
        if (backoffPersistedRestored) return
        // The flag is set before reading, so a failed read is not retried during this instance's
        // life.
        backoffPersistedRestored = true
        try {
            val storedUntil = settingsDataStore.backoffUntil.first()
            val storedCount = settingsDataStore.backoffCount.first()
            // Only a deadline still in the future is restored; an expired one leaves both the
            // deadline and the strike count at their in-memory values.
            if (storedUntil > System.currentTimeMillis()) {
                backoffUntilMillis = storedUntil
                rateLimitStrikes = storedCount
                android.util.Log.w(TAG, "Restored persisted 429 back-off, ${(backoffUntilMillis - System.currentTimeMillis()) / 1000}s remaining (count=$rateLimitStrikes)")
            }
        } catch (e: Exception) {
            android.util.Log.w(TAG, "Failed to restore persisted back-off", e)
        }
    }
}
