/*
 * Saves a group id under a key lastGroupKey builds from playlist id and type, so each playlist
 * keeps its own.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveLastGroup(playlistId: Long, type: String, groupId: String) {
    this[SettingsDataStore.lastGroupKey(playlistId, type)] = groupId
}
