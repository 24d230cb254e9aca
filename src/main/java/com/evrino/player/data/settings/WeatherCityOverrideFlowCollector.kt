/*
 * Reads WEATHER_CITY_OVERRIDE_KEY from each preferences snapshot and forwards it to the wrapped
 * collector.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WeatherCityOverrideFlowCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(
        preferences: Preferences
    ) {
        // A missing key yields null, so the emitted city falls back to an empty string.
        val city =
            preferences[
                SettingsDataStore
                    .WEATHER_CITY_OVERRIDE_KEY
            ] ?: ""

        collector.emit(city)
    }
}
