/*
 * Maps each preferences snapshot to the stored playlist id. It emits 0L when no id is stored,
 * rather than skipping the snapshot.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class LastSelectedPlaylistIdFlowCollector(private val collector: FlowCollector<Long>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsDataStore.LAST_SELECTED_PLAYLIST_ID_KEY] ?: 0L)
    }
}
