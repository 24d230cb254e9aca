/*
 * Streams the stored dismissed update code as an integer, taking 0 when no code has been saved in
 * the current snapshot.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateDismissedCodeFlow(private val flow: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // A repeated value is emitted whenever any other preference changes.
        flow.collect { preferences ->
            collector.emit(preferences[SettingsDataStore.UPDATE_DISMISSED_CODE_KEY] ?: 0)
        }
    }
}
