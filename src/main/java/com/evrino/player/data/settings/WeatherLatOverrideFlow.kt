/*
 * Exposes the weather latitude override as a Flow<Double>; every collect subscribes to upstream
 * and maps snapshots through WeatherLatOverrideFlowCollector, repeats included.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WeatherLatOverrideFlow(
    private val upstream: Flow<Preferences>
) : Flow<Double> {

    override suspend fun collect(
        collector: FlowCollector<Double>
    ) {
        upstream.collect(
            WeatherLatOverrideFlowCollector<Double>(collector)
        )
    }
}
