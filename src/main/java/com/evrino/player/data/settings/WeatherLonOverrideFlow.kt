/*
 * Exposes the weather longitude override as a Flow<Double>; every collect subscribes to upstream
 * and maps snapshots through WeatherLonOverrideFlowCollector, repeats included.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WeatherLonOverrideFlow(
    private val upstream: Flow<Preferences>
) : Flow<Double> {

    override suspend fun collect(
        collector: FlowCollector<Double>
    ) {
        upstream.collect(
            WeatherLonOverrideFlowCollector<Double>(collector)
        )
    }
}
