/*
 * Exposes the stored default playlist id as a Flow<Long>; every collect subscribes to upstream
 * anew through DefaultPlaylistIdFlowCollector, with no filtering of repeats.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DefaultPlaylistIdFlow(
    private val upstream: Flow<Preferences>
) : Flow<Long> {

    override suspend fun collect(
        collector: FlowCollector<Long>
    ) {
        upstream.collect(
            DefaultPlaylistIdFlowCollector<Long>(collector)
        )
    }
}
