/*
 * Maps each preferences snapshot to one player type string and emits it downstream.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerTypeFlowCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // When the key is unset, collectors receive INTERNAL instead of null.
        val playerType = value.get(SettingsDataStore.PLAYER_TYPE_KEY) ?: "INTERNAL"
        collector.emit(playerType)
    }
}
