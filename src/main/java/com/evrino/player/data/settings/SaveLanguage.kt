/*
 * Writes a language code into preferences as given, overwriting the previously stored code.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveLanguage(languageCode: String) {
    this[SettingsDataStore.LANGUAGE_KEY] = languageCode
}
