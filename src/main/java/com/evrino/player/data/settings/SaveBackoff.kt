/*
 * Persists the backoff deadline in milliseconds together with the consecutive429 counter in the
 * same edit.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveBackoff(backoffUntilMs: Long, consecutive429: Int) {
    this[SettingsDataStore.BACKOFF_UNTIL_KEY] = backoffUntilMs
    this[SettingsDataStore.CONSECUTIVE_429_KEY] = consecutive429
}
