/*
 * Emits the decrypted injected-playlist JSON for each preferences snapshot, falling back to an
 * empty JSON array.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class InjectedPlaylistsFlowCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val rawJson = value[SettingsDataStore.INJECTED_PLAYLISTS_KEY]
        val decryptedJson = rawJson?.let { 
            // A missing key and a blank decrypted result both yield "[]". For example, if decrypt
            // returns "  ", the collector emits "[]".
            CryptoBox.decrypt(it).takeIf { json -> json.isNotBlank() } 
        } ?: "[]"
        collector.emit(decryptedJson)
    }
}
