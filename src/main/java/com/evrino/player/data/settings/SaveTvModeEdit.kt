/*
 * DataStore edit step that stores the TV mode flag, overwriting any earlier value; false is
 * written, not removed.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveTvModeEdit(private val enabled: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(SettingsDataStore.TV_MODE_KEY, enabled)
    }
}
