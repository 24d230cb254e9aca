/*
 * For the live type, streams the recent live channels, asking the repository for 12. Every other
 * type gets a single empty list and then completes.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun CategoryViewModel.emitRecentLiveChannels(
    collector: FlowCollector<List<Any?>>,
    type: StreamType,
) {
    val recentFlow: Flow<List<Any?>> = if (type == StreamType.LIVE) {
        repository.getRecentLiveChannels(12)
    } else {
        flowOf(emptyList())
    }
    collector.emitAll(recentFlow)
}
