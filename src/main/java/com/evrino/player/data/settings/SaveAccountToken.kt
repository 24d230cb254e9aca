/*
 * Saves the account token encrypted through CryptoBox, or clears it when the token is blank.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.saveAccountToken(token: String) {
    if (token.isBlank()) {
        remove(SettingsDataStore.ACCOUNT_TOKEN)
        // Clearing the token also drops the stored resume.
        remove(SettingsDataStore.ACCOUNT_RESUME)
    } else {
        this[SettingsDataStore.ACCOUNT_TOKEN] = CryptoBox.encrypt(token)
    }
}
