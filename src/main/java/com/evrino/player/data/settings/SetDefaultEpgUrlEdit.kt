/*
 * DataStore edit step that stores the default EPG URL with surrounding whitespace stripped; its
 * format is not checked.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SetDefaultEpgUrlEdit(private val url: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(SettingsDataStore.DEFAULT_EPG_URL_KEY, url.trim())
    }
}
