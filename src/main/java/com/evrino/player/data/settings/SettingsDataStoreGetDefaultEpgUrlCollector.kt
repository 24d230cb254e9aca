/*
 * Maps each preferences snapshot to the default EPG URL and passes it downstream, emitting an
 * empty string when the key is unset.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class SettingsDataStoreGetDefaultEpgUrlCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsDataStore.DEFAULT_EPG_URL_KEY] ?: "")
    }
}
