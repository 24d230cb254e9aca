/*
 * Stores the boolean under AFR_ENABLED_KEY, replacing any earlier value.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveAfrEnabled(enabled: Boolean) {
    this[SettingsDataStore.AFR_ENABLED_KEY] = enabled
}
