/*
 * For each preferences snapshot, emits the value stored under the last-group key built from type,
 * or null when unset.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class SettingsDataStoreLastGroupFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val type: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsDataStore.lastGroupKey(type)])
    }
}
