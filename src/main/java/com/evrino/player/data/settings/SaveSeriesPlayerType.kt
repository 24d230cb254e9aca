/*
 * Writes type under SERIES_PLAYER_TYPE_KEY, a key separate from the one savePlayerType writes.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun saveSeriesPlayerType(
    preferences: MutablePreferences,
    type: String
) {
    preferences[SettingsDataStore.SERIES_PLAYER_TYPE_KEY] = type
}
