/*
 * Maps a playlist id to a changing list of domain streams of one type and emits that list into the
 * caller's collector.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Internal coroutine body for [PlaylistRepository.getStreamsByType].
 *
 * Replaces the `flatMapLatest { id -> if (id == -1L) flowOf(emptyList()) else db.streams(...).map {...} }`
 * chain.
 */
class StreamsByTypeFlatMap(
    @kotlin.jvm.JvmField val repository: PlaylistRepository,
    @kotlin.jvm.JvmField val type: StreamType,
) {
    suspend fun collectFor(collector: FlowCollector<List<Stream>>, id: Long) {
        val flow =
            if (id == -1L) {
                // An id of -1 emits one empty list and completes without querying the DAO.
                flowOf(emptyList<Stream>())
            } else {
                repository.streamDao.getStreamsByTypeFlow(id, type.name).map { list ->
                    list.map(StreamEntity::toDomain)
                }
            }
        collector.emitAll(flow)
    }
}
