/*
 * Writes visible under LIVE_INFO_STRIP_KEY in the given MutablePreferences, overwriting any
 * earlier value.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun saveLiveInfoStripVisible(
    preferences: MutablePreferences,
    visible: Boolean
) {
    preferences[SettingsDataStore.LIVE_INFO_STRIP_KEY] = visible
}
