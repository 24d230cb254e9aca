/*
 * Stores the boolean under AUTO_BACKFILL_GROUPS_KEY, replacing any earlier value.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveAutoBackfillGroups(enabled: Boolean) {
    this[SettingsDataStore.AUTO_BACKFILL_GROUPS_KEY] = enabled
}
