/*
 * Records the given update code as dismissed, replacing any earlier dismissed code.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.edit

suspend fun SettingsDataStore.dismissUpdate(code: Int) {
    dataStore.edit { prefs -> prefs[SettingsDataStore.UPDATE_DISMISSED_CODE_KEY] = code }
}
