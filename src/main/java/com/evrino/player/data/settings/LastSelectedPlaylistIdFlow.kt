/*
 * Exposes the last selected playlist id as a Flow<Long>. LastSelectedPlaylistIdFlowCollector maps
 * every preferences snapshot to one Long emission.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

val SettingsDataStore.lastSelectedPlaylistId: Flow<Long>
    get() = LastSelectedPlaylistIdFlow(data)

private class LastSelectedPlaylistIdFlow(private val flow: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(LastSelectedPlaylistIdFlowCollector(collector))
    }
}
