package com.evrino.player.data.account

import com.evrino.player.domain.model.StreamType
import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Préférences personnelles en mode compte : favoris, reprise, mode affichage et
 * parental, avec leur fusion (favoris = union ; reprise = le plus récent gagne).
 *
 * Favoris et reprise sont rangés par playlist, sous la clé donnée par clePlaylist().
 */
object SessionPrefs {

    val SECTIONS = listOf("favoris", "reprise", "affichage", "parental")
    private val PAR_PLAYLIST = setOf("favoris", "reprise")

    /**
     * Hex of the SHA-256 digest, two lowercase digits per byte, so always 64 characters.
     */
    fun sha256(s: String): String {
        val d = MessageDigest.getInstance("SHA-256").digest(s.toByteArray(Charsets.UTF_8))
        return d.joinToString("") { "%02x".format(it) }
    }

    /** Empreinte du PIN ; vide si le PIN est vide. */
    fun empreintePin(pin: String): String =
        if (pin.isEmpty()) "" else "s1:" + sha256("RSKTV_PIN_SESSION|$pin")

    /** Clé par playlist : x:host|user (recouvre les variantes URL) sinon u:urlnorm */
    fun clePlaylist(host: String, user: String, url: String): String {
        // Host and user are compared case-insensitively and a trailing slash is ignored. Both must
        // be non-empty for the x: form; otherwise the trimmed URL keeps its case. The key is empty
        // when nothing is given.
        val h = host.lowercase().trimEnd('/')
        val u = user.lowercase()
        if (h.isNotEmpty() && u.isNotEmpty()) return "x:$h|$u"
        val l = url.trim()
        return if (l.isNotEmpty()) "u:$l" else ""
    }

    /** Valeur commune du type de flux. */
    fun typeCommun(t: StreamType): String = when (t) {
        StreamType.LIVE -> "live"
        StreamType.RADIO -> "radio"
        StreamType.SERIES -> "series"
        else -> "vod"
    }

    fun typeAndroid(t: String): String = when (t) {
        "live" -> "LIVE"
        "radio" -> "RADIO"
        "series" -> "SERIES"
        else -> "VOD"
    }

    /**
     * Series and other types get separate prefixes, so equal ids never collide. The id falls back
     * to the name "n".
     */
    fun ident(o: JSONObject): String =
        ((if (o.optString("t") == "series") "s:" else "f:") +
            (o.optString("id").ifEmpty { o.optString("n") }))

    /** Favoris : UNION dédoublonnée par identité, a puis b, plafond 500 */
    fun fusionFavoris(a: JSONArray, b: JSONArray): JSONArray {
        val r = JSONArray()
        val vus = HashSet<String>()
        for (liste in listOf(a, b)) {
            for (i in 0 until liste.length()) {
                val o = liste.optJSONObject(i) ?: continue
                // The id is marked seen even past the cap, so a duplicate never slips in later.
                // The entry from a wins over b.
                if (vus.add(ident(o)) && r.length() < 500) r.put(o)
            }
        }
        return r
    }

    /**
     * Reprise : le PLUS RECENT gagne par identité (à égalité, la première
     * rencontrée est gardée) ; 20 entrées au plus, les plus récentes d'abord ;
     * vus = maximum par clé.
     */
    fun fusionReprise(a: JSONObject, b: JSONObject): JSONObject {
        val parId = LinkedHashMap<String, JSONObject>()
        for (src in listOf(a, b)) {
            val cw = src.optJSONArray("cw") ?: JSONArray()
            for (i in 0 until cw.length()) {
                val o = cw.optJSONObject(i) ?: continue
                val k = ident(o)
                val prec = parId[k]
                // A strict comparison keeps the earlier entry on equal ts; a missing ts reads as
                // 0.
                if (prec == null || o.optLong("ts") > prec.optLong("ts")) parId[k] = o
            }
        }
        val cw = JSONArray()
        // The sort is stable, so equal ts keep first-seen order before the cut to 20.
        for (o in parId.values.sortedByDescending { it.optLong("ts") }.take(20)) cw.put(o)

        val vus = JSONObject()
        for (src in listOf(a, b)) {
            val v = src.optJSONObject("vus") ?: continue
            // An absent key reads as 0, so negative counts come out as 0.
            for (k in v.keys()) vus.put(k, maxOf(vus.optLong(k), v.optLong(k)))
        }
        return JSONObject().put("cw", cw).put("vus", vus)
    }

    /** Extrait du blob sync la part propre à une section pour la playlist courante. */
    fun partActive(nom: String, donnees: Any?, cle: String): Any? = when {
        nom == "parental" -> {
            val o = donnees as? JSONObject ?: JSONObject()
            val m = o.optJSONObject("masques")?.optJSONObject(cle)
                ?: JSONObject().put("live", JSONArray()).put("vod", JSONArray()).put("series", JSONArray())
            // "adultes" defaults to true when absent. Only this playlist's masks are returned.
            JSONObject().put("actif", o.optBoolean("actif")).put("adultes", o.optBoolean("adultes", true))
                .put("pin", o.optString("pin")).put("masques", m)
        }
        nom in PAR_PLAYLIST -> (donnees as? JSONObject)?.opt(cle)
            ?: if (nom == "reprise") JSONObject().put("cw", JSONArray()).put("vus", JSONObject()) else JSONArray()
        else -> donnees // affichage : s'applique à tous
    }

    /**
     * Blob complet à envoyer : copie du serveur + la part locale de la section
     * (les autres playlists et sections ne sont jamais piétinées).
     */
    fun sectionAEnvoyer(nom: String, local: Any?, srv: Any?, cle: String): Any {
        // Parsing a copy keeps srv unchanged.
        val base = if (srv is JSONObject) JSONObject(srv.toString()) else JSONObject()
        return when {
            nom == "parental" -> {
                local as JSONObject
                val m = base.optJSONObject("masques") ?: JSONObject()
                // Other playlists' masks are kept. With an empty key the local masks are not
                // stored; the flags and PIN always come from local.
                if (cle.isNotEmpty()) m.put(cle, local.optJSONObject("masques"))
                JSONObject().put("actif", local.optBoolean("actif")).put("adultes", local.optBoolean("adultes", true))
                    .put("pin", local.optString("pin")).put("masques", m)
            }
            nom in PAR_PLAYLIST -> base.put(cle, local)
            else -> {
                local as JSONObject
                // Shallow merge: local keys overwrite, server-only keys stay.
                for (k in local.keys()) base.put(k, local.get(k))
                base
            }
        }
    }
}
