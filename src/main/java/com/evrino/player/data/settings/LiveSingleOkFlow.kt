/*
 * Emits the live single-OK flag from every upstream Preferences snapshot, reading false when the
 * key has never been written.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveSingleOkFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { prefs ->
            collector.emit(prefs[SettingsDataStore.LIVE_SINGLE_OK_KEY] ?: false)
        }
    }
}
