/*
 * Stores normalized under MANUAL_MAC_KEY, but blank or whitespace-only input removes the key
 * instead of storing it.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun saveManualMac(prefs: MutablePreferences, normalized: String) {
    if (normalized.isBlank()) prefs.remove(SettingsDataStore.MANUAL_MAC_KEY)
    else prefs[SettingsDataStore.MANUAL_MAC_KEY] = normalized
}
