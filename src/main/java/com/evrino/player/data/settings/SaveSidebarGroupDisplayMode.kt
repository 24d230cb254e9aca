/*
 * Writes mode as given under SIDEBAR_GROUP_MODE_KEY, and blank strings are stored, not removed.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun saveSidebarGroupDisplayMode(
    preferences: MutablePreferences,
    mode: String
) {
    preferences[SettingsDataStore.SIDEBAR_GROUP_MODE_KEY] = mode
}
