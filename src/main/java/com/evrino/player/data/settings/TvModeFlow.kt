/*
 * Emits the TV mode flag once per upstream Preferences snapshot, treating a missing key as false
 * so an unwritten setting reads as off.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper for TV mode preference.
 */
class TvModeFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { prefs ->
            collector.emit(prefs[SettingsDataStore.TV_MODE_KEY] ?: false)
        }
    }
}
