/*
 * Returns a DataStore edit block that marks the welcome screen as seen.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

fun markWelcomeSeenEdit(): suspend (MutablePreferences) -> Unit = { prefs ->
    prefs[SettingsDataStore.HAS_SEEN_WELCOME_KEY] = true
}
