/*
 * Saves language under SUBTITLE_LANGUAGE_KEY, removing the key instead when language is blank.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun saveSubtitleLanguage(
    preferences: MutablePreferences,
    language: String
) {
    // Whitespace-only input is treated as blank and leaves the key absent.
    if (language.isBlank()) {
        preferences.remove(SettingsDataStore.SUBTITLE_LANGUAGE_KEY)
    } else {
        preferences[SettingsDataStore.SUBTITLE_LANGUAGE_KEY] = language
    }
}
