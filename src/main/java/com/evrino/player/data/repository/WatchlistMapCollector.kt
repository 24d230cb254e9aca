package com.evrino.player.data.repository

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of Room entities to domain streams and passes it downstream.
 */
internal class WatchlistMapCollector<T>(
    private val collector: FlowCollector<List<Stream>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be lists of StreamEntity; the cast checks only List, so wrong elements fail
        // while mapping.
        val domain = (value as List<StreamEntity>).map(StreamEntity::toDomain)
        collector.emit(domain)
    }
}
