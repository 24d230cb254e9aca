/*
 * Forwards the stored live sort value for each Preferences snapshot, and falls back to "num" when
 * nothing has been saved.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LiveSortCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsDataStore.LIVE_SORT_KEY] ?: "num")
    }
}
