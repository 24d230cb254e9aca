/*
 * Emits one decrypted device token per preferences snapshot. When no token is stored, an empty
 * string is passed to CryptoBox.decrypt.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceTokenFlowCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val rawToken = value[SettingsDataStore.DEVICE_TOKEN].orEmpty()
        collector.emit(CryptoBox.decrypt(rawToken))
    }
}
