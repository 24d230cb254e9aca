/*
 * Turns each preferences snapshot into the welcome-seen flag and passes it downstream, treating an
 * unset key as false.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class SettingsDataStoreHasSeenWelcomeCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsDataStore.HAS_SEEN_WELCOME_KEY] ?: false)
    }
}
