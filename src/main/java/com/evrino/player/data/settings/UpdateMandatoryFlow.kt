/*
 * Reads the mandatory-update flag from each preferences snapshot, yielding false when the key has
 * never been written.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateMandatoryFlow(private val flow: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits once per upstream snapshot, so an unchanged flag can repeat.
        flow.collect { preferences ->
            collector.emit(preferences[SettingsDataStore.UPDATE_MANDATORY_KEY] ?: false)
        }
    }
}
