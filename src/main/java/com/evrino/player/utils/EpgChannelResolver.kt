package com.evrino.player.utils

/**
 * Résout la clé EPG (`xmltv_id`) des chaînes dont l'id EPG ne figure pas dans la source
 * XMLTV, en l'inférant depuis les vraies clés de la source.
 *
 * On choisit, parmi les ids réellement présents dans la source, la correspondance
 * normalisée via le [EpgIdMatcher] commun, d'abord sur l'id EPG courant, puis sur le nom.
 */
object EpgChannelResolver {

    /**
     * @param streamId identifiant du stream (clé du résultat).
     * @param epgChannelId id EPG actuellement stocké.
     * @param name nom affiché de la chaîne (utilisé en repli).
     */
    data class Candidate(val streamId: Long, val epgChannelId: String, val name: String)

    /**
     * @return map `streamId -> xmltvId` : uniquement les chaînes dont un id XMLTV
     *         correspond après normalisation et diffère de l'id actuel ; les autres
     *         ne sont pas incluses.
     */
    fun resolve(candidates: List<Candidate>, epgChannelIds: Collection<String>): Map<Long, String> {
        if (candidates.isEmpty() || epgChannelIds.isEmpty()) return emptyMap()
        val exact = epgChannelIds.toHashSet()
        // Index normalisé → id d'origine (déterministe : premier en ordre trié si collision).
        val byKey = HashMap<String, String>(epgChannelIds.size * 2)
        /**
         * Sorting first means that when several ids share a key, the lexicographically smallest
         * one wins, whatever the input order.
         */
        for (id in epgChannelIds.sorted()) {
            val key = EpgIdMatcher.normalize(id)
            // Ids that normalize to an empty string are never indexed.
            if (key.isNotEmpty()) byKey.putIfAbsent(key, id)
        }
        val out = HashMap<Long, String>()
        for (c in candidates) {
            // An id found verbatim in the source is left out of the result. An empty id always
            // goes on to matching.
            if (c.epgChannelId.isNotEmpty() && c.epgChannelId in exact) continue // déjà valide
            // 1) correspondance à partir de l'id EPG courant.
            var match = byKey[EpgIdMatcher.normalize(c.epgChannelId)]
            // 2) repli par nom.
            if (match == null) {
                val nameKey = EpgIdMatcher.normalize(c.name)
                // Name keys shorter than 2 characters are not looked up at all.
                if (nameKey.length >= 2) match = byKey[nameKey]
            }
            if (match != null && match != c.epgChannelId) out[c.streamId] = match
        }
        return out
    }
}
