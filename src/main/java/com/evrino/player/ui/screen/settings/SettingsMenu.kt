/*
 * Pairs each settings menu entry with the string resource for its title, and the declaration order
 * sets each entry's ordinal and its place in values().
 */
package com.evrino.player.ui.screen.settings

import com.evrino.player.R

/**
 * titleResId is an Android string resource id, not the title text.
 */
enum class SettingsMenu(val titleResId: Int) {
    MON_COMPTE(R.string.settings_mon_compte),
    APPEARANCE(R.string.settings_appearance),
    MANAGE_CATEGORIES(R.string.settings_manage_categories),
    PARENTAL_CONTROL(R.string.settings_parental),
    UPDATES(R.string.settings_updates),
    PLAYER(R.string.settings_player),
    SOURCES_API(R.string.settings_sources_api),
    ADVANCED(R.string.settings_advanced),
    PRIVACY(R.string.settings_privacy),
}
