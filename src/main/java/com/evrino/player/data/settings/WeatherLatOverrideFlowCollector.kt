/*
 * Reads WEATHER_LAT_OVERRIDE_KEY from each preferences snapshot and forwards the value to the
 * wrapped collector.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WeatherLatOverrideFlowCollector<T>(
    private val collector: FlowCollector<Double>
) : FlowCollector<Preferences> {

    override suspend fun emit(
        preferences: Preferences
    ) {
        // An absent key reads as null, so latitude falls back to 0.0.
        val lat =
            preferences[
                SettingsDataStore
                    .WEATHER_LAT_OVERRIDE_KEY
            ] ?: 0.0

        collector.emit(lat)
    }
}
