/*
 * Emits the stored group text size for each Preferences value, or "normal" when the key is unset.
 */
package com.evrino.player.data.settings

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class GroupTextSizeFlowCollector<T>(private val unsafeFlow: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values that are not Preferences make this cast throw.
        val prefs = (value as Preferences)
        val result = prefs[SettingsDataStore.GROUP_TEXT_SIZE_KEY] ?: "normal"
        unsafeFlow.emit(result)
    }
}
