/*
 * Stores the device key encrypted through CryptoBox; a blank key is still written.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveDeviceKey(key: String) {
    this[SettingsDataStore.DEVICE_KEY] = CryptoBox.encrypt(key)
}
