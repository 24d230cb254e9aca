/*
 * Reads the update-available code from each Preferences snapshot and emits it, or 0 when the key
 * has never been written.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateAvailableCodeCollector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsDataStore.UPDATE_AVAILABLE_CODE_KEY] ?: 0)
    }
}
