/*
 * Writes the last selected playlist id as a Long, replacing whatever id was stored before.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveLastSelectedPlaylistId(id: Long) {
    this[SettingsDataStore.LAST_SELECTED_PLAYLIST_ID_KEY] = id
}
