/*
 * Re-emits each source list cut to its first limit rows and mapped to domain Stream objects.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecentLiveChannelsMapped(
    private val source: Flow<List<StreamEntity>>,
    private val limit: Int
) : Flow<List<Stream>> {
    override suspend fun collect(collector: FlowCollector<List<Stream>>) {
        // With a limit of 3 and 5 rows, the first 3 remain; a negative limit makes take throw.
        source.collect { value ->
            collector.emit(value.take(limit).map { it.toDomain() })
        }
    }
}
