/*
 * Keeps the app's parental, favourites, watch-progress and display preferences in step with the
 * account's /tv/prefs endpoint. demarrer starts a 30-second loop that calls tour, which chooses
 * between tirer (GET, then write into the DAO and DataStore through ecrire) and pousser (read
 * through lire, fingerprint, POST only changed sections). Both keep a JSON sync state in a private
 * SharedPreferences file: server timestamps already applied ("maj"), fingerprints of the last
 * synced local data ("emp"), playlists already pulled ("vu"), plus a cached copy of the server
 * prefs ("srv"). The Mutex keeps a pull and a push from interleaving their reads and writes of
 * that state.
 */
package com.evrino.player.data.account

import android.content.Context
import android.util.Log
import com.evrino.player.data.database.HiddenGroupEntity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.repository.PlaylistRepository
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.StreamType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject

/**
 * Synchronise les préférences (parental, favoris, en cours / déjà vu, affichage) entre l'appli
 * et le compte (/tv/prefs).
 *
 * Un tour toutes les 30 s une fois démarré :
 *  - connecté → pousse le local si une section y a changé depuis la dernière sync serveur
 *    (empreinte SHA-256) ; tire une section quand le serveur en a une version plus récente
 *    que celle déjà appliquée (maj horodatées) ;
 *  - déconnecté → remet à zéro l'état de synchro, sans toucher aux préférences locales.
 */
