/*
 * Maps each stored key string, null included, to a SidebarGroupDisplayMode through fromKey,
 * emitting one mode per upstream value and collecting the source again for every collector.
 */
package com.evrino.player.ui.screen.settings

import com.evrino.player.utils.SidebarGroupDisplayMode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class SidebarGroupModeFlow(private val source: Flow<String?>) : Flow<SidebarGroupDisplayMode> {
    override suspend fun collect(collector: FlowCollector<SidebarGroupDisplayMode>) {
        source.collect { key ->
            collector.emit(SidebarGroupDisplayMode.fromKey(key))
        }
    }
}
