/*
 * Saves the default playlist id; a zero or negative id removes the key instead.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveDefaultPlaylistId(id: Long) {
    if (id <= 0L) remove(SettingsDataStore.DEFAULT_PLAYLIST_ID_KEY)
    else this[SettingsDataStore.DEFAULT_PLAYLIST_ID_KEY] = id
}
