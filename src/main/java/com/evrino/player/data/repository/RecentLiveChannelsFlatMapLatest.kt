/*
 * Emits the recently watched LIVE streams of an active id, capped at limit, as lists of domain
 * Stream objects.
 */
package com.evrino.player.data.repository

import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class RecentLiveChannelsFlatMapLatest(
    private val repository: PlaylistRepository,
    private val limit: Int
) {
    suspend fun collectFor(collector: FlowCollector<List<Stream>>, activeId: Long) {
        // An id of -1 emits one empty list without querying the DAO.
        return collector.emitAll(if (activeId == -1L) flowOf(emptyList()) else RecentLiveChannelsMapped(
            repository.streamDao.getRecentlyWatchedByType(
                activeId,
                "LIVE"
            ),
            limit
        ))
    }
}
