package com.evrino.player.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MoviesByGenreMapped(
    private val source: Flow<PagingData<StreamEntity>>
) : Flow<PagingData<Stream>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Stream>>) {
        // PagingData.map converts rows as pages load, not all at once.
        source.collect { data ->
            collector.emit(data.map { it.toDomain() })
        }
    }
}
