/*
 * Stores a sync timestamp as a Long under a key lastSyncKey derives from the type.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveLastSync(type: String, timestamp: Long) {
    this[SettingsDataStore.lastSyncKey(type)] = timestamp
}
