package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Device token is encrypted at rest via [CryptoBox]; this property never exposes the raw cipher.
 */
val SettingsDataStore.deviceToken: Flow<String>
    get() = DeviceTokenFlow(data)

/**
 * Emits once per preferences snapshot, so an unchanged token repeats when other keys are written.
 */
private class DeviceTokenFlow(private val flow: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(DeviceTokenFlowCollector(collector))
    }
}
