/*
 * Saves the audio language, or removes the key when the input is empty or only whitespace.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveAudioLanguage(language: String) {
    if (language.isBlank()) remove(SettingsDataStore.AUDIO_LANGUAGE_KEY) else this[SettingsDataStore.AUDIO_LANGUAGE_KEY] = language
}
