/*
 * Maps each preferences snapshot to its stored backoff Long and emits 0L when the key is absent,
 * one value per snapshot.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class BackoffUntilFlowCollector(private val collector: FlowCollector<Long>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsDataStore.BACKOFF_UNTIL_KEY] ?: 0L)
    }
}
