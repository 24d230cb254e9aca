package com.evrino.player.utils

/**
 * Filtrage partagé des noms de groupes/catégories M3U.
 */
object GroupNames {

    /** Noms virtuels ou placeholders qui ne représentent pas de catégorie réelle. */
    private val PLACEHOLDERS = setOf(
        "favoris", "favorites", "tous", "all", "général", "general",
    )

    /**
     * Déduplique en préservant l'ordre, supprime les blancs.
     * Si rien n'est retiré, la liste d'entrée est retournée telle quelle.
     */
    fun sanitize(names: List<String>): List<String> {
        if (names.isEmpty()) return names
        val seen = LinkedHashSet<String>(names.size)
        names.forEach { name -> if (name.isNotBlank()) seen += name }
        // Equal sizes mean no blank or duplicate was dropped, so the input list itself is
        // returned, not a copy.
        return if (seen.size == names.size) names else seen.toList()
    }

    /**
     * `true` si [name] correspond à un groupe M3U réel :
     * non vide, pas un placeholder connu, pas un groupe virtuel IPTV,
     * pas une catégorie intelligente connue de l'appelant.
     *
     * @param smartCategories  Catégories intelligentes à exclure. Par défaut vide.
     */
    fun isRealGroup(name: String, smartCategories: Collection<String> = emptyList()): Boolean {
        if (name.isBlank()) return false
        // Placeholders match ignoring case, but smart categories below are compared exactly.
        if (name.lowercase() in PLACEHOLDERS) return false
        // Virtual IPTV groups are excluded even when their name is not a placeholder.
        if (VirtualGroups.isVirtual(name)) return false
        return name !in smartCategories
    }

    /**
     * Premier groupe réel dans [names], ou `null` si aucun.
     */
    fun firstRealGroup(names: List<String>, smartCategories: Collection<String> = emptyList()): String? =
        names.firstOrNull { isRealGroup(it, smartCategories) }
}
