/*
 * Stores the channel text size string as given, with no validation and no removal when blank.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveChannelTextSize(textSize: String) {
    this[SettingsDataStore.CHANNEL_TEXT_SIZE_KEY] = textSize
}
