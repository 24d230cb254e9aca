/*
 * Welcome-seen flag as a flow: each collect subscribes afresh to the upstream preferences and
 * emits one boolean per snapshot, repeats included.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsDataStoreHasSeenWelcomeFlow(
    private val upstream: Flow<Preferences>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SettingsDataStoreHasSeenWelcomeCollector(collector))
    }
}
