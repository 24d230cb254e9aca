package com.evrino.player.ui.theme

/**
 * Tailles de texte disponibles dans l'app. Chaque valeur porte un facteur de multiplication
 * appliqué sur l'unité `sp`. Stockée par sa clé stable [storageKey] dans les préférences.
 *
 * App font-size options. Each carries a factor applied to `sp`. Stored by stable [storageKey].
 */
enum class TailleTexte(val storageKey: String, val facteur: Float) {
    /**
     * Keys are persisted, so renaming one makes saved choices fall back to NORMAL. A 16 sp size
     * becomes 14 sp here and 18 sp in GRAND.
     */
    PETIT("petit", 0.875f),
    NORMAL("normal", 1.0f),
    GRAND("grand", 1.125f);

    companion object {
        /** Résout une clé stockée → TailleTexte (retombe sur NORMAL si inconnue). */
        fun fromKey(key: String?): TailleTexte =
            entries.firstOrNull { it.storageKey == key } ?: NORMAL
    }
}
