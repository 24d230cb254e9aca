/*
 * Maps each preferences snapshot to its DEFAULT_PLAYLIST_ID_KEY value and emits it to the wrapped
 * collector.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DefaultPlaylistIdFlowCollector<T>(
    private val collector: FlowCollector<Long>
) : FlowCollector<Preferences> {

    override suspend fun emit(
        preferences: Preferences
    ) {
        // A missing key gives null, replaced by 0L, so downstream always receives a Long.
        val playlistId =
            preferences[
                SettingsDataStore
                    .DEFAULT_PLAYLIST_ID_KEY
            ] ?: 0L

        collector.emit(playlistId)
    }
}
