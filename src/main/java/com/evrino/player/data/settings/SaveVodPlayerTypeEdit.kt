/*
 * DataStore edit step that stores the VOD player type string unchecked, replacing any earlier
 * value.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveVodPlayerTypeEdit(private val type: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(SettingsDataStore.VOD_PLAYER_TYPE_KEY, type)
    }
}
