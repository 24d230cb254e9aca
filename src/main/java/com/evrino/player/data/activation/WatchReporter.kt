/*
 * Reports playback activity and errors to a remote panel with fire-and-forget HTTP GET calls on a
 * background IO scope. Setting mac to a new non-empty value starts a heartbeat loop. onPlay
 * records the current title, kind and stream id, then sends one watch report after a settle delay
 * unless onStop or a newer onPlay cancels it first. onError sorts the error into a category,
 * builds a French message and throttles repeats. Nothing is sent while mac is empty, and title
 * data is sent only when PrivacyConsent allows tracking.
 */
package com.evrino.player.data.activation

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.evrino.player.data.PanelEndpoints
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.util.PrivacyConsent
import com.evrino.player.util.Secrets
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Signale au panel l'élément en cours de lecture (une fois, après un délai de
 * stabilisation), les erreurs rencontrées, et un battement périodique portant
 * l'adresse MAC tant qu'elle est connue.
 *
 * Best effort : un échec réseau est seulement journalisé.
 */
@Singleton
class WatchReporter @Inject constructor(
    @Named("SecureClient") private val client: OkHttpClient,
    @ApplicationContext private val context: Context
) {
    init {
        // Le choix de suivi enregistré est relu dès que le reporter existe.
        PrivacyConsent.init(context)
    }

    /**
     * Set from outside and read by the background jobs. Only a change to a non-empty value
     * restarts the heartbeat; setting it back to empty leaves the loop running, but battre then
     * skips every beat.
     */
    @Volatile
    var mac: String = ""
        set(value) {
            val changed = value != field
            field = value
            if (changed && value.isNotEmpty()) demarrerBattement()
        }

    // Contexte en français pour le message d'erreur
    private val contexteFr: Context by lazy {
        // Copies the app configuration and forces the French locale, so getString resolves French
        // resources whatever the device language is.
        val c = Configuration(context.resources.configuration)
        c.setLocale(Locale.FRENCH)
        context.createConfigurationContext(c)
    }

    // Dédoublonnage : 1 erreur identique au plus toutes les 60 s (clé catégorie|message)
    private val erreursVues = ConcurrentHashMap<String, Long>()

    fun onError(e: AppError, contexte: String = "") {
        val mac = this.mac
        if (mac.isEmpty()) return
        if (!PrivacyConsent.suiviAutorise()) return
        val categorie = categorieDe(e)
        // Titre de l'erreur en français, ou nom de l'erreur à défaut
        val message = (try { contexteFr.getString(e.titleRes) } catch (ex: Exception) { e.name })
            .replace("\\s+".toRegex(), " ").trim().take(200)
        // Collapsing whitespace turns "Lecture\n  impossible " into "Lecture impossible" before
        // the cut to 200 characters; a blank result is dropped.
        if (message.isEmpty()) return
        val cle = "$categorie|$message"
        val maintenant = System.currentTimeMillis()
        val precedent = erreursVues[cle]
        // Example: a key sent at t=0 is dropped at t=30 s and sent again at t=70 s, because 70 000
        // − 0 ≥ 60 000.
        if (precedent != null && maintenant - precedent < ERREUR_REPOS_MS) return
        // The time is stored before the endpoint lookup and the request, so a send that is skipped
        // or fails still starts the 60 s window.
        erreursVues[cle] = maintenant
        val ctxt = contexte.replace("\\s+".toRegex(), " ").trim().take(160)
        // Only the first panel base is used; if there is none, nothing is sent.
        val urlBase = PanelEndpoints.bases().firstOrNull() ?: return
        val url = urlBase + "/api/error?mac=" + enc(mac) + "&app_key=" + enc(Secrets.panelAppKey) +
            "&code=" + enc(categorie) + "&message=" + enc(message) +
            (if (ctxt.isEmpty()) "" else "&context=" + enc(ctxt))
        scope.launch {
            try {
                // newBuilder keeps the injected client's settings but caps the whole call. The
                // response is closed unread, so its status is ignored.
                client.newBuilder().callTimeout(8, TimeUnit.SECONDS).build()
                    .newCall(Request.Builder().url(url).get().build()).execute().close()
            } catch (e: Exception) { Log.d(TAG, "erreur non transmise : ${e.message}") }
        }
    }

    private fun categorieDe(e: AppError): String {
        val n = e.name
        // The first matching branch wins. All tests are name prefixes except the three exact
        // network names: NO_INTERNET gives RESEAU, and any unmatched name gives AUTRE.
        return when {
            n.startsWith("STREAM") || n.startsWith("PLAYBACK") ||
                n.startsWith("CATCHUP") || n.startsWith("SUBTITLE") -> "PLAYBACK"
            n.startsWith("PLAYLIST") || n.startsWith("NO_ACTIVE") -> "PLAYLIST"
            n.startsWith("EPG") -> "EPG"
            n == "NO_INTERNET" || n == "TIMEOUT" || n == "SERVER_ERROR" -> "RESEAU"
            n.startsWith("CREDENTIALS") || n.startsWith("PROVIDER") || n.startsWith("NOT_ACTIVATED") ||
                n.startsWith("SUBSCRIPTION") || n.startsWith("ACCESS") || n.startsWith("ACTIVATION") ||
                n.startsWith("PIN") || n.startsWith("APP_NOT") -> "AUTH"
            else -> "AUTRE"
        }
    }

    /**
     * SupervisorJob stops one failed child from cancelling the heartbeat or other sends, and IO
     * suits the blocking execute calls.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var battement: Job? = null
    private var boucle: Job? = null

    @Volatile private var titre = ""
    @Volatile private var type = "live"   // live | vod | series | radio
    @Volatile private var flux = ""

    private fun demarrerBattement() {
        battement?.cancel()
        battement = scope.launch {
            // The first beat comes one full period after start, not immediately.
            while (isActive) { delay(PERIODE_CONFIRMATION_MS); battre() }
        }
    }

    private fun battre() {
        val mac = this.mac
        if (mac.isEmpty()) return
        val base = PanelEndpoints.bases().firstOrNull() ?: return
        // Example: 00:1a:2b:3c:4d:5e becomes 001a2b3c4d5e, then 3C4D5E.
        val key = mac.replace(":", "").takeLast(6).uppercase()
        val url = base + "/api/check-mac?mac=" + enc(mac) + "&key=" + enc(key) +
            "&app_key=" + enc(Secrets.panelAppKey) +
            "&app_version=" + enc("1.2.44") +
            "&build=" + enc("57-debug") +
            queryFragment()
        try {
            client.newBuilder().callTimeout(10, TimeUnit.SECONDS).build()
                .newCall(Request.Builder().url(url).get().build()).execute().close()
        } catch (e: Exception) { Log.d(TAG, "battement non transmis : ${e.message}") }
    }

    /** Suffixe title/kind/ch_id pour les appels au panel. */
    fun queryFragment(): String {
        val t = titre
        // battre uses this as well, so each heartbeat carries whatever is playing at beat time.
        if (t.isEmpty() || !PrivacyConsent.suiviAutorise()) return ""
        return "&title=" + enc(t) + "&kind=" + enc(type) +
            (if (flux.isNotEmpty()) "&ch_id=" + enc(flux) else "")
    }

    /** Appelé quand l'élément lu change. */
    fun onPlay(stream: Stream, isPreview: Boolean) {
        if (isPreview) return
        val name = stream.name.replace("\\s+".toRegex(), " ").trim().take(120)
        val k = when (stream.type) {
            StreamType.VOD -> "vod"; StreamType.SERIES -> "series"
            StreamType.RADIO -> "radio"; else -> "live"
        }
        // The same title and kind count as the same item even if the stream id differs. The
        // pending timer keeps running and flux is not updated.
        if (name == titre && k == type) return   // rien de nouveau
        titre = name; type = k; flux = stream.streamId?.toString() ?: ""
        boucle?.cancel()
        if (name.isEmpty()) return
        // Zapping example: playing A at t=0 and then B at t=10 s cancels A's job, so only B is
        // reported, at t=30 s.
        boucle = scope.launch {
            delay(DELAI_STABILISATION_MS)   // ignore un zapping rapide
            envoyer()
        }
    }

    /**
     * Clearing titre makes a later onPlay of the same item count as new and keeps title fields out
     * of heartbeats; type is kept.
     */
    fun onStop() { boucle?.cancel(); boucle = null; titre = ""; flux = "" }

    private fun envoyer() {
        val mac = this.mac
        // titre is read after the delay, so the report names the item current at send time.
        if (mac.isEmpty() || titre.isEmpty()) return
        if (!PrivacyConsent.suiviAutorise()) return
        val urlBase = PanelEndpoints.bases().firstOrNull() ?: return
        val url = urlBase + "/api/watch?mac=" + enc(mac) + "&app_key=" + enc(Secrets.panelAppKey) + queryFragment()
        try {
            client.newBuilder().callTimeout(8, TimeUnit.SECONDS).build()
                .newCall(okhttp3.Request.Builder().url(url).get().build()).execute().close()
        } catch (e: Exception) { Log.d(TAG, "signalement non transmis : ${e.message}") }
    }

    /**
     * URLEncoder writes spaces as + and a literal + as %2B, so the replace turns only spaces into
     * %20: "a b+c" becomes "a%20b%2Bc".
     */
    private fun enc(s: String): String = URLEncoder.encode(s, "UTF-8").replace("+", "%20")

    private companion object {
        const val TAG = "WatchReporter"
        const val PERIODE_CONFIRMATION_MS = 240_000L
        const val DELAI_STABILISATION_MS = 20_000L
        const val ERREUR_REPOS_MS = 60_000L
        const val TITRE_MAX = 120
        const val MESSAGE_MAX = 200
    }
}
