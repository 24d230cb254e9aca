/*
 * Maps each Preferences snapshot from the upstream flow to the channel text size string, emitting
 * once per snapshot, even when only other keys changed.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Channel text size setting; defaults to `normal`.
 */
class ChannelTextSizeFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { prefs ->
            val value = prefs[SettingsDataStore.CHANNEL_TEXT_SIZE_KEY] ?: "normal"
            collector.emit(value)
        }
    }
}
