/*
 * Emits the stored sidebar group mode for each Preferences value; when the key is unset it emits
 * the storageKey of SidebarGroupDisplayMode.SMART_RAIL, so downstream never receives null.
 */
package com.evrino.player.data.settings

import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences
import com.evrino.player.utils.SidebarGroupDisplayMode

class SidebarGroupModeFlowCollector<T>(private val unsafeFlow: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values that are not Preferences make this cast throw.
        val prefs = (value as Preferences)
        val result = prefs[SettingsDataStore.SIDEBAR_GROUP_MODE_KEY] ?: SidebarGroupDisplayMode.SMART_RAIL.storageKey
        unsafeFlow.emit(result)
    }
}
