/*
 * Emits the welcome trial badge flag per upstream Preferences snapshot; the flag reads true until
 * false is explicitly stored.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WelcomeTrialBadgeFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { prefs ->
            collector.emit(prefs[SettingsDataStore.WELCOME_TRIAL_BADGE_KEY] ?: true)
        }
    }
}
