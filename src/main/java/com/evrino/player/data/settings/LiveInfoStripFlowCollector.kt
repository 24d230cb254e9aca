/*
 * Emits the live info strip flag for each Preferences value, with true when the key is unset.
 */
package com.evrino.player.data.settings

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class LiveInfoStripFlowCollector<T>(private val unsafeFlow: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values that are not Preferences make this cast throw.
        val prefs = (value as Preferences)
        val result = prefs[SettingsDataStore.LIVE_INFO_STRIP_KEY] ?: true
        unsafeFlow.emit(result)
    }
}
