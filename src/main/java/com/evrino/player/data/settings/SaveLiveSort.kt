/*
 * Stores tri as given under LIVE_SORT_KEY, blank strings included.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun saveLiveSort(it: MutablePreferences, tri: String) {
    it[SettingsDataStore.LIVE_SORT_KEY] = tri
}
