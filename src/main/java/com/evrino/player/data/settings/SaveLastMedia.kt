/*
 * Records a media id under a key lastMediaKey derives from the type, overwriting older entries.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveLastMedia(type: String, mediaId: String) {
    this[SettingsDataStore.lastMediaKey(type)] = mediaId
}
