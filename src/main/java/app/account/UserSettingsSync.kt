package app.account

import java.security.MessageDigest
import org.json.JSONArray
import org.json.JSONObject

object UserSettingsSync {

    val SECTIONS = listOf("favoris", "reprise", "affichage", "parental")

    // Sections dont la valeur est rangée par clé de compte (cle) dans le modèle complet.
    val SYNCED_SECTIONS = setOf("favoris", "reprise")

    // Clé de session du PIN, versionnée (préfixe s1:) : SHA-256 de la chaîne salée.
    fun pinSessionKey(pin: String): String =
        if (pin.isEmpty()) "" else "s1:" + sha256Hex("RSKTV_PIN_SESSION|" + pin)
    fun sha256Hex(s: String): String =
        MessageDigest.getInstance("SHA-256").digest(s.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    // Union des deux historiques, dédoublonnée par clé d'élément, limitée à 500.
    // Les entrées propres à chaque côté sont conservées ; à clé égale, la première gagne.
    fun mergeHistory(a: JSONArray, b: JSONArray): JSONArray {
        val out = JSONArray()
        val seen = HashSet<String>()
        listOf(a, b).forEach { arr ->
            for (i in 0 until arr.length()) {
                val o = arr.optJSONObject(i) ?: continue
                // The key is recorded even once the 500 limit is reached. Because a is read before
                // b, a wins ties: 400 items in a plus 200 distinct in b keeps all of a and the
                // first 100 of b.
                if (seen.add(itemKey(o)) && out.length() < 500) out.put(o)
            }
        }
        return out
    }

    // Fusion du carrousel "continuer à regarder" ({ cw, vus }) :
    //  - entrées par clé, garder la plus récente (ts), puis les 20 plus récentes ;
    //  - marqueurs "vu" : prendre le plus grand instant.
    fun mergeAccount(a: JSONObject, b: JSONObject): JSONObject {
        val byKey = LinkedHashMap<String, JSONObject>()
        for (doc in listOf(a, b)) {
            val cw = doc.optJSONArray("cw") ?: JSONArray()
            for (i in 0 until cw.length()) {
                val o = cw.optJSONObject(i) ?: continue
                val k = itemKey(o)
                val cur = byKey[k]
                // The comparison is strict, so on equal ts the entry from a stays. A missing ts
                // counts as 0.
                if (cur == null || o.optLong("ts") > cur.optLong("ts")) byKey[k] = o
            }
        }
        val cwOut = JSONArray()
        byKey.values.sortedByDescending { it.optLong("ts") }.take(20).forEach { cwOut.put(it) }
        val vus = JSONObject()
        for (doc in listOf(a, b)) {
            val v = doc.optJSONObject("vus") ?: continue
            // An absent key reads as 0, so a negative instant is stored as 0.
            for (k in v.keys()) vus.put(k, maxOf(vus.optLong(k), v.optLong(k)))
        }
        return JSONObject().put("cw", cwOut).put("vus", vus)
    }

    /**
     * Items without both id and n all map to "f:" or "s:" and merge together. For example,
     * {t:"series", id:"42"} gives "s:42".
     */
    fun itemKey(o: JSONObject): String =
        (if (o.optString("t") == "series") "s:" else "f:") +
            o.optString("id").ifEmpty { o.optString("n") }

    // Extrait la vue du compte `cle` depuis le modèle complet de la section.
    fun sectionFor(nom: String, source: Any?, cle: String): Any? = when (nom) {
        "parental" -> {
            val o = source as? JSONObject ?: JSONObject()
            val masques = o.optJSONObject("masques")?.optJSONObject(cle)
                ?: JSONObject().put("live", JSONArray()).put("vod", JSONArray())
                    .put("series", JSONArray())
            JSONObject()
                .put("actif", o.optBoolean("actif"))
                .put("adultes", o.optBoolean("adultes", true))
                .put("pin", o.optString("pin"))
                .put("masques", masques)
        }
        in SYNCED_SECTIONS -> (source as? JSONObject)?.opt(cle)
            ?: if (nom == "reprise") JSONObject().put("cw", JSONArray()).put("vus", JSONObject()) else JSONArray()
        else -> source
    }

    // Réécrit la vue du compte `cle` dans une copie du modèle complet de la section.
    fun updateSection(nom: String, value: Any?, existing: Any?, cle: String): JSONObject {
        val base = existing as? JSONObject ?: JSONObject()
        // The round-trip through a string makes a copy, so changes here never reach existing.
        val base2 = JSONObject(base.toString())
        return when (nom) {
            "parental" -> {
                val v = value as JSONObject
                val masques = (base2.optJSONObject("masques") ?: JSONObject())
                // With an empty cle the masks are left as they are. The other top-level keys of
                // existing are not kept in the result.
                if (cle.isNotEmpty()) masques.put(cle, v.optJSONObject("masques"))
                JSONObject()
                    .put("actif", v.optBoolean("actif"))
                    .put("adultes", v.optBoolean("adultes", true))
                    .put("pin", v.optString("pin"))
                    .put("masques", masques)
            }
            in SYNCED_SECTIONS -> base2.put(cle, value)
            else -> { (value as JSONObject).keys().forEach { base2.put(it, value.get(it)) }; base2 }
        }
    }
}
