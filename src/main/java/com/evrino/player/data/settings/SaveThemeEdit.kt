/*
 * DataStore edit step that writes the given theme string under the theme key, overwriting any
 * earlier value.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveThemeEdit(private val themeKey: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(SettingsDataStore.THEME_KEY, themeKey)
    }
}
