package com.evrino.player.data.account

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.evrino.player.BuildConfig
import com.evrino.player.data.PanelEndpoints
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.settings.SettingsDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Compte cote TV : code appareil, OTP email, liaison par ticket, liste des appareils du compte
 * et appels de lecture (POST /stream/...).
 */
@Singleton
class AccountRepository @Inject constructor(
    @Named("SecureClient") private val okHttpClient: OkHttpClient,
    private val settingsDataStore: SettingsDataStore,
    private val playlistRepository: PlaylistRepository,
    @ApplicationContext private val context: Context
) {
    /**
     * SupervisorJob keeps the eager compte collection alive if another child fails. compte is null
     * until the first stored value is read.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * The 10 second limit covers one whole call, so a full failover can take 10 seconds per base.
     */
    private val client: OkHttpClient by lazy {
        okHttpClient.newBuilder().callTimeout(10, TimeUnit.SECONDS).build()
    }

    private val JSON_TYPE = "application/json; charset=utf-8".toMediaType()

    /** Resume compte, lu depuis le stockage local et diffuse en direct. */
    val compte: StateFlow<CompteResume?> =
        settingsDataStore.accountResumeFlow
            .map { json ->
                if (json.isBlank()) null
                else runCatching { CompteResume.depuis(JSONObject(json)) }.getOrNull()
            }
            .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * A blank value means no session; majDepuisCheckMac relies on this.
     */
    suspend fun jeton(): String = settingsDataStore.accountTokenFlow.first()

    /** URLs de base du backend compte : surchargeable en debug (prop debug.rsktv.comptes), prioritaire. */
    private fun bases(): List<String> {
        val surcharge = runCatching {
            // Release builds never read the system property.
            if (!BuildConfig.DEBUG) return@runCatching ""
            val c = Class.forName("android.os.SystemProperties")
            (c.getMethod("get", String::class.java).invoke(null, "debug.rsktv.comptes") as? String)
                ?.trim()?.trimEnd('/').orEmpty()
        }.getOrDefault("")
        // The debug override is used only if it starts with "http". It is tried first and the
        // panel bases follow as fallbacks.
        return if (surcharge.startsWith("http")) listOf(surcharge) + PanelEndpoints.bases()
        else PanelEndpoints.bases()
    }

    data class Reponse(val code: Int, val json: JSONObject)

    private fun nomAppareil(): String {
        /**
         * The system setting may be missing or unreadable; Build.MODEL is the fallback.
         */
        val systeme = runCatching { Settings.Global.getString(context.contentResolver, "device_name") }.getOrNull()
        val brut = if (!systeme.isNullOrBlank()) systeme else Build.MODEL
        /**
         * Caps the name at 60 characters. The model field in identite() is capped at 80.
         */
        return brut.take(60)
    }

    private suspend fun mac(): String =
        withContext(Dispatchers.IO) { playlistRepository.getMacAddress() }

    // corps partage des endpoints device : identite appareil
    private suspend fun identite(): JSONObject = JSONObject()
        .put("mac", mac())
        .put("model", (Build.MANUFACTURER + " " + Build.MODEL).trim().take(80))
        .put("platform", "ANDROID")
        .put("name", nomAppareil())

    data class CodeTv(
        val codeAppareil: String, val codeCourt: String, val url: String,
        val urlComplete: String, val expireDansSec: Int, val intervalleSec: Int
    )

    /** Demande un code appareil (POST /device-code) ; null si refus ou erreur. */
    suspend fun demanderCodeTv(): CodeTv? = runCatching {
        val reponse = appel("POST", "/device-code", identite(), avecJeton = true)
        // A non-200 reply or a missing ok flag yields null, the same as a network failure.
        if (reponse.code != 200 || !reponse.json.optBoolean("ok")) return@runCatching null
        CodeTv(
            codeAppareil = reponse.json.optString("device_code"),
            codeCourt = reponse.json.optString("user_code"),
            // nettoye pour l'affichage : sans le prefixe https://
            url = reponse.json.optString("verification_uri").removePrefix("https://"),
            urlComplete = reponse.json.optString("verification_uri_complete"),
            expireDansSec = reponse.json.optInt("expires_in", 600),
            intervalleSec = reponse.json.optInt("interval", 5).coerceAtLeast(3)
        )
    }.getOrNull()

    sealed class Scrutation {
        object EnAttente : Scrutation()
        data class Relie(val compte: CompteResume?) : Scrutation()
        object Expire : Scrutation()
        data class Erreur(val message: String) : Scrutation()
    }

    /**
     * Interroge le serveur sur le code appareil.
     * Relie (jeton + resume enregistres) | Expire (statut expired ou 404) | EnAttente (sinon, ou erreur reseau).
     */
    suspend fun scruter(tv: CodeTv): Scrutation = try {
        val reponse = appel(
            methode = "POST",
            chemin = "/device-code/poll",
            corps = JSONObject().put("device_code", tv.codeAppareil)
        )
        when {
            reponse.json.optString("status") == "linked" -> {
                val token = reponse.json.optString("account_token")
                val compteJson = reponse.json.optJSONObject("compte")
                enregistrerSession(token, compteJson)
                // Prefers the summary the server just returned; the stored value is used only when
                // the response carries none.
                Scrutation.Relie(compteJson?.let { CompteResume.depuis(it) } ?: compte.value)
            }
            // A 404 on poll is treated as expiry. Any other status, including errors from every
            // base, keeps waiting.
            reponse.json.optString("status") == "expired" || reponse.code == 404 -> Scrutation.Expire
            else -> Scrutation.EnAttente
        }
    } catch (_: IOException) { Scrutation.EnAttente }

    sealed class Association {
        object Ok : Association()                                      // appareil rattache
        data class Choix(val connexion: Connexion) : Association()     // ticket + situation du compte
        object SansEmail : Association()
        object DejaRelie : Association()
        object NonActive : Association()
        data class Faux(val restants: Int) : Association()             // code errone, essais restants
        object Expire : Association()
        object Trop : Association()                                    // HTTP 429
        object Reseau : Association()
    }

    /** Associe l'appareil a un compte avec le code chiffre saisi (seuls les chiffres sont envoyes). */
    suspend fun associer(tv: CodeTv, chiffres: String): Association = try {
        val corps = JSONObject().put("device_code", tv.codeAppareil)
            .put("code", chiffres.filter { it.isDigit() })
        val p = appel("POST", "/device-code/associer", corps)
        val code = p.json.optString("code")
        // Order matters: a usable token wins, then a 409 with a ticket. Named error codes come
        // before the 429 check. Anything unrecognised is reported as expired.
        when {
            p.json.optBoolean("ok") && p.json.optString("account_token").isNotBlank() -> {
                enregistrerSession(p.json.optString("account_token"), p.json.optJSONObject("compte"))
                Association.Ok
            }
            p.code == 409 && p.json.optString("ticket").isNotBlank() ->
                Association.Choix(Connexion(p.json.optString("ticket"), Situation.depuis(p.json.optJSONObject("situation"))))
            code == "EMAIL_ABSENT" -> Association.SansEmail
            code == "DEJA_RELIE" -> Association.DejaRelie
            code == "APPAREIL_NON_ACTIVE" -> Association.NonActive
            // Missing count means no attempts left.
            code == "CODE_FAUX" -> Association.Faux(p.json.optInt("restants", 0))
            p.code == 429 -> Association.Trop
            else -> Association.Expire
        }
    } catch (_: IOException) { Association.Reseau }

    /** OTP email, envoi. langue "fr", sinon "en". */
    suspend fun envoyerCodeEmail(email: String, langue: String): Resultat = try {
        // Any language other than "fr" is sent as "en".
        val p = appel("POST", "/otp/send", JSONObject().put("email", email)
            .put("lang", if (langue == "fr") "fr" else "en"))
        when {
            p.code == 429 -> Resultat.TropDeTentatives
            p.json.optBoolean("ok") -> Resultat.Ok
            else -> Resultat.Refuse
        }
    } catch (_: IOException) { Resultat.Reseau }

    /** OTP email, verification (MAC incluse) => ticket + situation du compte. 429 => TropDeTentatives. */
    suspend fun verifierCodeEmail(email: String, code: String): Pair<Resultat, Connexion?> = try {
        val p = appel("POST", "/otp/verify", JSONObject()
            .put("email", email).put("code", code).put("mac", mac()))
        when {
            p.code == 429 -> Resultat.TropDeTentatives to null
            p.json.optBoolean("ok") && p.json.optString("ticket").isNotBlank() ->
                Resultat.Ok to Connexion(p.json.optString("ticket"), Situation.depuis(p.json.optJSONObject("situation")))
            else -> Resultat.Refuse to null
        }
    } catch (_: IOException) { Resultat.Reseau to null }

    /**
     * Lie l'appareil au compte avec un ticket (POST /tv/link), en retirant eventuellement une autre MAC.
     * Au succes, le jeton et le resume du compte sont enregistres.
     */
    suspend fun lierAvecTicket(
        ticket: String,
        action: String,
        retirerMac: String? = null
    ): Pair<Resultat, Situation?> = try {
        val corps = identite().put("ticket", ticket).put("action", action)
        // remove_mac is sent only when another device is being removed.
        if (retirerMac != null) corps.put("remove_mac", retirerMac)
        val p = appel("POST", "/tv/link", corps, avecJeton = true)
        when {
            p.json.optBoolean("ok") -> {
                val jetonSession = p.json.optString("account_token")
                val compteJson = p.json.optJSONObject("compte")
                enregistrerSession(jetonSession, compteJson)
                Resultat.Ok to null
            }
            // Rate limiting still passes on the account situation so it can be shown.
            p.code == 429 -> Resultat.TropDeTentatives to Situation.depuis(p.json.optJSONObject("situation"))
            p.code == 401 -> Resultat.Expire to null
            // Checked before the generic 409 so an already linked device is not offered a choice.
            p.code == 409 && p.json.optString("code") == "DEJA_RELIE" -> Resultat.DejaRelie to null
            p.code == 409 -> Resultat.ChoixRequis to Situation.depuis(p.json.optJSONObject("situation"))
            else -> Resultat.Refuse to null
        }
    } catch (_: IOException) { Resultat.Reseau to null }

    /** Liste les appareils du compte (GET /tv/me) et met a jour le resume compte s'il est fourni. */
    suspend fun appareils(): List<Appareil> = try {
        // The MAC is URL-encoded because it travels in the query string.
        val p = appel("GET", "/tv/me?mac=" + URLEncoder.encode(mac(), "UTF-8"), avecJeton = true)
        // An invalid session gives an empty list and leaves the stored summary unchanged.
        if (p.code == 401) emptyList()
        else {
            p.json.optJSONObject("compte")?.let { settingsDataStore.saveAccountResume(it.toString()) }
            Appareil.liste(p.json.optJSONArray("appareils"))
        }
    } catch (_: IOException) { emptyList() }

    /** Deconnexion best-effort cote serveur, puis effacement du jeton local. */
    suspend fun deconnecter() {
        // The server result and any failure are ignored. The local token is cleared regardless,
        // but the stored summary is kept.
        runCatching { appel("POST", "/tv/logout", JSONObject().put("mac", mac()), avecJeton = true) }
        settingsDataStore.saveAccountToken("")
    }

    /**
     * Mise a jour depuis un check-mac : un `account_token` fourni ouvre la session ; sinon, si une
     * session existe deja, le resume compte est remplace.
     */
    suspend fun majDepuisCheckMac(compteJson: JSONObject?) {
        val token = compteJson?.optString("account_token").orEmpty()
        if (token.isNotBlank()) enregistrerSession(token, compteJson)
        else if (jeton().isBlank()) return
        else settingsDataStore.saveAccountResume(compteJson?.toString().orEmpty())
    }

    private suspend fun enregistrerSession(jeton: String, compteJson: JSONObject?) {
        // A blank token stores nothing, not even the summary, so a summary is never saved without
        // a session.
        if (jeton.isBlank()) return
        settingsDataStore.saveAccountToken(jeton)
        compteJson?.let { settingsDataStore.saveAccountResume(it.toString()) }
    }

    // ------------------------------------------------------------------
    // Appel de base (GET/POST JSON, vers la base active, avec fail-over)
    // ------------------------------------------------------------------

    internal suspend fun appelSession(methode: String, chemin: String, corps: JSONObject? = null): Reponse =
        appel(methode, chemin, corps, avecJeton = true)

    internal suspend fun lecture(action: String, force: Boolean = false): Reponse =
        appel("POST", "/stream/" + action, JSONObject().put("mac", mac()).put("force", force), avecJeton = true)

    /**
     * Tries each base in order. Any reply other than 503 or a network failure is returned at once,
     * including 4xx, so the next base is never asked. If every base fails, the caller gets the
     * last failure.
     */
    private suspend fun appel(
        methode: String,
        chemin: String,
        corps: JSONObject? = null,
        avecJeton: Boolean = false
    ): Reponse = withContext(Dispatchers.IO) {
        var derniere: Reponse? = null
        var panne: IOException? = null
        for (base in bases()) {
            val b = Request.Builder().url(base + chemin)
                .header("Accept", "application/json")
            // The token header is sent only when a session token is stored.
            if (avecJeton) jeton().let { if (it.isNotBlank()) b.header("X-RSTV-Token", it) }
            val req = when (methode) {
                "GET" -> b.get().build()
                else -> b.post((corps ?: JSONObject()).toString().toRequestBody(JSON_TYPE)).build()
            }
            try {
                client.newCall(req).execute().use { rep ->
                    if (rep.code == 503) {
                        // The body of a 503 is not read. The synthetic error makes the loop move
                        // on to the next base.
                        derniere = Reponse(503, JSONObject().put("error", "ACTIVATION_DOWN"))
                        return@use
                    }
                    val texte = rep.body?.string().orEmpty()
                    // A body that is not JSON becomes an empty object, so callers' opt* reads fall
                    // back to their defaults.
                    val json = runCatching { JSONObject(texte) }.getOrDefault(JSONObject())
                    derniere = Reponse(rep.code, json)
                }
            } catch (e: IOException) {
                // A network error moves on to the next base; after the last one it is thrown, as
                // the callers' IOException handlers expect.
                panne = e
                derniere = Reponse(0, JSONObject().put("error", "NETWORK"))
            }
            // 503 ou erreur reseau : essayer la base suivante
            derniere?.let { if (!(it.code == 503 || it.json.optString("error").startsWith("NETWORK"))) return@withContext it }
        }
        if (derniere?.code == 0) throw panne!!
        // Only reached when bases() is empty; this reports it as a network failure with code 0.
        derniere ?: Reponse(0, JSONObject().put("error", "NETWORK"))
    }

    data class Connexion(val ticket: String, val situation: Situation)

    companion object {
        private const val TAG = "AccountRepository"
    }
}
