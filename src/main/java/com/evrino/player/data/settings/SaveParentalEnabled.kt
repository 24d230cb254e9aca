/*
 * Writes enabled under PARENTAL_ENABLED_KEY in the given MutablePreferences, overwriting any prior
 * value.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun saveParentalEnabled(
    preferences: MutablePreferences,
    enabled: Boolean
) {
    preferences[SettingsDataStore.PARENTAL_ENABLED_KEY] = enabled
}
