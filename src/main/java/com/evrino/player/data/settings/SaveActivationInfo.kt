/*
 * Writes the activation status, plus expiry timestamps and remaining-day counts for both the
 * activation and the subscription, in one edit.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveActivationInfo(
    status: String,
    expiresAt: Long,
    daysRemaining: Int,
    subExpiresAt: Long,
    subDaysRemaining: Int,
) {
    // All five keys are set without condition; no value is checked or removed.
    this[SettingsDataStore.ACTIVATION_STATUS] = status
    this[SettingsDataStore.EXPIRES_AT_KEY] = expiresAt
    this[SettingsDataStore.DAYS_REMAINING_KEY] = daysRemaining
    this[SettingsDataStore.SUB_EXPIRES_AT_KEY] = subExpiresAt
    this[SettingsDataStore.SUB_DAYS_KEY] = subDaysRemaining
}
