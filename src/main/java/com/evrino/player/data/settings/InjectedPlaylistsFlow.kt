/*
 * Exposes the stored injected-playlists JSON as a Flow<String>, routing every preferences snapshot
 * through InjectedPlaylistsFlowCollector.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Injected playlists are also encrypted at rest.
 */
val SettingsDataStore.injectedPlaylists: Flow<String>
    get() = InjectedPlaylistsFlow(data)

private class InjectedPlaylistsFlow(private val flow: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call subscribes to the store's data again with a new collector.
        flow.collect(InjectedPlaylistsFlowCollector(collector))
    }
}
