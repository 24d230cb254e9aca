/*
 * Default EPG URL as a flow: each collect subscribes afresh to the upstream preferences and emits
 * one string per snapshot, repeats included.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsDataStoreGetDefaultEpgUrlFlow(
    private val upstream: Flow<Preferences>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SettingsDataStoreGetDefaultEpgUrlCollector(collector))
    }
}
