/*
 * DataStore edit step that records an update-check result: it stamps the check time, then clears
 * or writes all five update entries together, so no stale detail outlives a new result.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveUpdateAvailableEdit(
    private val code: Int,
    private val name: String,
    private val apkUrl: String,
    private val changelog: String,
    private val mandatory: Boolean,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Written in both branches, so it marks the check even when no update was found.
        preferences[SettingsDataStore.UPDATE_LAST_CHECK_KEY] = System.currentTimeMillis()
        // A code of zero or less means no update, and the other arguments are ignored.
        if (code <= 0) {
            preferences.remove(SettingsDataStore.UPDATE_AVAILABLE_CODE_KEY)
            preferences.remove(SettingsDataStore.UPDATE_AVAILABLE_NAME_KEY)
            preferences.remove(SettingsDataStore.UPDATE_APK_URL_KEY)
            preferences.remove(SettingsDataStore.UPDATE_CHANGELOG_KEY)
            preferences.remove(SettingsDataStore.UPDATE_MANDATORY_KEY)
        } else {
            preferences[SettingsDataStore.UPDATE_AVAILABLE_CODE_KEY] = code
            preferences[SettingsDataStore.UPDATE_AVAILABLE_NAME_KEY] = name
            preferences[SettingsDataStore.UPDATE_APK_URL_KEY] = apkUrl
            preferences[SettingsDataStore.UPDATE_CHANGELOG_KEY] = changelog
            preferences[SettingsDataStore.UPDATE_MANDATORY_KEY] = mandatory
        }
    }
}
