/*
 * Stores a device token in preferences as the result of CryptoBox.encrypt, never the raw token.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveDeviceToken(token: String) {
    this[SettingsDataStore.DEVICE_TOKEN] = CryptoBox.encrypt(token)
}
