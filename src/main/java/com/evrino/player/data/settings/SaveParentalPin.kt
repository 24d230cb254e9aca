/*
 * Writes hashed and session together into the same MutablePreferences, under the PIN and PIN
 * session keys.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun saveParentalPin(
    preferences: MutablePreferences,
    hashed: String,
    session: String
) {
    preferences[SettingsDataStore.PARENTAL_PIN_KEY] = hashed
    preferences[SettingsDataStore.PARENTAL_PIN_SESSION_KEY] = session
}
