/*
 * Writes the live back behavior string into preferences unchanged, replacing any previous value.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveLiveBackBehavior(behavior: String) {
    this[SettingsDataStore.LIVE_BACK_BEHAVIOR_KEY] = behavior
}
