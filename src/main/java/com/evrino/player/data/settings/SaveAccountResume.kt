/*
 * Stores the account resume JSON in preferences and deletes the entry when the string is blank.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveAccountResume(json: String) {
    if (json.isBlank()) {
        remove(SettingsDataStore.ACCOUNT_RESUME)
    } else {
        this[SettingsDataStore.ACCOUNT_RESUME] = json
    }
}
