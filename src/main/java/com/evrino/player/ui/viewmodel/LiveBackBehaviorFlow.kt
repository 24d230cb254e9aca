/*
 * Cold flow adapter that turns each string from the source into a LiveBackBehavior through
 * fromKey, one for one and in order. Each collect call collects the source again.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.utils.LiveBackBehavior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LiveBackBehaviorFlow(
    private val source: Flow<String>,
) : Flow<LiveBackBehavior> {
    override suspend fun collect(collector: FlowCollector<LiveBackBehavior>) {
        source.collect(
            object : FlowCollector<String> {
                override suspend fun emit(value: String) {
                    collector.emit(LiveBackBehavior.fromKey(value))
                }
            },
        )
    }
}