@Singleton
class SessionPrefsSync @Inject constructor(
    @ApplicationContext private val context: Context,
    private val comptes: AccountRepository,
    private val playlistRepository: PlaylistRepository,
    private val streamDao: StreamDao,
    private val settings: SettingsDataStore,
) {
    companion object {
        private const val TAG = "SessionPrefs"
        /**
         * Only these language codes are accepted from the server in ecrire; any other value is
         * ignored and the local choice is kept.
         */
        private val LANGUES = setOf("fr", "en", "es", "it", "ru", "ar", "tr")
        private val THEMES = setOf(
            "cinema_noir", "original", "obsidian_gold", "midnight_emerald",
            "royal_amethyst", "whatsapp", "light"
        )
        private val TAILLES = setOf("petit", "normal", "grand")
    }

    /**
     * SupervisorJob keeps the scope usable if a launched job fails, and Dispatchers.IO runs the
     * SharedPreferences, DAO and network calls off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Current loop job; demarrer checks it so that a second call does not start a parallel loop.
     */
    private var boucle: Job? = null
    /**
     * kotlinx Mutex is not reentrant, so code holding it must not call tirer or pousser; both
     * therefore chain their follow-up call after withLock returns.
     */
    private val verrou = Mutex()

    /**
     * Holds only sync bookkeeping under the keys "etat" and "srv"; clearing it never touches the
     * user's actual preferences.
     */
    private val preferences = context.getSharedPreferences("rstv_session_prefs", Context.MODE_PRIVATE)
    /**
     * Previous round's login status, used to detect login and logout transitions between rounds.
     */
    private var etaitConnecte = false
    /**
     * Counts rounds since the last login; with 30 s per round, rounds 1 to 9 push and round 10
     * pulls, so a forced pull happens about every 5 minutes.
     */
    private var tours = 0

    /**
     * Does nothing while a loop is already active; after cancellation or completion a new loop can
     * be started.
     */
    fun demarrer() {
        if (boucle?.isActive == true) return
        boucle = scope.launch {
            while (isActive) {
                // Any exception is logged and swallowed so that one failed round does not end the
                // loop.
                try { tour() } catch (e: Exception) { Log.w(TAG, "tour : ${e.message}") }
                delay(30_000)
            }
        }
    }

    private suspend fun tour() {
        // A blank token is treated as logged out.
        val connecte = comptes.jeton().isNotBlank()
        if (!connecte) {
            // Only the transition from logged in to logged out clears state; repeated logged-out
            // rounds do nothing.
            if (etaitConnecte) oublier()  // déconnexion : état de synchro remis à zéro, local intact
            etaitConnecte = false
            return
        }
        // First round after a login (or after startup) pulls everything before any push, so server
        // data is seen before local changes are sent.
        if (!etaitConnecte) {   // connexion fraîche : on tire tout
            etaitConnecte = true
            tours = 0
            tirer()
            return
        }
        tours++
        if (tours % 10 == 0) tirer() else pousser()   // tous les 10 tours on tire, sinon on pousse le local si besoin
    }

    /** Remise à zéro de l'état de synchro (déconnexion du compte) — les préférences locales restent en place. */
    fun oublier() {
        // Wipes "etat" and "srv"; afterwards every stored "maj" reads as 0, so the next pull
        // treats favourites and watch progress as a first application and merges them.
        preferences.edit().clear().apply()
    }

    // --- État local de synchronisation -----------------------------------------------------

    private fun etat(): JSONObject {
        // Missing or corrupt JSON falls back to an empty state instead of failing the round.
        val o = try { JSONObject(preferences.getString("etat", "{}")!!) }
        catch (_: Throwable) { JSONObject() }
        // Guarantees the "maj", "emp" and "vu" sub-objects exist, so the later getJSONObject calls
        // cannot throw.
        listOf("maj", "emp", "vu").forEach { if (!o.has(it)) o.put(it, JSONObject()) }
        return o
    }

    private fun ecrireEtat(e: JSONObject) {
        preferences.edit().putString("etat", e.toString()).apply()
    }

    /**
     * Last server prefs received by tirer or pousser; {} if none or unreadable.
     */
    private fun srv(): JSONObject =
        try { JSONObject(preferences.getString("srv", "{}")!!) } catch (_: Throwable) { JSONObject() }

    /**
     * Display settings share one state key across playlists; other sections are keyed per
     * playlist, e.g. ("favoris", "abc") gives "favoris|abc" while ("affichage", "abc") gives
     * "affichage".
     */
    private fun cleEtat(nom: String, cle: String) =
        if (nom == "affichage") nom else "$nom|$cle"

    /**
     * Compares serialized JSON, so any change in content or order changes the fingerprint; null is
     * hashed as the text "null".
     */
    private fun empreinte(o: Any?): String =
        SessionPrefs.sha256(o?.toString() ?: "null").take(16)

    // --- Contexte local --------------------------------------------------------------------

    private suspend fun playlistActive(): PlaylistEntity? =
        try { playlistRepository.getActivePlaylist() } catch (_: Throwable) { null }

    /**
     * Empty when there is no active playlist or clePlaylist yields null; callers then skip the
     * per-playlist sections.
     */
    private fun cle(p: PlaylistEntity?) =
        if (p != null) SessionPrefs.clePlaylist(p.xtreamHost, p.xtreamUser, p.url) ?: "" else ""

    /** Identifiant d'appareil envoyé à la synchronisation serveur. */
    private suspend fun mac(): String = try { playlistRepository.getMacAddress() } catch (_: Throwable) { "" }

    // --- Tirer (GET → fusion dans le local) ------------------------------------------------

    suspend fun tirer(sansPousser: Boolean = false) {
        // Without a token there is nothing to call, so the local state is left as it is.
        if (comptes.jeton().isBlank()) return
        // The block returns true only when the server answered 200 with a "prefs" object; that
        // result decides whether a push follows.
        val pousserApres = verrou.withLock {
            val reponse = try {
                comptes.appelSession("GET", "/tv/prefs?mac=" + URLEncoder.encode(mac(), "UTF-8"))
            } catch (_: IOException) {
                // A network failure ends the pull quietly; the next round tries again.
                return@withLock false
            }
            if (reponse.code != 200) return@withLock false
            val prefs = reponse.json.optJSONObject("prefs") ?: return@withLock false
            // Cached before applying so that pousser and lire("parental") can read the server's
            // latest data.
            preferences.edit().putString("srv", prefs.toString()).apply()

            val entity = playlistActive()
            val cle = cle(entity)
            val etat = etat()
            for (section in SessionPrefs.SECTIONS) {
                // Favourites and watch progress belong to a playlist and need both a key and the
                // entity, since lire and ecrire dereference it with !!.
                val site = section == "favoris" || section == "reprise"
                if (site && (cle.isEmpty() || entity == null)) continue
                val srv = prefs.optJSONObject(section) ?: continue
                val clef = cleEtat(section, cle)
                val majSrv = srv.optLong("maj")
                // optLong returns 0 for a section never applied, so any positive server timestamp
                // is newer; equal or older timestamps are skipped.
                if (majSrv <= etat.getJSONObject("maj").optLong(clef)) continue   // à jour
                val part = SessionPrefs.partActive(section, srv.opt("donnees"), cle)
                // No timestamp yet for this playlist's favourites or progress: merge server and
                // local instead of overwriting, so items added before the first sync are kept.
                if (etat.getJSONObject("maj").optLong(clef) == 0L && site) {
                    // Première appli de la playlist : fusion avec ce qui existe déjà en local
                    val local = lire(section, entity)
                    val fusion = if (section == "favoris")
                        SessionPrefs.fusionFavoris(part as JSONArray, local as JSONArray)
                    else SessionPrefs.fusionReprise(part as JSONObject, local as JSONObject)
                    ecrire(section, fusion, entity)
                    etat.getJSONObject("maj").put(clef, majSrv)
                    // An empty fingerprint never matches a computed one, so the next pousser sends
                    // the merged result back to the server.
                    etat.getJSONObject("emp").put(clef, "")   // empreinte vide → la fusion sera repoussée
                } else {
                    ecrire(section, part, entity)
                    etat.getJSONObject("maj").put(clef, majSrv)
                    // The fingerprint comes from a re-read of local data, not from part, because
                    // ecrire drops entries it cannot match to a stream; this keeps the next push
                    // from resending them.
                    etat.getJSONObject("emp").put(clef, empreinte(lire(section, entity)))
                }
            }
            // Marks the playlist as pulled, which stops pousser from forcing another pull for it.
            if (cle.isNotEmpty()) etat.getJSONObject("vu").put(cle, 1)
            ecrireEtat(etat)
            true
        }
        // Runs after the lock is released; sansPousser is set only by pousser's retry so that a
        // push cannot trigger itself again.
        if (pousserApres && !sansPousser) pousser()
    }

    // --- Pousser (POST) : uniquement si le local a changé depuis la dernière sync serveur --

    suspend fun pousser() {
        if (comptes.jeton().isBlank()) return
        val pl = playlistActive()
        val cle = cle(pl)
        // Playlist jamais tirée : on tire d'abord.
        if (cle.isNotEmpty() && !etat().getJSONObject("vu").has(cle)) {
            // tirer pushes afterwards on success; if the pull fails, nothing is pushed this round.
            tirer(); return
        }
        val ignorees = verrou.withLock {
            val etat = etat()
            val srv = srv()
            val sections = JSONObject()
            val empAPoser = HashMap<String, String>()
            for (section in SessionPrefs.SECTIONS) {
                val site = section == "favoris" || section == "reprise"
                if (site && (cle.isEmpty() || pl == null)) continue
                val local = lire(section, pl)
                val emp = empreinte(local)
                // Local data still matches the last synced fingerprint, so the section is left out
                // of the request.
                if (emp == etat.getJSONObject("emp").optString(cleEtat(section, cle))) continue  // inchangé
                // The payload is built by SessionPrefs from the local value, the server's cached
                // "donnees" for that section and the playlist key.
                val aEnvoyer = SessionPrefs.sectionAEnvoyer(section, local, srv.optJSONObject(section)?.opt("donnees"), cle)
                // Each sent section carries the device clock as its timestamp.
                sections.put(section, JSONObject().put("donnees", aEnvoyer).put("maj", System.currentTimeMillis()))
                empAPoser[section] = emp
            }
            // No changed section means no request at all.
            if (empAPoser.isEmpty()) return@withLock false
            val reponse = try {
                comptes.appelSession("POST", "/tv/prefs",
                    JSONObject().put("mac", mac()).put("sections", sections))
            } catch (_: IOException) {
                return@withLock false
            }
            if (reponse.code != 200) return@withLock false
            val prefs = reponse.json.optJSONObject("prefs") ?: return@withLock false
            preferences.edit().putString("srv", prefs.toString()).apply()
            // Only sections listed as applied get new "maj" and "emp" values; the rest keep their
            // old fingerprint and are sent again on a later push.
            val maju = reponse.json.optJSONArray("appliquees") ?: JSONArray()
            // State is re-read here instead of reusing etat, so only the applied sections are
            // written back.
            val etatCourant = etat()
            for (i in 0 until maju.length()) {
                val section = maju.optString(i)
                val emp = empAPoser[section] ?: continue
                etatCourant.getJSONObject("maj")
                    .put(cleEtat(section, cle), prefs.optJSONObject(section)?.optLong("maj") ?: 0L)
                etatCourant.getJSONObject("emp").put(cleEtat(section, cle), emp)
            }
            ecrireEtat(etatCourant)
            // sections ignorées par le serveur → on tire à nouveau
            (reponse.json.optJSONArray("ignorees")?.length() ?: 0) > 0
        }
        // Sections the server ignored are pulled once, without a push afterwards.
        if (ignorees) tirer(sansPousser = true)  // pas de récursion : une seule relance au plus
    }

    // --- Lecture / écriture des sections dans les DAO / DataStore --------------------------

    private fun commun(s: StreamEntity): JSONObject = JSONObject()
        .put("t", SessionPrefs.typeCommun(s.type))
        .put("id", if (s.xtreamId > 0) "${s.xtreamId}" else "")
        .put("n", s.name)
        .put("ic", s.logo ?: "")
        .put("g", s.group)

    /**
     * Returns a JSONArray for favourites, a JSONObject for the other sections and null for an
     * unknown name; the favourites and progress branches require a non-null playlist.
     */
    private suspend fun lire(nom: String, pl: PlaylistEntity?): Any? = when (nom) {
        "favoris" -> JSONArray().apply {
            // Sorting by name keeps the fingerprint stable whatever order the DAO returns.
            streamDao.getFavoriteStreamsSync(pl!!.id).map(::commun)
                .sortedBy { it.optString("n") }
                .forEach { put(it) }
        }

        "reprise" -> {
            // pct is rounded down, e.g. position 45000 of duration 90000 gives 50; a zero duration
            // gives 0 rather than dividing by zero.
            val cw = JSONArray()
            streamDao.getContinueWatchingSync(pl!!.id).forEach { s ->
                cw.put(commun(s)
                    .put("pos", s.watchPosition)
                    .put("dur", s.watchDuration)
                    .put("ts", s.lastWatched)
                    .put("pct", if (s.watchDuration > 0) (s.watchPosition * 100 / s.watchDuration).toInt() else 0))
            }
            // Keys are "ep:" for series episodes and "vod:" otherwise, e.g. episode 42 gives
            // "ep:42", mapped to lastWatched; streams without a positive xtreamId are left out.
            val vus = JSONObject()
            streamDao.getWatchedSync(pl.id).forEach { s ->
                if (s.xtreamId > 0) vus.put((if (s.type == StreamType.SERIES && s.episode != null) "ep:" else "vod:") + s.xtreamId, s.lastWatched)
            }
            JSONObject().put("cw", cw).put("vus", vus)
        }

        "parental" -> {
            // Hidden groups per type; without a playlist each list stays empty.
            val m = JSONObject()
            listOf("live" to "LIVE", "vod" to "VOD", "series" to "SERIES")
                .forEach { (code, type) ->
                    val a = JSONArray()
                    // Sorted so the same hidden groups always produce the same fingerprint.
                    if (pl != null) streamDao.getHiddenGroupsSync(pl.id, type).sorted().forEach { a.put(it) }
                    m.put(code, a)
                }
            // The adult flag is not stored locally; it is copied from the cached server section
            // and defaults to true.
            val adultesServeur = srv().optJSONObject("parental")
                ?.optJSONObject("donnees")?.optBoolean("adultes", true) ?: true
            JSONObject()
                .put("actif", settings.parentalEnabledFlow.first())
                .put("adultes", adultesServeur)   // valeur du serveur, vrai par défaut
                .put("pin", settings.parentalPinSession())   // PIN de session
                .put("masques", m)
        }

        "affichage" -> JSONObject()
            .put("langue", settings.languageChoisie())
            .put("theme", settings.themeFlow.first())
            .put("tri", settings.liveSortFlow.first())
            .put("taille_groupes", settings.groupTextSizeFlow.first())
            .put("taille_chaines", settings.channelTextSizeFlow.first())

        else -> null
    }

    /**
     * Matches by xtream id first, then by exact type and name; returns null when neither is
     * available or neither matches.
     */
    private suspend fun retrouver(plId: Long, o: JSONObject): StreamEntity? {
        val type = SessionPrefs.typeAndroid(o.optString("t"))
        val id = o.optString("id").toIntOrNull()
        if (id != null && id > 0) streamDao.findByXtreamId(plId, type, id)?.let { return it }
        val nom = o.optString("n")
        if (nom.isEmpty()) return null
        return streamDao.findByTypeAndName(plId, type, nom)
    }

    /**
     * Values of the wrong JSON type are ignored without changing local data.
     */
    private suspend fun ecrire(nom: String, v: Any?, pl: PlaylistEntity?) {
        when (nom) {
            "favoris" -> {
                val a = v as? JSONArray ?: return
                // Favourites are cleared first, so entries that retrouver cannot match are dropped
                // from the local list.
                streamDao.clearFavorites(pl!!.id)
                for (i in 0 until a.length()) {
                    val o = a.optJSONObject(i) ?: continue
                    retrouver(pl.id, o)?.let { streamDao.updateFavoriteStatus(it.id, true) }
                }
            }

            "reprise" -> {
                val o = v as? JSONObject ?: return
                val cw = o.optJSONArray("cw") ?: JSONArray()
                for (i in 0 until cw.length()) {
                    val x = cw.optJSONObject(i) ?: continue
                    val s = retrouver(pl!!.id, x) ?: continue
                    // A missing or zero server duration keeps the local duration.
                    val duree = if (x.optLong("dur") > 0) x.optLong("dur") else s.watchDuration
                    // Only progress newer than the local lastWatched is applied, so more recent
                    // local viewing is never replaced.
                    if (x.optLong("ts") > s.lastWatched) {
                        streamDao.updateWatchProgress(s.id, x.optLong("pos"), duree, x.optLong("ts"))
                    }
                }
                val vus = o.optJSONObject("vus") ?: JSONObject()
                for (k in vus.keys()) {
                    // "vod:17" gives id 17 of type VOD; any prefix other than "ep:" is treated as
                    // VOD, and keys without a numeric id are skipped.
                    val id = k.substringAfter(':').toIntOrNull() ?: continue
                    val type = if (k.startsWith("ep:")) StreamType.SERIES.name else StreamType.VOD.name
                    val s = streamDao.findByXtreamId(pl!!.id, type, id) ?: continue
                    // Marks the item fully watched only if its position is under 92 % of a known
                    // duration, e.g. 900 of 1000 gives 90000 < 92000 and is set to 1000/1000.
                    if (s.watchDuration > 0 && s.watchPosition * 100 < s.watchDuration * 92) {
                        streamDao.updateWatchProgress(s.id, s.watchDuration, s.watchDuration, maxOf(vus.optLong(k), s.lastWatched))
                    }
                }
            }

            "parental" -> {
                val o = v as? JSONObject ?: return
                settings.saveParentalEnabled(o.optBoolean("actif"))
                settings.appliquerPinSession(o.optString("pin"))
                val m = o.optJSONObject("masques") ?: JSONObject()
                // The parental flag and PIN are applied even without a playlist; hidden groups
                // need one.
                if (pl == null) return
                // Server lists replace local ones: all groups are cleared, then reinserted per
                // type.
                streamDao.clearHiddenGroups(pl.id)
                listOf("live" to StreamType.LIVE, "vod" to StreamType.VOD, "series" to StreamType.SERIES)
                    .forEach { (code, type) ->
                        val a = m.optJSONArray(code) ?: return@forEach
                        for (i in 0 until a.length()) {
                            // Empty group names are skipped.
                            val g = a.optString(i).takeIf { it.isNotEmpty() } ?: continue
                            streamDao.insertHiddenGroup(HiddenGroupEntity(pl.id, g, type))
                        }
                    }
            }

            "affichage" -> {
                val o = v as? JSONObject ?: return
                // The language is saved only when it is in the allowed set and differs from the
                // current one.
                o.optString("langue").takeIf { it in LANGUES }?.let {
                    if (it != settings.languageChoisie()) settings.saveLanguage(it)
                }
                o.optString("theme").takeIf { it in THEMES }?.let {
                    if (it != settings.themeFlow.first()) settings.saveTheme(it)
                }
                when (val tri = o.optString("tri")) {
                    "az", "za", "num" -> settings.saveLiveSort(tri)
                    "playlist" -> settings.saveLiveSort("num")   // « playlist » → tri par numéro
                    // autres valeurs : ignorées
                }
                // Text sizes outside petit, normal and grand are ignored.
                o.optString("taille_groupes").takeIf { it in TAILLES }?.let { settings.saveGroupTextSize(it) }
                o.optString("taille_chaines").takeIf { it in TAILLES }?.let { settings.saveChannelTextSize(it) }
            }
        }
    }
}
