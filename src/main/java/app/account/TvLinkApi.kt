/*
 * Client for the TV's account-linking server, covering the device-code flow, the e-mail OTP flow
 * that ends in a ticket, logout, stream requests and the device list. Every call goes through
 * sendRequest, which adds the API key, optionally the stored bearer token, and turns the reply
 * into a Reponse of HTTP code plus JSON. Successful links pass through saveAccount, which writes
 * the token that later token-using requests read back through currentSessionToken. OTP calls run
 * in order: sendOtp, then verifyOtp, whose ticket is handed to linkTicket; device codes go from
 * requestDeviceCode to pollDeviceCode or associateDeviceCode.
 */
package app.account

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import app.playlist3.PlaylistRepository
import app.settings3.DataStoreHolder
import app.settings3.SettingsStore
import app.ui.common.parseDevices
import app.ui.helpers.parseAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.URLEncoder

class TvLinkApi(
    private val httpClient: OkHttpClient,
    private val settingsStore: SettingsStore,
    private val playlistRepository: PlaylistRepository,
    private val context: Context,
) {
    /**
     * Paths starting with "/" are appended to this value with no separator added.
     */
    private val baseUrl: String by lazy { BuildConfig.LINK_API_BASE_URL }

    /**
     * Also used for the empty body sent by POST, PUT and PATCH when no JSON is given.
     */
    private val json = "application/json; charset=utf-8".toMediaType()

    // Compte courant, observé depuis les paramètres
    val settingsState = settingsStore.scopedFlow.map { m -> m[DataStoreHolder.keySettings] }
        .stateIn(CoroutineScope(Dispatchers.IO + SupervisorJob()), SharingStarted.Eagerly, null)

    // -------------------------------------------------------------------------
    // Étape 1 — Générer un code affichable sur l'écran TV
    // -------------------------------------------------------------------------

    suspend fun requestDeviceCode(): CodeTv? = runCatching {
        val body = buildDeviceInfo() // MAC + infos appareil
        val res  = sendRequest("POST", "/device-code", body, useSessionToken = true)
        val j    = res.json
        if (res.code == 200 && j.optBoolean("ok")) CodeTv(
            codeAppareil   = j.optString("device_code"),
            codeAffichage  = j.optString("user_code"),
            verificationURI = j.optString("verification_uri").removePrefix("https://"),
            verificationURIComplet = j.optString("verification_uri_complete"),
            expiresIn      = j.optInt("expires_in", 600),
            interval       = j.optInt("interval", 5).coerceAtLeast(3),
        ) else null
    }.getOrNull()

    // -------------------------------------------------------------------------
    // Étape 2 — Interroger jusqu'à ce que l'utilisateur ait entré le code
    // -------------------------------------------------------------------------

    suspend fun pollDeviceCode(code: CodeTv): Any = try {
        val body = JSONObject().put("device_code", code.codeAppareil)
        // No bearer token is sent; the device code alone identifies the request.
        val res  = sendRequest("POST", "/device-code/poll", body, useSessionToken = false)
        val j    = res.json
        when (j.optString("status")) {
            "linked" -> {
                val token = j.optString("account_token")
                val compte = j.optJSONObject("compte")
                // The token is stored before returning, so later token-using requests already
                // carry it; a blank token stores nothing.
                saveAccount(token, compte)
                // Prefers the "compte" object from this response and falls back to the account
                // already held in settings.
                StreamFailure(compte?.let { parseAccount(it) }
                    ?: settingsState.value)
            }
            "expired" -> Status.error
            else      -> {
                // A pending or unrecognised status gives Status.ok unless the HTTP code is 404.
                if (res.code == 404) Status.error else Status.ok // pending
            }
        }
    } catch (e: IOException) {
        // A network failure, or a non-JSON reply rethrown as IOException by sendRequest, returns
        // the same value as a pending response; other exceptions propagate.
        Status.ok
    }

    // -------------------------------------------------------------------------
    // Étape 3 — Associer l'appareil à un compte avec le code saisi
    // -------------------------------------------------------------------------

    suspend fun associateDeviceCode(code: CodeTv, rawCode: String): Any = try {
        val body = JSONObject()
            .put("device_code", code.codeAppareil)
            .put("code", rawCode.filter { it.isDigit() })
        val res = sendRequest("POST", "/device-code/associer", body, useSessionToken = false)
        val j      = res.json
        val status = res.code

        // Succès : token + compte renvoyés directement
        if (j.optBoolean("ok") && !j.optString("account_token").isBlank()) {
            val token  = j.optString("account_token")
            val compte = j.optJSONObject("compte")
            saveAccount(token, compte)
            Action.skip
        }
        // 409 avec ticket : un choix est requis
        else if (status == 409 && !j.optString("ticket").isBlank()) {
            val s = j.optJSONObject("situation")
            // Missing situation fields default to decision "ok" and 3 remaining removals.
            Choice(Connexion(
                ticket    = j.optString("ticket"),
                situation = Situation(
                    decision          = s?.optString("decision", "ok") ?: "ok",
                    appareils         = parseDevices(s?.optJSONArray("appareils")),
                    retraitsRestants  = s?.optInt("retraits_restants", 3) ?: 3,
                )
            ))
        }
        // Erreurs métier
        else when (j.optString("code")) {
            "EMAIL_ABSENT"          -> Action.decline
            "DEJA_RELIE"            -> Action.dismiss
            "APPAREIL_NON_ACTIVE"   -> Action.retry
            "CODE_FAUX"             -> RemainingRetries(j.optInt("restants", 0))
            else                    -> when (status) {
                // Reached only when the body's code is unknown or absent; a known code takes
                // precedence over the HTTP status.
                429  -> Action.cancel
                else -> Action.confirm // erreur générique
            }
        }
    } catch (e: IOException) {
        // A network failure or a non-JSON reply maps to Action.accept.
        Action.accept
    }

    // -------------------------------------------------------------------------
    // Liaison OTP
    // -------------------------------------------------------------------------

    suspend fun sendOtp(email: String, lang: String): LoginResult = try {
        // Any language other than "fr" is sent as "en", so "de" becomes "en".
        val body = JSONObject().put("email", email).put("lang", if (lang == "fr") "fr" else "en")
        val res  = sendRequest("POST", "/otp/send", body, useSessionToken = false)
        when {
            // 429 is tested before the body, so a rate-limit reply is never read as success.
            res.code == 429    -> LoginResult.TropDeTentatives
            res.json.optBoolean("ok") -> LoginResult.Ok
            else               -> LoginResult.Refuse
        }
    } catch (e: IOException) {
        LoginResult.Reseau
    }

    suspend fun verifyOtp(email: String, code: String): Pair<LoginResult, Connexion?> = try {
        val mac  = getMacAddress()
        val body = JSONObject().put("email", email).put("code", code).put("mac", mac)
        val res  = sendRequest("POST", "/otp/verify", body, useSessionToken = false)
        val j    = res.json

        when {
            res.code == 429 -> LoginResult.TropDeTentatives to null
            // Success needs both "ok" and a non-blank ticket; that ticket is what linkTicket
            // expects.
            j.optBoolean("ok") && !j.optString("ticket").isBlank() -> {
                val s = j.optJSONObject("situation")
                LoginResult.Ok to Connexion(
                    ticket    = j.optString("ticket"),
                    situation = Situation(
                        decision         = s?.optString("decision", "ok") ?: "ok",
                        appareils        = parseDevices(s?.optJSONArray("appareils")),
                        retraitsRestants = s?.optInt("retraits_restants", 3) ?: 3,
                    )
                )
            }
            else -> LoginResult.Refuse to null
        }
    } catch (e: IOException) {
        LoginResult.Reseau to null
    }

    suspend fun linkTicket(ticket: String, action: String, toRemoveMac: String?): Pair<LoginResult, Any?> = try {
        val body = buildDeviceInfo()
            .put("ticket", ticket)
            .put("action", action)
        // remove_mac is added only when a MAC was given.
        toRemoveMac?.let { body.put("remove_mac", it) }

        val res = sendRequest("POST", "/tv/link", body, useSessionToken = true)
        val j   = res.json

        when {
            // The ok flag is tested before any status code, so an ok body wins over a 429 or 409
            // code.
            j.optBoolean("ok") -> {
                val token  = j.optString("account_token")
                val compte = j.optJSONObject("compte")
                saveAccount(token, compte)
                LoginResult.Ok to null
            }
            res.code == 429 -> {
                val s = j.optJSONObject("situation")
                val situation = Situation(
                    decision         = s?.optString("decision", "ok") ?: "ok",
                    appareils        = parseDevices(s?.optJSONArray("appareils")),
                    retraitsRestants = s?.optInt("retraits_restants", 3) ?: 3,
                )
                // Unlike the other failures, a 429 also returns the parsed situation.
                LoginResult.TropDeTentatives to situation
            }
            res.code == 401 -> LoginResult.Expire to null
            // A 409 carrying DEJA_RELIE is matched before the generic 409 branch, which returns
            // the situation for a choice.
            res.code == 409 && j.optString("code") == "DEJA_RELIE" -> LoginResult.DejaRelie to null
            res.code == 409                                        -> LoginResult.ChoixRequis to j.optJSONObject("situation").let { s ->
                Situation(
                    decision         = s?.optString("decision", "ok") ?: "ok",
                    appareils        = parseDevices(s?.optJSONArray("appareils")),
                    retraitsRestants = s?.optInt("retraits_restants", 3) ?: 3,
                )
            }
            else -> LoginResult.Refuse to null
        }
    } catch (e: IOException) {
        // A network failure or a non-JSON reply gives Reseau with no situation.
        LoginResult.Reseau to null
    }

    // -------------------------------------------------------------------------
    // Utilitaires partagés
    // -------------------------------------------------------------------------

    suspend fun getMacAddress(): String = withContext(Dispatchers.IO) {
        // The lookup runs on the IO dispatcher, so callers may suspend here.
        NetworkUtils().getMacAddress(context)
    }

    /**
     * Reads one value from the flow and returns it; it may be null or blank, and sendRequest then
     * omits the Authorization header.
     */
    suspend fun currentSessionToken() = settingsStore.sessionTokenFlow.first()

    // Corps commun : MAC et infos de l'appareil
    private suspend fun buildDeviceInfo(): JSONObject {
        val mac  = getMacAddress()
        // The model is capped at 80 characters. The name comes from the global "device_name"
        // setting and falls back to Build.MODEL when that read fails or returns blank, then is
        // capped at 60.
        val body = JSONObject()
            .put("mac",      mac)
            .put("model",    (Build.MANUFACTURER + " " + Build.MODEL)
                .trim().take(80))
            .put("platform", "ANDROID")
        val name = runCatching {
            Settings.Global.getString(context.contentResolver, "device_name")
        }.getOrNull()
        body.put("name", (name?.takeIf { !it.isBlank() }
            ?: Build.MODEL).take(60))
        return body
    }

    private suspend fun saveAccount(token: String, compte: JSONObject?) {
        // Sans token, rien n'est enregistré
        if (token.isBlank()) return
        // The token goes to the second data store under keySessionToken; the account JSON, when
        // present, is stored through saveParentalPinSession.
        DataStoreHolder.getDataStore2(settingsStore.appContext).edit { prefs ->
            prefs[DataStoreHolder.keySessionToken] = token
        }
        // Mise à jour de l'objet compte enregistré
        compte?.let {
            settingsStore.saveParentalPinSession(compte.toString())
        }
    }

    suspend fun logout() {
        // Any failure of the server call is swallowed, so the local token is overwritten even
        // offline.
        runCatching {
            val body = JSONObject().put("mac", getMacAddress())
            sendRequest("POST", "/tv/logout", body, useSessionToken = true)
        }
        DataStoreHolder.getDataStore2(settingsStore.appContext).edit { prefs ->
            prefs[DataStoreHolder.keySessionToken] = ""
        }
    }

    // -------------------------------------------------------------------------
    // Réseau bas niveau
    // -------------------------------------------------------------------------

    private suspend fun sendRequest(
        method: String,
        path: String,
        body: JSONObject? = null,
        useSessionToken: Boolean = false,
    ): Reponse = withContext(Dispatchers.IO) {
        // The API key header is sent on every request; Authorization is added only on request.
        val reqBuilder = Request.Builder()
            .url(baseUrl + path)
            .header("X-Api-Key", BuildConfig.LINK_API_KEY)
            .header("Content-Type", "application/json")

        if (useSessionToken) {
            val token = currentSessionToken()
            if (!token.isNullOrBlank()) {
                reqBuilder.header("Authorization", "Bearer $token")
            }
        }

        // A null body becomes an empty JSON-typed body for non-GET methods; GET sends none.
        val rb = body?.toString()?.toRequestBody(json)
        // Any method other than GET, PATCH or PUT is sent as POST.
        val req = when (method) {
            "GET"   -> reqBuilder.get().build()
            "PATCH" -> reqBuilder.patch(rb ?: "".toRequestBody(json)).build()
            "PUT"   -> reqBuilder.put(rb ?: "".toRequestBody(json)).build()
            else    -> reqBuilder.post(rb ?: "".toRequestBody(json)).build()
        }

        // execute blocks, which is why this runs on the IO dispatcher; use closes the response.
        httpClient.newCall(req).execute().use { res ->
            val jtext = res.body?.string().orEmpty().ifEmpty { "{}" }
            // An empty body parses as "{}". An error HTTP status is returned, not thrown; only a
            // non-JSON body is raised, as IOException, so callers' IOException handlers cover it.
            val parsed = try {
                JSONObject(jtext)
            } catch (e: JSONException) {
                throw IOException("Non-JSON response (HTTP ${res.code})", e)
            }
            Reponse(res.code, parsed)
        }
    }

    /**
     * Exceptions are not caught here and reach the caller.
     */
    suspend fun requestStream(channelId: String, force: Boolean): Reponse {
        val mac = getMacAddress()
        val body = JSONObject().put("mac", mac).put("force", force)
        return sendRequest("POST", "/stream/$channelId", body, useSessionToken = true)
    }

    suspend fun fetchDevices(): List<Any?> = try {
        val mac = getMacAddress()
        // The MAC is URL-encoded because it travels in the query string.
        val res = sendRequest("GET", "/tv/me?mac=${URLEncoder.encode(mac, "UTF-8")}", useSessionToken = true)
        // A 401 returns an empty list without touching stored data.
        if (res.code == 401) {
            emptyList()
        } else {
            val j = res.json.optJSONObject("compte")
            // The account object is saved whenever the reply contains one.
            j?.let { settingsStore.saveParentalPinSession(it.toString()) }
            val appareils = res.json.optJSONArray("appareils")
            parseDevices(appareils)
        }
    } catch (e: IOException) {
        emptyList()
    }
}
