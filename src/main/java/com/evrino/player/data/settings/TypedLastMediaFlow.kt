/*
 * Turns each Preferences snapshot into the last-media value stored for one type, emitting null
 * when that key is absent.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Returns the stored last-media value for the given [type]. */
class TypedLastMediaFlow(
    private val flow: Flow<Preferences>,
    private val type: String,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Emits once per snapshot, repeats included.
        flow.collect { prefs -> collector.emit(prefs[SettingsDataStore.lastMediaKey(type)]) }
    }
}
