/*
 * Emits the stored series player type for each Preferences value, or "INTERNAL" when the key is
 * unset.
 */
package com.evrino.player.data.settings

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class SeriesPlayerTypeFlowCollector<T>(private val unsafeFlow: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values that are not Preferences make this cast throw.
        val prefs = (value as Preferences)
        val result = prefs[SettingsDataStore.SERIES_PLAYER_TYPE_KEY] ?: "INTERNAL"
        unsafeFlow.emit(result)
    }
}
