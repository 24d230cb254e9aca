/*
 * Exposes the weather city override as a Flow<String>; each collect subscribes to upstream through
 * WeatherCityOverrideFlowCollector, emitting once per snapshot without filtering repeats.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WeatherCityOverrideFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {

    override suspend fun collect(
        collector: FlowCollector<String>
    ) {
        upstream.collect(
            WeatherCityOverrideFlowCollector<String>(collector)
        )
    }
}
