/*
 * Adds a host to the comma-joined host list under one preference key, in one DataStore edit.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.edit

suspend fun SettingsDataStore.addHlsRejectedHost(host: String) {
    dataStore.edit { prefs ->
        val raw = prefs[SettingsDataStore.HLS_REJECTED_HOSTS_KEY]
        // Blank pieces are dropped and duplicates collapse, keeping their first order.
        val set = raw?.split(',')?.filter { it.isNotBlank() }?.toMutableSet()
            ?: linkedSetOf()
        set.add(host)
        prefs[SettingsDataStore.HLS_REJECTED_HOSTS_KEY] = set.joinToString(",")
    }
}
