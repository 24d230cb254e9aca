/*
 * Exposes the VOD player type setting as a Flow<String>. VodPlayerTypeFlowCollector converts each
 * preferences snapshot into one value.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

val SettingsDataStore.vodPlayerType: Flow<String>
    get() = VodPlayerTypeFlow(data)

private class VodPlayerTypeFlow(private val flow: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(VodPlayerTypeFlowCollector(collector))
    }
}
