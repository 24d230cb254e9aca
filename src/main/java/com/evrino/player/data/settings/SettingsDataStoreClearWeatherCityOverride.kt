/*
 * Removes the weather city, latitude and longitude overrides together in one DataStore edit; keys
 * already absent are skipped.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.edit

suspend fun SettingsDataStore.clearWeatherCityOverride() {
    dataStore.edit {
        it.remove(SettingsDataStore.WEATHER_CITY_OVERRIDE_KEY)
        it.remove(SettingsDataStore.WEATHER_LAT_OVERRIDE_KEY)
        it.remove(SettingsDataStore.WEATHER_LON_OVERRIDE_KEY)
    }
}
