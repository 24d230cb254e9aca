/*
 * Turns a stream of preferences snapshots into Int counts: each collect subscribes to upstream and
 * routes every snapshot through Consecutive429FlowCollector.
 */
package com.evrino.player.data.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Consecutive429Flow(
    private val upstream: Flow<Preferences>
) : Flow<Int> {

    override suspend fun collect(
        collector: FlowCollector<Int>
    ) {
        upstream.collect(
            Consecutive429FlowCollector<Int>(collector)
        )
    }
}
