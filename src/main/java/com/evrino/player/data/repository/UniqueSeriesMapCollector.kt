package com.evrino.player.data.repository

import androidx.paging.PagingData
import androidx.paging.map

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.Stream

/** @suppress Internal bridge class */
class UniqueSeriesMapCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<PagingData<Stream>>) : kotlinx.coroutines.flow.FlowCollector<PagingData<StreamEntity>> {
    override suspend fun emit(value: PagingData<StreamEntity>) {
        // Each incoming PagingData is forwarded once, with every item mapped.
        collector.emit(value.map { it.toDomain() })
    }
}
