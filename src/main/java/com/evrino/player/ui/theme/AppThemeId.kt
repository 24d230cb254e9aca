/*
 * Maps each theme to a stable string key for saving, and turns a key back into its theme.
 */
package com.evrino.player.ui.theme

enum class AppThemeId(val storageKey: String) {
    OBSIDIAN_GOLD("obsidian_gold"),
    CINEMA_NOIR("cinema_noir"),
    MIDNIGHT_EMERALD("midnight_emerald"),
    ROYAL_AMETHYST("royal_amethyst"),
    ORIGINAL("original"),
    WHATSAPP("whatsapp"),
    LIGHT("light");

    companion object {
        /**
         * Unknown or outdated keys fall back to ORIGINAL instead of throwing.
         */
        fun fromKey(key: String): AppThemeId =
            entries.find { it.storageKey == key } ?: ORIGINAL
    }
}
