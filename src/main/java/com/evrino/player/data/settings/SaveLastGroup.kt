/*
 * Saves a group id under a key that lastGroupKey derives from the type alone.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveLastGroup(type: String, groupId: String) {
    this[SettingsDataStore.lastGroupKey(type)] = groupId
}
