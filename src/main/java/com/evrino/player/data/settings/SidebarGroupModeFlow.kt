/*
 * Turns each upstream Preferences snapshot into the sidebar group mode string by giving upstream a
 * wrapping collector on every collect call.
 */
package com.evrino.player.data.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class SidebarGroupModeFlow(private val upstream: Flow<Preferences>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SidebarGroupModeFlowCollector(collector))
    }
}
