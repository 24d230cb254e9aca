/*
 * Maps each Preferences snapshot to the stored live back-behavior key, or to EXIT_SECTION's
 * storage key when unset, re-emitting unchanged values whenever upstream emits.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import com.evrino.player.utils.LiveBackBehavior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveBackBehaviorFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { prefs ->
            collector.emit(
                prefs[SettingsDataStore.LIVE_BACK_BEHAVIOR_KEY] ?: LiveBackBehavior.EXIT_SECTION.storageKey
            )
        }
    }
}
