/*
 * DataStore edit step that stores the zapper dwell time in milliseconds as given; zero or negative
 * values are not rejected.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveZapperDwellMsEdit(private val ms: Long) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(SettingsDataStore.ZAPPER_DWELL_MS_KEY, ms)
    }
}
