/*
 * Maps every preferences snapshot to the stored last-check value as a Long, with 0L standing in
 * until a check is recorded.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateLastCheckFlow(private val flow: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        // Collection suspends for as long as the wrapped flow keeps emitting.
        flow.collect { preferences ->
            collector.emit(preferences[SettingsDataStore.UPDATE_LAST_CHECK_KEY] ?: 0L)
        }
    }
}
