/*
 * Writes enabled under LIVE_SINGLE_OK_KEY in the given MutablePreferences, replacing any stored
 * value.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun saveLiveSingleOkFullscreen(
    preferences: MutablePreferences,
    enabled: Boolean
) {
    preferences[SettingsDataStore.LIVE_SINGLE_OK_KEY] = enabled
}
