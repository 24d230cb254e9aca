/*
 * Maps each Preferences snapshot to the zapper dwell time in milliseconds, using
 * ZapperDwellOption.DEFAULT.ms when nothing is stored, and passes any stored Long through
 * unchecked.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import com.evrino.player.utils.ZapperDwellOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ZapperDwellFlow(private val upstream: Flow<Preferences>) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect { prefs ->
            collector.emit(prefs[SettingsDataStore.ZAPPER_DWELL_MS_KEY] ?: ZapperDwellOption.DEFAULT.ms)
        }
    }
}
