package com.evrino.player.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EpisodesForSeasonFlow(private val source: Flow<PagingData<StreamEntity>>) : Flow<PagingData<Stream>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Stream>>) {
        // Each upstream PagingData is mapped and re-emitted in order, so collection suspends and
        // finishes along with the source.
        source.collect { pagingData: PagingData<StreamEntity> ->
            collector.emit(pagingData.map { it.toDomain() })
        }
    }
}
