/*
 * Resets the backoff deadline and the 429 counter together in one DataStore edit, so neither is
 * reset alone.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.edit

suspend fun SettingsDataStore.clearBackoff() {
    dataStore.edit { prefs ->
        prefs[SettingsDataStore.BACKOFF_UNTIL_KEY] = 0L
        prefs[SettingsDataStore.CONSECUTIVE_429_KEY] = 0
    }
}
