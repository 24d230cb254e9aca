/*
 * DataStore edit step that stores the video scale mode string unchecked, replacing any earlier
 * value.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveVideoScaleModeEdit(private val mode: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(SettingsDataStore.VIDEO_SCALE_MODE_KEY, mode)
    }
}
