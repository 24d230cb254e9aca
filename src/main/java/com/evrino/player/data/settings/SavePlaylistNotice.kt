/*
 * Saves notice under PLAYLIST_NOTICE_KEY, or clears the key when notice is blank.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun savePlaylistNotice(
    preferences: MutablePreferences,
    notice: String
) {
    // Whitespace-only notices count as blank too.
    if (notice.isBlank()) {
        preferences.remove(SettingsDataStore.PLAYLIST_NOTICE_KEY)
    } else {
        preferences[SettingsDataStore.PLAYLIST_NOTICE_KEY] = notice
    }
}
