/*
 * Emits the stored VOD player type for each preferences snapshot, or "INTERNAL" when the key is
 * absent.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class VodPlayerTypeFlowCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsDataStore.VOD_PLAYER_TYPE_KEY] ?: "INTERNAL")
    }
}
