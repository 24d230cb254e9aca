/*
 * Streams the last-sync value stored for one type, emitting 0 when nothing has been written.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TypedLastSyncFlow(
    private val flow: Flow<Preferences>,
    private val type: String,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // A missing key becomes 0L, so collectors never see null.
        flow.collect { prefs: Preferences ->
            collector.emit(prefs[SettingsDataStore.lastSyncKey(type)] ?: 0L)
        }
    }
}
