/*
 * Saves the parental PIN session fingerprint in one DataStore edit; blank input removes it but
 * leaves the PIN unchanged.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.edit

suspend fun SettingsDataStore.appliquerPinSession(empreinte: String) {
    dataStore.edit { prefs ->
        val actuelle = prefs[SettingsDataStore.PARENTAL_PIN_SESSION_KEY] ?: ""
        // Toute nouvelle session remplace l'ancien PIN local par le marqueur de session.
        if (empreinte.isNotBlank() && empreinte != actuelle) {
            // A missing session reads as empty, so the first non-blank fingerprint also sets the
            // marker; reapplying the stored one skips it.
            prefs[SettingsDataStore.PARENTAL_PIN_KEY] = "!session"
        }
        if (empreinte.isBlank()) prefs.remove(SettingsDataStore.PARENTAL_PIN_SESSION_KEY)
        else prefs[SettingsDataStore.PARENTAL_PIN_SESSION_KEY] = empreinte
    }
}
