/*
 * Reads WEATHER_LON_OVERRIDE_KEY from each preferences snapshot and forwards the value to the
 * wrapped collector.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WeatherLonOverrideFlowCollector<T>(
    private val collector: FlowCollector<Double>
) : FlowCollector<Preferences> {

    override suspend fun emit(
        preferences: Preferences
    ) {
        // An absent key reads as null, so longitude falls back to 0.0.
        val lon =
            preferences[
                SettingsDataStore
                    .WEATHER_LON_OVERRIDE_KEY
            ] ?: 0.0

        collector.emit(lon)
    }
}
