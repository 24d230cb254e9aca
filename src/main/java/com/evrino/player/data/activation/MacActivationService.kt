package com.evrino.player.data.activation

import android.content.Context
import android.os.Build
import android.util.Log
import com.evrino.player.BuildConfig
import com.evrino.player.R
import com.evrino.player.data.PanelEndpoints
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import com.evrino.player.util.IntegrityGuard
import com.evrino.player.util.RequestSigner
import com.evrino.player.util.Secrets
import com.evrino.player.util.StorageProbe
import com.evrino.player.util.Txt
import com.evrino.player.utils.IptvUrlSupport
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

// ─────────────────────────────────────────────────────────────────────────────
// State mapping  (ActivationState)
//
//    "active"         → ActivationState.Activated(status="active")
//    "lifetime"       → ActivationState.Activated(status="lifetime")
//    "trial"          → ActivationState.Activated(status="trial")
//    "expired"        → ActivationState.Expired
//    "blocked"        → ActivationState.Blocked
//    other status     → ActivationState.Error(NOT_ACTIVATED)
//    HTTP error       → ActivationState.Error
//
// ─────────────────────────────────────────────────────────────────────────────

/**
 * MAC-based activation check with a short-lived result cache and a
 * persisted 429 back-off.
 */
@Singleton
class MacActivationService @Inject constructor(
    internal val repository: PlaylistRepository,
    @Named("SecureClient") private val okHttpClient: OkHttpClient,
    internal val settingsDataStore: SettingsDataStore,
    private val watchReporter: WatchReporter,
    @ApplicationContext private val context: Context
) {
    init {
        // La signature de l'APK est lue une fois, à la création du service ; performNetworkCheck
        // refuse l'activation tant que IntegrityGuard.compromised est vrai.
        IntegrityGuard.check(context)
    }

    private val checkMutex = Mutex()

    /** Cached result from the last check. */
    @Volatile private var lastResult: ActivationState? = null
    @Volatile private var lastResultAt = 0L
    // ─── Back-off HTTP 429 (mémoire + persisté via SettingsDataStore) ───
    // Hiérarchie des valeurs :
    //  - Valeur Retry-After du serveur (prioritaire).
    //  - Palier progressif : 60s, 120s, 240s, 480s, 600s (max) selon le nombre de
    //    429 consécutifs.
    @Volatile private var backoffUntil = 0L
    @Volatile private var consecutive429 = 0
    // 🎯 Fallback Tizen : 1 seul retry SAMSUNG_TIZEN si la requête précédente
    //    (ANDROID) a renvoyé 2xx + 0 playlists. Le flag évite les retries multiples.
    @Volatile private var lastTriedTizenFallback = false

    private var prefetchJob: Job? = null
    /**
     * limitedParallelism(1) runs prefetch work one coroutine at a time, while injection work may
     * run concurrently.
     */
    private val prefetchScope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())
    private val injectionScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        private const val TAG = "MacActivationService"
        private const val CACHE_TTL_MS = 30_000L          // 30s
        private const val MIN_BACKOFF_MS = 60_000L        // 60s
        private const val MAX_BACKOFF_MS = 600_000L       // 10min
        const val MAX_SOURCES = 5
    }

    data class ActivationDiagnostics(
        val timestampMs: Long = 0L,
        val provisionState: String? = null,
        val httpStatusCode: Int = 0,
        val errorDetail: String? = null,
        val retryCount: Int = 0,
        val portalUrl: String? = null,
        val playlistUrl: String? = null,
        val massiveDowngradeDetected: Boolean = false,
        val lastCheckAtMs: Long = 0L,
        val lastStatus: String? = null,
        val playlistName: String? = null,
        val activeSubscriptions: Int = 0,
        val playlistType: String? = null,
        val iptvUrl: String? = null,
        val lastActionMessage: String? = null,
        val lastActionSuccess: Boolean = false,
        val lastCheckAt: Long = 0L,
        val lastUrl: String = "",
        val lastHttpCode: Int = 0,
        val lastBodyExcerpt: String = "",
        val parsedPlaylistsCount: Int = 0,
        val parsedPlaylistsSummary: String = "",
        val lastInjectionMessage: String = "",
        val lastInjectionOk: Boolean = false,
        val lastRequestEpochMs: Long = 0L,
        val lastRequestUrl: String = "",
        val rawBodyPreview: String = "",
        val parsedPlaylistsDebug: String = "",
        val lastParseError: String? = null,
        val injectionSucceeded: Boolean = false,
    )

    sealed class Result {
        object Activated : Result()
        object NotActivated : Result()
        object Idle : Result()
        data class Error(val message: String) : Result()
    }

    private val _diagnostics = MutableStateFlow(ActivationDiagnostics())
    val diagnostics: StateFlow<ActivationDiagnostics> = _diagnostics

    internal fun updateDiagnostics(transform: (ActivationDiagnostics) -> ActivationDiagnostics) {
        _diagnostics.update { transform(it) }
    }

    /**
     * Restore any persisted 429 back-off state from DataStore. Called at the
     * start of `checkActivationStatus`; only the first call reads from disk, so
     * a cold start after a 429 inside the back-off window does not re-hit the
     * provider. The in-memory fields are then seeded from disk; subsequent
     * calls read the volatiles directly (no disk I/O on hot paths).
     */
    @Volatile private var backoffRestored = false
    private suspend fun restoreBackoffIfNeeded() {
        if (backoffRestored) return
        // The flag is set before the read, so a failed read is never retried and the in-memory
        // back-off keeps its current values.
        backoffRestored = true
        try {
            val persistedUntil = settingsDataStore.backoffUntilFlow.first()
            val persistedCount = settingsDataStore.consecutive429Flow.first()
            // An expired persisted window is ignored entirely, including its count, so the counter
            // is not carried past the window.
            if (persistedUntil > System.currentTimeMillis()) {
                backoffUntil = persistedUntil
                consecutive429 = persistedCount
                Log.w(TAG, "Restored persisted 429 back-off, ${(backoffUntil - System.currentTimeMillis())/1000}s remaining (count=$consecutive429)")
            }
        } catch (e: Exception) {
            Log.w(TAG, "Failed to restore persisted back-off", e)
        }
    }

    /**
     * Check activation status, returning the last result while it is within
     * the 30s cache window, or a throttled state if we're in the middle of a
     * 429 back-off. Otherwise we hit the provider server.
     *
     * @param force  when true, bypass cache and back-off and re-check.
     */
    @JvmOverloads
    suspend fun checkActivationStatus(force: Boolean = false): ActivationState {
        restoreBackoffIfNeeded()
        val now = System.currentTimeMillis()

        // Respect 429 back-off (in-memory fast path; disk already replayed in
        // restoreBackoffIfNeeded). Skip ONLY when not forcing.
        if (now < backoffUntil && !force) {
            // Rounds up to whole seconds, so 1,500 ms left shows as 2s and 1 ms shows as 1s; the
            // message never says 0s while still throttled.
            val remainSec = (backoffUntil - now + 999) / 1000
            Log.w(TAG, "Throttled (429 back-off), retry in ${remainSec}s")
            // During back-off the last result is returned even when it is older than the 30s TTL;
            // an error is built only when no check has completed yet.
            return lastResult ?: ActivationState.Error(
                AppError.PROVIDER_REFUSED,
                Txt.s(R.string.st_http429_retry, remainSec)
            )
        }

        // Force bypass: reset the 429 counter, clear back-off (inc. persisted),
        // and let the network path run.
        if (force) {
            Log.i(TAG, "Force check: bypassing cache and back-off")
            consecutive429 = 0
            backoffUntil = 0L
            // A failed clear does not block the forced check, but the persisted window may then be
            // restored on the next cold start.
            runCatching { settingsDataStore.clearBackoff() }
        }

        // Cache hit guard (bypassed on force).
        val cached = lastResult
        if (!force && cached != null && now - lastResultAt < CACHE_TTL_MS) {
            Log.d(TAG, "Returning cached activation state (${now - lastResultAt}ms old)")
            return cached
        }

        return checkMutex.withLock {
            // Double-check inside the lock — another coroutine may have
            // completed while we waited (only if not forcing).
            if (!force) {
                // Time is re-read after waiting on the lock, because the wait may have crossed the
                // back-off end or the cache TTL.
                val freshNow = System.currentTimeMillis()
                if (freshNow < backoffUntil) {
                    val remainSec = (backoffUntil - freshNow + 999) / 1000
                    return@withLock lastResult ?: ActivationState.Error(
                        AppError.PROVIDER_REFUSED,
                        Txt.s(R.string.st_http429_retry, remainSec)
                    )
                }
                val freshCached = lastResult
                if (freshCached != null && freshNow - lastResultAt < CACHE_TTL_MS) {
                    return@withLock freshCached
                }
            }
            // Forced calls skip the re-check and always reach the network, even if another check
            // finished while they waited.
            val state = performNetworkCheck()
            // Every outcome is cached, including errors from exceptions, so non-forced callers get
            // that error until the TTL runs out.
            lastResult = state
            // The TTL is counted from when the check finished, not from when it started.
            lastResultAt = System.currentTimeMillis()
            state
        }
    }

    /**
     * Check MAC activation against the panel.
     *
     * Returns [ActivationState.Activated] for the statuses active, trial and lifetime.
     * Returns [ActivationState.Blocked] when explicitly blocked,
     * [ActivationState.Expired] when the subscription ran out, and
     * [ActivationState.Error] on any other status or on HTTP / network failure.
     */
    private suspend fun performNetworkCheck(): ActivationState = withContext(Dispatchers.IO) {
        try {
            // ─── 0) Garde d'intégrité : refuse l'activation si l'application est compromise ───
            if (IntegrityGuard.compromised) {
                // Checked before any network call, so a compromised app sends nothing to the
                // panel.
                Log.w(TAG, "Activation refusée : intégrité de l'application compromise.")
                return@withContext ActivationState.Error(
                    AppError.APP_NOT_AUTHENTIC,
                    "signature non authentique"
                )
            }

        val mac       = repository.getMacAddress()
        // 🔖 MAC transmis au reporter de visionnage.
        watchReporter.mac = mac
        repository.getIpAddress()
        // Tronqué à 40 caractères
        val model     = Build.MODEL.take(40)
        val storedKey   = settingsDataStore.deviceKeyFlow.first()
        val storedToken = settingsDataStore.deviceTokenFlow.first()
        // A failed read counts as no account token, so the header is omitted.
        val accountToken = runCatching { settingsDataStore.accountTokenFlow.first() }.getOrDefault("")
        // The fallback key is the last 6 hex digits of the MAC, uppercased: "aa:bb:cc:dd:ee:ff" →
        // "DDEEFF".
        val deviceKey   = storedKey.ifBlank { mac.replace(":", "").takeLast(6).uppercase(Locale.ROOT) }
        Log.d(TAG, "Auth → key=${deviceKey.take(2)}*** (stored=${storedKey.isNotBlank()}) | token=${storedToken.isNotBlank()}")

        Log.d(TAG, "Checking activation → MAC: $mac")

        val appKey    = Secrets.panelAppKey.encodeUrl()

        // 🎯 Détermine la plateforme à envoyer :
        //    - Par défaut : ANDROID
        //    - Si la requête précédente a renvoyé 2xx + 0 playlists : une seule bascule
        //      sur SAMSUNG_TIZEN ; ensuite on revient à ANDROID.
        val requestedPlatform = if (lastTriedTizenFallback) "ANDROID"
            else if (_diagnostics.value.parsedPlaylistsCount == 0 &&
                     _diagnostics.value.lastHttpCode in 200..299) {
                lastTriedTizenFallback = true
                Log.w(TAG, "Précédente requête : 0 playlists avec platform=ANDROID. Retry avec SAMSUNG_TIZEN.")
                "SAMSUNG_TIZEN"
            } else "ANDROID"

        // Identité APK signée et état d'intégrité, envoyés au panel.
        val appSig    = IntegrityGuard.getSignatureSha256().orEmpty()
        val integrity = if (IntegrityGuard.compromised) "0" else "1"

        // Timeout court dédié à l'activation : 7 s par appel ; en cas d'échec réseau
        // la boucle tente aussitôt la base de repli suivante.
        val activationClient = okHttpClient.newBuilder()
            .callTimeout(7, TimeUnit.SECONDS).build()
        var lastUrl = ""
        var response: Response? = null
        var lastNetworkError: IOException? = null
        // 🌐 On essaie chaque base panel dans l'ordre ; à la première qui répond on s'arrête.
        // Tant qu'aucune ne répond, on absorbe l'IOException et on passe à la suivante.

        for ((pi, panelBase) in PanelEndpoints.bases().withIndex()) {
            val ts = (System.currentTimeMillis() / 1000L).toString()
            val nonce = RequestSigner.nonce()
            // The HMAC covers these fields joined by "|" in this exact order, so changing a field,
            // its order or the separator changes the signature. The timestamp and nonce are
            // rebuilt on each loop pass, so every fallback base gets its own signature.
            val sigInput = "$mac|$requestedPlatform|${Secrets.panelAppKey}|57|$ts|$nonce|$appSig|$integrity"
            val sig = RequestSigner.hmacSha256(sigInput, Secrets.requestSigningKey)
            lastUrl = "$panelBase/api/check-mac" +
                "?mac=$mac" +
                "&model=${model.encodeUrl()}" +
                "&platform=$requestedPlatform" +
                "&app_key=$appKey" +
                "&app_version=${"1.2.44".encodeUrl()}" +
                "&build=${"57-debug".encodeUrl()}" +
                "&ts=$ts&nonce=$nonce&app_sig=$appSig&integrity=$integrity&sig=$sig" +
                watchReporter.queryFragment() +
                StorageProbe.fragment(context) +
                (if (storedKey.isNotBlank()) "&key=${storedKey.encodeUrl()}" else "")
            // The full URL carries the app key and signature, so it is logged only in debug
            // builds.
            if (BuildConfig.DEBUG) Log.d(TAG, "GET $lastUrl")
            try {
                val requestBuilder = Request.Builder().url(lastUrl).get()
                if (accountToken.isNotBlank()) {
                    requestBuilder.header("X-Account-Token", accountToken)
                }
                response = activationClient.newCall(requestBuilder.build()).execute()
                // Any HTTP response ends the loop, including 4xx and 5xx, so only an IOException
                // (refused connection, DNS failure, the 7 s timeout) moves on to the next base.
                if (pi > 0) Log.w(TAG, "Panel joint via le repli #$pi : $panelBase")
                break
            } catch (e: IOException) {
                lastNetworkError = e
                Log.w(TAG, "Panel injoignable ($panelBase) : ${e.message}")
            }
        }
        // If every base failed, the last network error is rethrown. If the list of bases is empty,
        // a new IOException is thrown instead. Either way the outer catch turns it into
        // NO_INTERNET.
        val resp = response ?: throw (lastNetworkError ?: IOException("Aucune base panel joignable"))

        val raw = resp.body?.string() ?: throw IOException("Empty body")
        if (BuildConfig.DEBUG) Log.d(TAG, "Response (${resp.code}): $raw")
        else Log.d(TAG, "Response code: ${resp.code}")
        updateDiagnostics { it.copy(
            lastRequestEpochMs = System.currentTimeMillis(),
            lastRequestUrl     = lastUrl.replace(Secrets.panelAppKey, "***"),
            lastHttpCode       = resp.code,
            rawBodyPreview     = raw.take(800)
        ) }

        if (!resp.isSuccessful) {
            Log.e(TAG, "Server error: ${resp.code} - ${resp.message}")
            // HTTP 429 spécifique :
            //  - On respecte le Retry-After (en secondes) si le serveur l'envoie.
            //  - Sinon palier exponentiel 60 / 120 / 240 / 480 / 600 s.
            //  - Persistance via SettingsDataStore.
            if (resp.code == 429) {
                consecutive429 += 1
                val retryAfterHeader = resp.header("Retry-After")
                val waitMs = retryAfterHeader?.toLongOrNull()
                    ?.let { it * 1000L }
                    ?: run {
                        // 60s, 120s, 240s, 480s, puis plafond 600s
                        val shifts = (consecutive429 - 1).coerceAtMost(4)
                        (60_000L shl shifts).coerceAtMost(600_000L)
                    }
                backoffUntil = System.currentTimeMillis() + waitMs
                Log.w(TAG, "HTTP 429 → back-off ${waitMs / 1000}s (consecutive=$consecutive429, header=$retryAfterHeader)")
                // Si la persistance échoue, la valeur reste en mémoire.
                runCatching { settingsDataStore.saveBackoff(backoffUntil, consecutive429) }
                    .onFailure { Log.w(TAG, "Failed to persist back-off", it) }
                return@withContext ActivationState.Error(
                    AppError.PROVIDER_REFUSED,
                    Txt.s(R.string.st_http429_retry, waitMs / 1000)
                )
            }
            return@withContext when (resp.code) {
                // 401 and 404 are treated as an unknown or unactivated MAC; 403 as a refused app
                // key.
                404, 401 -> ActivationState.Error(AppError.NOT_ACTIVATED, "HTTP ${resp.code}")
                403      -> ActivationState.Error(AppError.ACTIVATION_UNAVAILABLE, "HTTP 403 app_key")
                else     -> ActivationState.Error(AppError.SERVER_ERROR, "HTTP ${resp.code}")
            }
        }

        // Reset du back-off quand une requête aboutit (réponse 2xx).
        if (consecutive429 > 0 || backoffUntil != 0L) {
            consecutive429 = 0; backoffUntil = 0L
            runCatching { settingsDataStore.clearBackoff() }
                .onFailure { Log.w(TAG, "Failed to clear back-off", it) }
        }

        // ── Parse the full server response ────────────────────────────
        val json = JSONObject(raw)

        // 🔐 Compte utilisateur : rafraîchit le snapshot local quand le panel renvoie
        // « account » ; un échec d'écriture est ignoré.
        if (accountToken.isNotBlank() && json.has("account")) {
            runCatching {
                val account = json.optJSONObject("account")
                // A non-object "account" value saves an empty string. Write failures are swallowed
                // by runCatching.
                settingsDataStore.saveAccountResume(account?.toString().orEmpty())
            }
        }
        // A missing status becomes "error", which falls through to NOT_ACTIVATED below.
        var status     = json.optString("status", "error")
        val message    = json.optString("message", "")

        var expiresAtEpoch  = json.optLong("expires_at", 0L)
        var daysRemaining   = json.optInt("days_remaining", 0)
        // Lifetime always reports -1 days, whatever the server sent. Note that sub_days_remaining
        // defaults to -1, while days_remaining defaults to 0.
        if (status == "lifetime") daysRemaining = -1

        val subExpiresAt  = json.optLong("sub_expires_at", 0L)
        val subDaysRemain = json.optInt("sub_days_remaining", -1)
        // Each flag accepts either a JSON boolean true or the integer 1.
        val forceUpdate   = json.optBoolean("force_update", false) || json.optInt("force_update", 0) == 1

        val pushAppUpdate = json.optBoolean("push_app_update", false) || json.optInt("push_app_update", 0) == 1

        val activePlId  = json.optInt("active_pl_id", 0)
        // When default_pl_id is absent, it takes the value of active_pl_id.
        val defaultPlId = json.optInt("default_pl_id", activePlId)
        val autoLoad    = json.optBoolean("auto_load", false) || json.optInt("auto_load", 0) == 1

        // ── Pre-injection catégories ──────────────────────────────────
        val autoLoadCats = mutableListOf<AutoLoadCategory>()
        json.optJSONArray("auto_load_cats")?.let { arr ->
            for (i in 0 until arr.length()) {
                val it   = arr.optJSONObject(i) ?: continue
                // The id is looked up as category_id, then cat_id, then id. Entries that are not
                // objects, or that lack an id or name, are dropped. The type defaults to "live"
                // and is lowercased.
                val id   = it.optString("category_id", it.optString("cat_id", it.optString("id", "")))
                val name = it.optString("category_name", it.optString("name", ""))
                val type = it.optString("type", it.optString("category_type", "live")).lowercase()
                if (id.isNotBlank() && name.isNotBlank()) {
                    autoLoadCats.add(AutoLoadCategory(id, name, type))
                }
            }
        }

        // ── Annonce serveur ────────────────────────────────────────────
        val announcement = json.optJSONObject("announcement")?.let { ann ->
            val id = ann.optInt("id", 0)
            // A missing or non-positive id means no announcement is shown.
            if (id <= 0) null else PanelAnnouncement(
                id      = id,
                title   = ann.optString("title", ""),
                message = ann.optString("message", ""),
                type    = ann.optString("type", "info")
            )
        }

        // ── Reseller ───────────────────────────────────────────────────
        val reseller = json.optJSONObject("reseller")?.let { rs ->
            PanelReseller(
                name        = rs.optString("name", ""),
                logoUrl     = rs.optString("logo_url", rs.optString("logo", "")),
                contact     = rs.optString("contact", ""),
                whatsapp    = rs.optString("whatsapp", rs.optString("whatsapp_number", "")),
                email       = rs.optString("email", ""),
                website     = rs.optString("website", rs.optString("site", ""))
            )
        }

        // ── État global ────────────────────────────────────────────────
        when (status) {
            "expired"     -> return@withContext ActivationState.Expired(
                message.ifBlank { Txt.s(R.string.st_your_sub_expired) }
            )
            "blocked"     -> return@withContext ActivationState.Blocked(
                message.ifBlank { Txt.s(R.string.st_mac_blocked) }
            )
            "active", "trial", "lifetime" -> Unit  // Activated — handled below
            else          -> return@withContext ActivationState.Error(AppError.NOT_ACTIVATED)
        }

        // ── Device key / token ─────────────────────────────────────────
        val resolvedKey = pick(json, "device_key", "deviceKey", "key", "device_id")
            .ifBlank { mac.replace(":", "").takeLast(6).uppercase(Locale.ROOT) }
        // The MAC-derived fallback is blank only when the MAC holds nothing but colons. Keys,
        // token and activation info are saved only for active, trial or lifetime, because the
        // other statuses have already returned.
        if (resolvedKey.isNotBlank()) settingsDataStore.saveDeviceKey(resolvedKey)
        val resolvedToken = json.optString("device_token", "")
        if (resolvedToken.isNotBlank()) settingsDataStore.saveDeviceToken(resolvedToken)
        settingsDataStore.saveActivationInfo(status, expiresAtEpoch, daysRemaining, subExpiresAt, subDaysRemain)

        // ── Parse des playlists injectées (parser tolérant) ────
        val playlists = parseInjectedPlaylistsTolerant(json)

        // 🌐 Applique la résolution des champs panel sur chaque playlist ; la suite
        // utilise `resolvedPlaylists`.
        val resolvedPlaylists = playlists.map { withResolvedPanelFields(it) }

        // ── Diagnostic : clés racine reçues et identifiants construits par playlist ─────────
        val parsedDebug = buildString {
            append("Clés racine reçues : ")
            append(json.keys().asSequence().toList().joinToString(", "))
            append("\n\n")
            if (resolvedPlaylists.isNotEmpty()) {
                append("${resolvedPlaylists.size} playlist(s) construites :\n")
                resolvedPlaylists.forEach { p ->
                    val creds = buildString {
                        if (p.xtreamHost.isNotBlank()) append("host=${p.xtreamHost.take(40)} ")
                        if (p.xtreamUser.isNotBlank()) append("user=${p.xtreamUser} ")
                        if (p.xtreamPass.isNotBlank()) append("pass=*** ")
                        if (p.playlistUrl.isNotBlank()) append("url=${p.playlistUrl.take(60)}")
                        if (isEmpty()) append("❌ AUCUN CRED")
                    }
                    append("[pl_id=${p.plId}] ${p.name} (type=${p.type}, status=${p.status})\n  → $creds\n")
                }
            } else {
                append("⚠️ AUCUNE playlist construite par le parser.\n")
                append("→ Soit le serveur ne renvoie aucun tableau playlists[]/m3u_playlists[]/etc.\n")
                append("→ Soit les entrées sont là mais n'ont aucun champ host/url reconnu.\n")
                append("→ Voir le body brut ci-dessous pour identifier le problème.")
            }
        }
        updateDiagnostics { it.copy(
            parsedPlaylistsCount  = resolvedPlaylists.size,
            parsedPlaylistsDebug  = parsedDebug
        ) }

        // Persiste les playlists résolues.
        if (resolvedPlaylists.isNotEmpty()) {
            val arr = JSONArray()
            resolvedPlaylists.forEach { p ->
                arr.put(JSONObject().apply {
                    put("name", p.name)
                    put("type", p.type)
                    put("xtream_host", p.xtreamHost)
                    put("xtream_user", p.xtreamUser)
                    put("xtream_pass", p.xtreamPass)
                    put("playlist_url", p.playlistUrl)
                    put("epg_url", p.epgUrl)
                    put("access_password", p.accessPassword)
                })
            }
            settingsDataStore.saveInjectedPlaylists(arr.toString())
        }

        // ── Select primary playlist ────────────────────────────────────
        // Priority order (index dans resolvedPlaylists) : active_pl_id → default_pl_id → 0
        val injectable = resolvedPlaylists.filter { hasInjectSource(it) }
        // ⚠️ Cas explicite : le panel renvoie des playlists mais sans source injectable.
        if (injectable.isEmpty() && resolvedPlaylists.isNotEmpty()) {
            updateDiagnostics { it.copy(
                lastParseError = "Le panel a renvoyé ${resolvedPlaylists.size} playlist(s) " +
                    "mais AUCUNE n'a de host Xtream ni d'URL M3U. → Vérifier côté admin que " +
                    "les credentials sont bien remplis pour cette MAC.",
                injectionSucceeded = false
            ) }
        }
        // L'injection s'exécute en tâche de fond via `injectionScope` ; `performNetworkCheck()`
        // renvoie l'état `Activated` sans l'attendre.
        if (injectable.isEmpty()) {
            // This path also covers the case where no playlists arrived at all.
            injectionScope.launch { injectMissingCredentials(resolvedPlaylists) }
        } else {
            // Retire la playlist de démo ; un échec est ignoré.
            runCatching { repository.removeDemoPlaylist() }

            // primaryIdx is a position in resolvedPlaylists, not a playlist id. For example, with
            // 3 playlists, active_pl_id=5 and default_pl_id=1, the index is 1. With both out of
            // range, it is 0.
            val primaryIdx = if (activePlId in resolvedPlaylists.indices) {
                activePlId
            } else if (defaultPlId in resolvedPlaylists.indices) {
                defaultPlId
            } else 0
            // Playlist à cet index si elle a une source injectable, sinon la première injectable.
            val primary = resolvedPlaylists.getOrNull(primaryIdx)
                ?.takeIf { hasInjectSource(it) }
                ?: injectable.first()
            Log.d(TAG, "Playlist principale → playlists[$primaryIdx] '${primary.name}' " +
                "(active_pl_id=$activePlId, default_pl_id=$defaultPlId, " +
                "sur ${injectable.size} injectables / ${resolvedPlaylists.size} reçues)")
            // The background job gets its own copy of the categories list.
            val capturedAutoLoadCats = autoLoadCats.toList()
            injectionScope.launch {
                startSilentInjection(
                    primary, capturedAutoLoadCats, resolvedPlaylists, status,
                    expiresAtEpoch, daysRemaining, primaryIdx, autoLoad
                )
            }
        }

        // This carries `playlists` as parsed, while the stored copy and the injection use
        // `resolvedPlaylists` after withResolvedPanelFields.
        return@withContext ActivationState.Activated(
            status               = status,
            message              = message,
            daysLeft             = daysRemaining,
            expiresAt            = expiresAtEpoch,
            playlists            = playlists,
            subDaysRemaining     = subDaysRemain,
            subExpiresAt         = subExpiresAt,
            activePlId           = activePlId,
            defaultPlId          = defaultPlId,
            autoLoad             = autoLoad,
            autoLoadCats         = autoLoadCats,
            announcement         = announcement,
            reseller             = reseller,
            forceUpdate          = forceUpdate,
            pushAppUpdate        = pushAppUpdate
        )

        } catch (e: IOException) {
            Log.w(TAG, "Network unavailable")
            ActivationState.Error(AppError.NO_INTERNET)
        } catch (e: Exception) {
            Log.e(TAG, "Unexpected error", e)
            ActivationState.Error(AppError.UNKNOWN)
        }
    }

    /**
     * Cancels any running prefetch and starts a new one that syncs VOD and then series
     * streams in the background, after a 30-second delay.
     */
    internal fun scheduleBackgroundPrefetch() {
        // Only one prefetch runs at a time. Calling again restarts the 30-second wait.
        prefetchJob?.cancel()
        prefetchJob = prefetchScope.launch {
            delay(30_000L)
            Log.d(TAG, "Background prefetch: starting VOD (low priority)...")
            try {
                // The sync flow does its work only while collected. Each type has its own try, so
                // a VOD failure still lets SERIES run.
                repository.syncStreamsForType(StreamType.VOD).collect()
            } catch (e: Exception) {
                Log.w(TAG, "Background VOD prefetch error", e)
            }
            // The pause keeps the two syncs from running back to back.
            delay(10_000L)
            Log.d(TAG, "Background prefetch: starting SERIES (low priority)...")
            try {
                repository.syncStreamsForType(StreamType.SERIES).collect()
            } catch (e: Exception) {
                Log.w(TAG, "Background SERIES prefetch error", e)
            }
            Log.d(TAG, "Background prefetch: complete ✓")
        }
    }

    /** The MAC address currently used for activation. */
    val macAddress: String
        get() = repository.getMacAddress()

    /**
     * If the cached activation state is still valid (known status and not expired), return it.
     * Returns null if the cached status is invalid, has expired, or could not be read —
     * caller should perform a fresh check.
     */
    suspend fun cachedActivationIfValid(): ActivationState.Activated? {
        return try {
            // Each first() reads the current stored value once, not a live stream.
            val cachedStatus = settingsDataStore.activationStatusFlow.first()
            val cachedExpiresAt = settingsDataStore.expiresAtFlow.first()
            val cachedDaysRemaining = settingsDataStore.daysRemainingFlow.first()
                .let { if (cachedStatus == "lifetime") -1 else it }
            val cachedSubExpiresAt = settingsDataStore.subExpiresAtFlow.first()
            val cachedSubDaysRemaining = settingsDataStore.subDaysFlow.first()

            val isValidStatus = cachedStatus in listOf("trial", "active", "lifetime")
            // expiresAt is in seconds, so it is compared against the clock divided by 1000. A
            // value of 0 means no expiry. For example, 1_700_000_100 is still valid when the clock
            // reads 1_700_000_000_000 ms.
            val notExpired = cachedStatus == "lifetime" ||
                cachedExpiresAt == 0L ||
                cachedExpiresAt > System.currentTimeMillis() / 1000L

            if (isValidStatus && notExpired) {
                Log.d(TAG, "Using cached activation ($cachedStatus, expires_at=$cachedExpiresAt) — skipping network check")
                ActivationState.Activated(
                    status = cachedStatus,
                    expiresAt = cachedExpiresAt,
                    daysLeft = cachedDaysRemaining,
                    subExpiresAt = cachedSubExpiresAt,
                    subDaysRemaining = cachedSubDaysRemaining,
                )
            } else {
                Log.d(TAG, "Cached activation invalid (status=$cachedStatus, expiresAt=$cachedExpiresAt) → need server check")
                null
            }
        } catch (e: Exception) {
            Log.w(TAG, "Failed to read cached activation", e)
            null
        }
    }

    /** Marks an announcement as read. Ids <= 0 are ignored; failures are logged. */
    suspend fun markAnnouncementRead(announcementId: Int) {
        if (announcementId <= 0) return
        try {
            repository.markAnnouncementRead(announcementId)
        } catch (e: Exception) {
            Log.w(TAG, "Failed to mark announcement #$announcementId as read", e)
        }
    }

    // ── Lecture ───────────────────────────────────────────────────────────

    suspend fun hasLocalPlaylist(): Boolean = repository.getActivePlaylist() != null

    /**
     * Indique si le repository considère le type [type] comme frais.
     *
     * Conservative : retourne `false` sur erreur.
     */
    suspend fun isTypeFresh(type: StreamType): Boolean = try {
        // Catching Throwable also catches CancellationException, so a cancelled caller gets false
        // here instead of the cancellation.
        repository.isTypeFresh(type)
    } catch (_: Throwable) {
        false
    }

    // ── Démo ──────────────────────────────────────────────────────────────

    /**
     * Délègue au repository la création de la playlist démo si aucune playlist
     * n'existe. Ne propage jamais : retourne `false` sur erreur.
     */
    suspend fun ensureDemoPlaylistIfEmpty(): Boolean = try {
        // As with isTypeFresh, a cancellation is turned into false rather than rethrown.
        repository.ensureDemoPlaylistIfEmpty()
    } catch (_: Throwable) {
        false
    }

    /**
     * Décide si le composant Welcome doit s'afficher. Conditions cumulatives :
     *  1. activation valide   (`state is Activated`)
     *  2. statut trial        (`status == "trial"`)
     *  3. aucune playlist active locale (`!hasLocalPlaylist()`)
     *  4. pas encore seen     (`!hasSeenWelcome`)
     */
    suspend fun shouldShowWelcomeScreen(state: ActivationState): Boolean {
        if (state !is ActivationState.Activated) return false
        // This is an exact, case-sensitive match, so any other status string hides Welcome.
        if (state.status != "trial") return false
        // Any active local playlist hides Welcome, even if it has never been seen.
        if (hasLocalPlaylist()) return false
        return !settingsDataStore.hasSeenWelcome()
    }

    /** Marque le Welcome comme vu. */
    suspend fun markWelcomeSeen() {
        settingsDataStore.markWelcomeSeen()
    }

    // ── Panneau ───────────────────────────────────────────────────────────

    /**
     * Enregistre une playlist panneau comme **passive** : en Xtream si host,
     * user et pass sont renseignés, sinon en M3U si une URL de playlist existe,
     * sinon rien (log warn).
     */
    internal suspend fun registerPassivePlaylistFromPanel(
        name: String,
        pl: InjectedPlaylist
    ) {
        // All blankness checks below use the resolved fields, not the raw ones in pl.
        val resolved = pl.withResolvedPanelFields()
        val hasXtream = resolved.xtreamHost.isNotBlank()
                && resolved.xtreamUser.isNotBlank()
                && resolved.xtreamPass.isNotBlank()
        // Xtream is checked first, so a panel entry with full Xtream credentials and a playlist
        // URL is registered as Xtream, not M3U.
        when {
            hasXtream -> {
                // Toutes les credentials sont non-blank par le `when` guard.
                val xHost = resolved.xtreamHost
                val xUser = resolved.xtreamUser
                val xPass = resolved.xtreamPass
                val safeHost = xHost.takeIf { it.isNotBlank() }
                val safeUser = xUser.takeIf { it.isNotBlank() }
                if (safeHost == null || safeUser == null) {
                    Log.w(TAG, "Passive skip '$name' : credentials Xtream incomplets")
                    return
                }
                repository.registerPlaylistPassive(
                    name = name,
                    playlistType = PlaylistType.XTREAM,
                    xtreamHost = safeHost,
                    xtreamUser = safeUser,
                    xtreamPassword = xPass,
                    url = resolved.playlistUrl
                )
            }
            resolved.playlistUrl.isNotBlank() -> {
                repository.registerPlaylistPassive(
                    name = name,
                    playlistType = PlaylistType.M3U,
                    url = resolved.playlistUrl
                )
            }
            else -> {
                // Nothing is registered and no error reaches the caller; only the log records the
                // skip.
                Log.w(TAG, "Passive skip '$name' : aucune source (host/url)")
                return
            }
        }
    }

    fun extractDomain(apiUrl: String): String? =
        runCatching { java.net.URI(apiUrl.trim()).host }.getOrNull()?.takeIf { it.isNotBlank() }

    /**
     * Injecte la playlist si elle ne l'est pas déjà.
     *
     * Xtream API si le type est "xtream" ou si des credentials Xtream complets sont
     * disponibles (avec fallback M3U direct si l'import Xtream échoue), sinon
     * téléchargement M3U direct depuis `playlistUrl`.
     */
    suspend fun injectPlaylistIfNeeded(
        name: String,
        playlistUrl: String,
        xtreamHost: String,
        xtreamUser: String,
        xtreamPass: String,
        playlistType: String?,
        autoLoadCategories: List<AutoLoadCategory>? = emptyList()
    ): Boolean {
        // Early returns leave the function directly. Otherwise the try's last expression, or false
        // from the catch, is the result.
        return try {
            val currentActive = repository.getActivePlaylist()

            // Fallback Xtream : credentials reconstruits depuis playlist_url si vides
            val urlCreds = IptvUrlSupport.extractXtreamCredentials(playlistUrl)
            // Each field falls back on its own, so a blank argument is replaced by the value
            // parsed from playlistUrl. A passed host can therefore pair with a user and password
            // parsed from the URL.
            val effectiveHost = xtreamHost.takeIf { it.isNotBlank() } ?: urlCreds?.first ?: ""
            val effectiveUser = xtreamUser.takeIf { it.isNotBlank() } ?: urlCreds?.second ?: ""
            val effectivePass = xtreamPass.takeIf { it.isNotBlank() } ?: urlCreds?.third ?: ""
            val hasXtreamCreds = effectiveHost.isNotBlank() && effectiveUser.isNotBlank() && effectivePass.isNotBlank()

            // DÉCISION : M3U direct si le type n'est pas "xtream" et qu'aucun credential Xtream complet
            // n'est disponible, ou si aucun hôte Xtream n'est connu
            val useM3uDirect = playlistType != "xtream" && !hasXtreamCreds || effectiveHost.isBlank()

            // && binds tighter than ||, so M3U wins when the type is not "xtream" and creds are
            // incomplete, or when no host is known even if the type is "xtream". Type "m3u" with a
            // full host/user/pass taken from the URL still goes to Xtream.
            if (useM3uDirect) {
                if (playlistUrl.isBlank()) {
                    val msg = "Aucune URL M3U ni credentials Xtream dans la playlist sélectionnée"
                    Log.w(TAG, "injectPlaylistIfNeeded: $msg")
                    updateDiagnostics { it.copy(lastActionMessage = msg, lastActionSuccess = false) }
                    return false
                }
                // Mot de passe masqué dans les logs
                val loggedUrl = playlistUrl.replace(Regex("(?i)(password=)[^&]*"), "$1***")
                // Skips on exact string equality only. The same playlist written with a different
                // query order is imported again.
                if (currentActive?.url == playlistUrl) {
                    Log.d(TAG, "M3U already injected, skipping: $loggedUrl")
                    updateDiagnostics { it.copy(lastActionMessage = "Playlist déjà active (skip) : $playlistUrl", lastActionSuccess = true) }
                    return true
                }
                Log.d(TAG, "Auto-injecting via playlist_url: $loggedUrl")

                // Détection du type d'URL pour le message de diagnostic
                val isXtreamGetPhp = playlistUrl.contains("/get.php?", ignoreCase = true) &&
                    playlistUrl.contains("username=", ignoreCase = true)
                val actionPreview = if (isXtreamGetPhp)
                    "→ URL Xtream détectée (get.php). Tentative player_api.php d'abord, fallback M3U si KO…"
                else
                    "→ Téléchargement M3U direct : ${playlistUrl.take(60)}"
                // Marked unsuccessful while the download is in progress. The real outcome
                // overwrites it once the download finishes.
                updateDiagnostics { it.copy(lastActionMessage = actionPreview, lastActionSuccess = false) }

                var lastStatus: com.evrino.player.data.repository.LoadingStatus? = null
                // collect runs the flow to completion and keeps only the last emitted status. An
                // empty flow leaves it null, which lands in the "interrupted" branch.
                repository.downloadAndSavePlaylist(name.ifBlank { "Playlist" }, playlistUrl).collect { status ->
                    lastStatus = status
                }
                // Copied into a val so the when can smart-cast it. A var captured by the collect
                // lambda cannot be smart-cast.
                val result = lastStatus
                val success = result is com.evrino.player.data.repository.LoadingStatus.Success
                val message = when (result) {
                    is com.evrino.player.data.repository.LoadingStatus.Success ->
                        if (isXtreamGetPhp) "✓ OK (Xtream API ou fallback M3U) — catalogue importé"
                        else "✓ OK : M3U téléchargé et parsé"
                    is com.evrino.player.data.repository.LoadingStatus.Error -> "✗ ${result.message}"
                    else -> "Téléchargement interrompu (${result?.javaClass?.simpleName})"
                }
                Log.d(TAG, "Injection result: $message")
                updateDiagnostics { it.copy(lastActionMessage = message, lastActionSuccess = success) }
                return success
            }

            // ─── Xtream API ─────────────────────────────────────
            val xtreamAlreadyActive = currentActive?.xtreamHost == effectiveHost && currentActive?.xtreamUser == effectiveUser
            // Matches on host and user only, so a changed password alone does not trigger a
            // re-import. With no active playlist the comparison is false, because effectiveHost is
            // never null.
            if (xtreamAlreadyActive) {
                Log.d(TAG, "Xtream already injected, skipping: $effectiveHost")
                updateDiagnostics { it.copy(lastActionMessage = "Playlist Xtream déjà active (skip) : $effectiveHost", lastActionSuccess = true) }
                return true
            }
            // Accepts both null and an empty list, and only adds a count to the log when
            // categories are present.
            val autoLoadInfo = if (!autoLoadCategories.isNullOrEmpty())
                " (auto_load=${autoLoadCategories.size} cats)" else ""
            Log.d(TAG, "Auto-injecting Xtream: $effectiveHost / $effectiveUser$autoLoadInfo")
            updateDiagnostics { it.copy(lastActionMessage = "→ Xtream API : connexion à $effectiveHost (player_api.php)…", lastActionSuccess = false) }

            var lastStatus: com.evrino.player.data.repository.LoadingStatus? = null
            // Unlike the M3U calls, the name is passed as given, without the "Playlist" default
            // for blank names.
            repository.downloadAndSaveXtreamAutoPort(effectiveHost, effectiveUser, effectivePass, name, autoLoadCategories, null).collect { status ->
                lastStatus = status
            }
            val result = lastStatus
            val xtreamSuccess = result is com.evrino.player.data.repository.LoadingStatus.Success
            val xtreamMsg = when (result) {
                is com.evrino.player.data.repository.LoadingStatus.Success -> "✓ OK Xtream API ($effectiveHost) — catégories importées"
                is com.evrino.player.data.repository.LoadingStatus.Error -> "✗ ERREUR Xtream API ($effectiveHost) : ${result.message}"
                else -> "Injection Xtream interrompue (${result?.javaClass?.simpleName})"
            }
            Log.d(TAG, "Injection result: $xtreamMsg")

            // ── FALLBACK M3U si Xtream KO ET playlist_url disponible ────────
            if (!xtreamSuccess && playlistUrl.isNotBlank()) {
                // Reached only after Xtream failed. The fallback result alone decides the return
                // value and replaces the Xtream message in diagnostics.
                Log.w(TAG, "Xtream KO mais playlist_url disponible → fallback M3U direct")
                updateDiagnostics { it.copy(lastActionMessage = "$xtreamMsg\n→ Fallback M3U direct : ${playlistUrl.take(60)}…", lastActionSuccess = false) }
                var fbStatus: com.evrino.player.data.repository.LoadingStatus? = null
                repository.downloadAndSavePlaylist(name.ifBlank { "Playlist" }, playlistUrl).collect { s -> fbStatus = s }
                val fbSuccess = fbStatus is com.evrino.player.data.repository.LoadingStatus.Success
                val fbMsg = if (fbSuccess) "✓ OK via fallback M3U ($playlistUrl)"
                            else "✗ Xtream ET M3U KO sur cette playlist"
                updateDiagnostics { it.copy(lastActionMessage = fbMsg, lastActionSuccess = fbSuccess) }
                return fbSuccess
            }

            // Reached when Xtream succeeded or there is no URL to fall back on.
            updateDiagnostics { it.copy(lastActionMessage = xtreamMsg, lastActionSuccess = xtreamSuccess) }
            xtreamSuccess
        } catch (e: Exception) {
            // Any exception ends in false, and its class and message are recorded for display.
            Log.e(TAG, "Error during auto-injection", e)
            updateDiagnostics { it.copy(lastActionMessage = "Exception : ${e.javaClass.simpleName} — ${e.message}", lastActionSuccess = false) }
            false
        }
    }

    private fun String.encodeUrl(): String =
        URLEncoder.encode(this, "UTF-8")

    /** Trouve la première valeur non vide parmi plusieurs alias de clé JSON. Renvoie "" si rien. */
    private fun pick(obj: JSONObject, vararg keys: String): String {
        for (k in keys) {
            val v = obj.optString(k, "").trim()
            // Text equal to "null" in any case counts as absent, so the next alias is tried.
            if (v.isNotBlank() && v.lowercase() != "null") return v
        }
        return ""
    }

    /**
     * Parser tolérant pour le check-mac.
     *
     * Aucune clé de credentials n'est exigée : on les prend dans l'ordre de préférence sans exiger la présence d'AUCUNE.
     */
    private fun parseInjectedPlaylistsTolerant(root: JSONObject): List<InjectedPlaylist> {
        val out = mutableListOf<InjectedPlaylist>()

        // Trace toutes les clés top-level.
        val rootKeys = root.keys().asSequence().toList()
        Log.d("MacActivationService", "check-mac response root keys: $rootKeys")

        // Niveau "playlists" : tableau direct, ou imbriqué sous data / result.
        val playlists = root.optJSONArray("playlists")
            ?: root.optJSONObject("data")?.optJSONArray("playlists")
            ?: root.optJSONObject("result")?.optJSONArray("playlists")
            ?: JSONArray()

        // m3u_playlists is read only at the root and is matched to playlists[] by position.
        val m3uMeta = root.optJSONArray("m3u_playlists") ?: JSONArray()
        // Capture des statuts m3u_playlists dans l'ordre — prioritaires sur le champ status
        // de l'entrée playlists[i] correspondante.
        val m3uStatuses = (0 until m3uMeta.length()).map { m3uMeta.optJSONObject(it)?.optString("status", "") ?: "" }
        if (m3uStatuses.isNotEmpty()) {
            Log.d("MacActivationService", "Statuts m3u_playlists : $m3uStatuses")
        }

        Log.d("MacActivationService", "playlists[] trouvé : ${playlists.length()} entrée(s)")

        // Only the first MAX_SOURCES indexes are read. Non-object entries still use up a slot, so
        // 7 entries whose first is not an object yield 4 playlists.
        val cap = minOf(playlists.length(), MAX_SOURCES)
        for (i in 0 until cap) {
            val pl = playlists.optJSONObject(i) ?: continue
            // A blank name becomes "Playlist 1", "Playlist 2", and so on, counted from 1.
            val name = pl.optString("name", "").ifBlank { "Playlist ${i + 1}" }

            // Résolution de masse — on prend la première valeur non-vide quel que soit l'alias.
            // Aucune clé n'est obligatoire.
            val plUrl = pick(pl, "playlist_url", "m3u_url", "m3u", "m3u_link", "url", "stream_url")
            val plHost = pick(pl, "xtream_host", "host", "server", "server_url",
                "server_host", "xtream_url", "dns", "address")
            val plUser = pick(pl, "xtream_user", "username", "user", "login", "account", "client_username")
            val plPass = pick(pl, "xtream_pass", "password", "pass", "pwd", "secret", "client_password")
            val plEpg = pick(pl, "epg_url", "epg", "xmltv_url")
            val plPwd = pick(pl, "access_password", "password_access", "app_password")
            // Without pl_id, the index in playlists[] is used, so ids follow array order.
            val plId = pl.optInt("pl_id", i)

            // Statut d'abonnement — priorité : m3u_playlists[i], sinon champ dans l'entrée playlist.
            val plStatusRaw = m3uStatuses.getOrNull(i)?.takeIf { it.isNotBlank() } ?: pl.optString("status", "")
            val plStatus = plStatusRaw

            // Type de playlist : si présent on le respecte, sinon m3u.
            val typeRaw = pick(pl, "type", "playlist_type", "account_type")
            // Lowercased so the "xtream"/"m3u" checks below match whatever case the panel sends.
            val plType = typeRaw.ifBlank { "m3u" }.lowercase()

            // Log complet par entrée : toutes les clés renvoyées par le panel.
            val keys = pl.keys().asSequence().toList()
            Log.d("MacActivationService",
                "  playlists[$i] type=$plType name='$name' champs=$keys")

            out += InjectedPlaylist(
                name = name,
                type = plType,
                xtreamHost = plHost,
                xtreamUser = plUser,
                xtreamPass = plPass,
                playlistUrl = plUrl,
                epgUrl = plEpg,
                accessPassword = plPwd,
                plId = plId,
                status = plStatus
            ).withResolvedPanelFields()
        }

        // Fallback root-level si aucune playlist[] n'a été parsée mais qu'on a des credentials seuls.
        if (out.isEmpty()) {
            // "url" and "stream_url" also serve as host aliases here, so a root with only "url"
            // fills both host and M3U URL and defaults to type "xtream".
            val rootHost = pick(root, "xtream_host", "host", "server", "server_url", "url",
                "stream_url", "server_host", "xtream_url", "dns", "address")
            val rootUser = pick(root, "xtream_user", "username", "user", "login",
                "account", "client_username")
            val rootPass = pick(root, "xtream_pass", "password", "pass", "pwd", "secret", "client_password")
            val rootM3u = pick(root, "playlist_url", "m3u_url", "m3u", "m3u_link", "url", "stream_url")
            val rootType = pick(root, "playlist_type", "type", "account_type")
                .ifBlank { if (rootHost.isNotBlank()) "xtream" else "m3u" }
            // User and password alone create no playlist; a host or an M3U URL is required.
            if (rootHost.isNotBlank() || rootM3u.isNotBlank()) {
                out += InjectedPlaylist(
                    name = "Playlist 1",
                    type = rootType,
                    xtreamHost = rootHost,
                    xtreamUser = rootUser,
                    xtreamPass = rootPass,
                    playlistUrl = rootM3u,
                    epgUrl = pick(root, "epg_url", "epg", "xmltv_url")
                )
            }
        }

        Log.d("MacActivationService", "Parsed ${out.size} playlist(s) from check-mac response")
        out.forEachIndexed { i, pl ->
            val isXt = pl.type == "xtream"
            val tag = "  [$i] ${pl.name} type=${pl.type} pl_id=${pl.plId} " +
                "status=${pl.status.ifBlank { "-" }} " +
                when {
                    // The password is logged as stars only, at most 8, never in clear.
                    isXt -> "host=${pl.xtreamHost} user=${pl.xtreamUser} pass=${"*".repeat(pl.xtreamPass.length.coerceAtMost(8))}"
                    pl.type == "m3u" -> "url=${pl.playlistUrl}"
                    else -> "host=${pl.xtreamHost} url=${pl.playlistUrl}"
                }
            Log.d("MacActivationService", tag)
        }
        return out
    }

    internal fun hasInjectSource(pl: InjectedPlaylist): Boolean = pl.hasInjectSource()

    private fun withResolvedPanelFields(pl: InjectedPlaylist): InjectedPlaylist = pl.withResolvedPanelFields()

    /** Injection de fond de la playlist principale, puis enregistrement passif des autres. */
    private suspend fun startSilentInjection(
        primary: InjectedPlaylist,
        autoLoadCats: List<AutoLoadCategory>,
        resolvedPlaylists: List<InjectedPlaylist>,
        status: String,
        expiresAt: Long,
        daysLeft: Int,
        primaryIdx: Int,
        autoLoad: Boolean,
    ) {
        try {
            runFollowUpAfterInjection(primary, primaryIdx, autoLoadCats, autoLoad, resolvedPlaylists, status, expiresAt, daysLeft)
        } catch (e: Exception) {
            Log.w(TAG, "Silent injection failed", e)
        }
    }

    /** Aucune playlist injectable : garde la démo et note pourquoi. */
    private suspend fun injectMissingCredentials(resolvedPlaylists: List<InjectedPlaylist>) {
        saveResolvedPlaylistsNotice(resolvedPlaylists)
    }
}
