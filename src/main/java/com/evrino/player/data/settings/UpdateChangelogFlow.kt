/*
 * Streams the saved changelog text by reading its key from every preferences snapshot, falling
 * back to an empty string when absent.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateChangelogFlow(private val flow: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect call subscribes to the wrapped flow afresh, since nothing is shared or
        // cached.
        flow.collect { preferences ->
            collector.emit(preferences[SettingsDataStore.UPDATE_CHANGELOG_KEY] ?: "")
        }
    }
}
