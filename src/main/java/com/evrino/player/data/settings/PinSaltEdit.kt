package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

/** Persists the parental-PIN salt. */
fun pinSaltEdit(salt: String): suspend (MutablePreferences) -> Unit = { it[SettingsDataStore.PARENTAL_SALT_KEY] = salt }
