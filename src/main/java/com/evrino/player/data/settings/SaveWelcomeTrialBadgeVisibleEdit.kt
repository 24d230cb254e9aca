/*
 * DataStore edit step that stores whether the welcome trial badge shows; false is written as a
 * value, not removed.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveWelcomeTrialBadgeVisibleEdit(private val visible: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(SettingsDataStore.WELCOME_TRIAL_BADGE_KEY, visible)
    }
}
