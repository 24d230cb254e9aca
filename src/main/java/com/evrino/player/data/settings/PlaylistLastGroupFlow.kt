/*
 * Maps each Preferences snapshot to the last-group filter stored for one playlist and type, trying
 * the per-playlist key before the type-wide key.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Returns the stored last-group filter for [playlistId]+[type], falling back to the global default. */
class PlaylistLastGroupFlow(
    private val flow: Flow<Preferences>,
    private val playlistId: Long,
    private val type: String,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect { prefs ->
            val value = if (playlistId <= 0) null else {
                // Playlist ids of zero or below emit null without reading either key.
                prefs[SettingsDataStore.lastGroupKey(playlistId, type)]
                    ?: prefs[SettingsDataStore.lastGroupKey(type)]
            }
            collector.emit(value)
        }
    }
}
