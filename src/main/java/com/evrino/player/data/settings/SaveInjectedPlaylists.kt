/*
 * Stores the injected playlists JSON under its key as the CryptoBox.encrypt result, not plain
 * text.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveInjectedPlaylists(json: String) {
    this[SettingsDataStore.INJECTED_PLAYLISTS_KEY] = CryptoBox.encrypt(json)
}
