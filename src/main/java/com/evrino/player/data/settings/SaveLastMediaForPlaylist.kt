/*
 * Records a media id under a key lastMediaKey builds from both playlist id and type.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveLastMedia(playlistId: Long, type: String, mediaId: String) {
    this[SettingsDataStore.lastMediaKey(playlistId, type)] = mediaId
}
