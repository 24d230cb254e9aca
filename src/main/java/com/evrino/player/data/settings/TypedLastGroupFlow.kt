package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Returns the stored last-group filter for [type]. */
class TypedLastGroupFlow(
    private val flow: Flow<Preferences>,
    private val type: String,
) : Flow<String?> {
    /**
     * Each Preferences snapshot from [flow] is passed to TypedLastGroupCollector along with
     * [type].
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(TypedLastGroupCollector(collector, type))
    }
}

/** Emits the stored last-group filter for [type] from each Preferences snapshot. */
class TypedLastGroupCollector(
    private val collector: FlowCollector<String?>,
    private val type: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsDataStore.lastGroupKey(type)])
    }
}
