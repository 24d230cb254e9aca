/*
 * Maps each Preferences snapshot to the stored account resume string, and emits an empty string
 * downstream whenever the key is missing.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class AccountResumeCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[SettingsDataStore.ACCOUNT_RESUME] ?: "")
    }
}
