/*
 * Turns each upstream Preferences snapshot into the live info strip Boolean by giving upstream a
 * wrapping collector on every collect call.
 */
package com.evrino.player.data.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class LiveInfoStripFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LiveInfoStripFlowCollector(collector))
    }
}
