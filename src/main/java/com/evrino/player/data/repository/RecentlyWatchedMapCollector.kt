/*
 * Converts each StreamEntity paging emission to Stream paging data and passes it to the wrapped
 * collector, in the order received.
 */
package com.evrino.player.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.flow.FlowCollector

// Collector used by RecentlyWatchedMapFlow.collect.
internal class RecentlyWatchedMapCollector(
    private val collector: FlowCollector<PagingData<Stream>>
) : FlowCollector<PagingData<StreamEntity>> {
    override suspend fun emit(value: PagingData<StreamEntity>) {
        // The mapping is applied per item through PagingData.map.
        collector.emit(value.map { it.toDomain() })
    }
}
