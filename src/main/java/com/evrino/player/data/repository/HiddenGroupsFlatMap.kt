/*
 * Forwards the hidden group names stored for a provider and stream type to a collector, using
 * type.name as the DAO key.
 */
package com.evrino.player.data.repository

import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private class HiddenGroupsFlatMap(
    private val repository: PlaylistRepository,
    private val type: StreamType
) {
    suspend fun emitHiddenGroups(collector: FlowCollector<List<String>>, providerId: Long) {
        // A providerId of -1 emits one empty list and skips the DAO.
        val hiddenFlow = if (providerId == -1L) flowOf(emptyList()) else repository.streamDao.getHiddenGroups(providerId, type.name)
        collector.emitAll(hiddenFlow)
    }
}
