/*
 * Writes the group text size key string into preferences unchanged, replacing any earlier value.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveGroupTextSize(key: String) {
    this[SettingsDataStore.GROUP_TEXT_SIZE_KEY] = key
}
