/*
 * Adapts a collector of LiveBackBehavior so it accepts raw string keys, decoding each key through
 * fromKey as it arrives.
 */
package com.evrino.player.ui.screen.settings

import com.evrino.player.utils.LiveBackBehavior
import kotlinx.coroutines.flow.FlowCollector

data class LiveBackBehaviorKeyCollector(
    private val collector: FlowCollector<LiveBackBehavior>
) : FlowCollector<String> {
    override suspend fun emit(key: String) {
        collector.emit(LiveBackBehavior.fromKey(key))
    }
}
