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
import com.evrino.player.util.IntegrityGuard
import com.evrino.player.util.RequestSigner
import com.evrino.player.util.Secrets
import com.evrino.player.util.StorageProbe
import com.evrino.player.util.Txt
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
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

@Singleton
class MacActivationService @Inject constructor(
    private val repository          : PlaylistRepository,
    private val okHttpClient        : OkHttpClient,
    private val settingsDataStore   : SettingsDataStore,
    private val watchReporter       : WatchReporter,
    private val context             : Context,
    @javax.inject.Named("injection") private val injectionScope : CoroutineScope,
) {
    companion object {
        private const val TAG = "MacActivationService"
    }

    // ─── Back-off HTTP 429 (mémoire + persisté via SettingsDataStore) ───
    // Hiérarchie des valeurs :
    //  - Valeur Retry-After du serveur (prioritaire).
    //  - Palier progressif : 60s, 120s, 240s, 480s, 600s (max) selon le nombre de
    //    429 consécutifs.
    @Volatile private var backoffUntil           = 0L
    @Volatile private var consecutive429         = 0
    // 🎯 Fallback Tizen : 1 seul retry SAMSUNG_TIZEN si la requête précédente
    //    (ANDROID) a renvoyé 2xx + 0 playlists. Le flag évite les retries multiples.
    @Volatile private var lastTriedTizenFallback = false

    private val _diagnostics = MutableStateFlow(ActivationDiagnostics())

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
        watchReporter.setMac(mac)
        repository.getIpAddress()
        // Tronqué à 40 caractères
        val model     = Build.MODEL.take(40)
        val storedKey   = settingsDataStore.getDeviceKeyFlow().first()
        val storedToken = settingsDataStore.getDeviceTokenFlow().first()
        // A failed read counts as no account token, so the header is omitted.
        val accountToken = runCatching { settingsDataStore.getAccountTokenFlow().first() }.getOrDefault("")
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
        updateDiagnostics { copy(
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
        updateDiagnostics { copy(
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
            updateDiagnostics { copy(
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
            daysRemaining        = daysRemaining,
            expiresAtEpoch       = expiresAtEpoch,
            playlists            = playlists,
            subDaysRemaining     = subDaysRemain,
            subExpiresAtEpoch    = subExpiresAt,
            activePlaylistId     = activePlId,
            defaultPlaylistId    = defaultPlId,
            autoLoad             = autoLoad,
            autoLoadCategories   = autoLoadCats,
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

}
