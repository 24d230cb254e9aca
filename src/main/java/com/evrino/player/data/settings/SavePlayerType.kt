/*
 * Writes type under PLAYER_TYPE_KEY as given, with no validation or blank check.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun savePlayerType(
    preferences: MutablePreferences,
    type: String
) {
    preferences[SettingsDataStore.PLAYER_TYPE_KEY] = type
}
