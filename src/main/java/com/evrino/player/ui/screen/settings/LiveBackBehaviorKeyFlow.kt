package com.evrino.player.ui.screen.settings

import com.evrino.player.utils.LiveBackBehavior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Decode the persisted live-back behavior key to a typed [LiveBackBehavior]. */
class LiveBackBehaviorKeyFlow(private val upstream: Flow<String>) : Flow<LiveBackBehavior> {
    /**
     * Each collect starts a new upstream collection, so every collector decodes the keys on its
     * own.
     */
    override suspend fun collect(collector: FlowCollector<LiveBackBehavior>)
        = upstream.collect(LiveBackBehaviorKeyCollector(collector))
}
