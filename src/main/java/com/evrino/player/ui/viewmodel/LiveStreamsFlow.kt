/*
 * Re-emits each upstream list of stream entities keeping only LIVE entries, converted to domain
 * streams in their original order.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LiveStreamsFlow(private val upstream: Flow<List<StreamEntity>>) : Flow<List<Stream>> {
    override suspend fun collect(collector: FlowCollector<List<Stream>>) {
        // A list with no live entries still emits, as an empty list.
        upstream.collect { entities ->
            collector.emit(entities.filter { it.type == StreamType.LIVE }.map { it.toDomain() })
        }
    }
}
