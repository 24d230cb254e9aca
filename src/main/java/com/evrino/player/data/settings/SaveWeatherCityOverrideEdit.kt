/*
 * DataStore edit step that sets a manual weather location.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.MutablePreferences

internal class SaveWeatherCityOverrideEdit(
    private val city: String,
    private val lat: Double,
    private val lon: Double,
) : suspend (MutablePreferences) -> Unit {
    /**
     * Name, latitude and longitude are written in one edit, so they stay paired; coordinate ranges
     * are not checked.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(SettingsDataStore.WEATHER_CITY_OVERRIDE_KEY, city)
        preferences.set(SettingsDataStore.WEATHER_LAT_OVERRIDE_KEY, lat)
        preferences.set(SettingsDataStore.WEATHER_LON_OVERRIDE_KEY, lon)
    }
}
