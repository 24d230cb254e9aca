/*
 * Cold adapter that collects the source again on every collect call and forwards each string, in
 * order, as SidebarGroupDisplayMode.fromKey of it. It adds no buffering, deduplication or error
 * handling, so source exceptions reach the collector.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.utils.SidebarGroupDisplayMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps raw key flow to [SidebarGroupDisplayMode]. */
class SidebarGroupDisplayModeFlow(
    private val source: Flow<String>,
) : Flow<SidebarGroupDisplayMode> {
    override suspend fun collect(collector: FlowCollector<SidebarGroupDisplayMode>) {
        source.collect(
            object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    collector.emit(SidebarGroupDisplayMode.fromKey(value))
                }
            },
        )
    }
}
