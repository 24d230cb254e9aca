/*
 * Wraps a downstream collector of domain Streams: each PagingData of entities it receives is
 * mapped item by item through StreamsByTypeEntityToDomain and then forwarded.
 */
package com.evrino.player.data.repository

import androidx.paging.PagingData
import androidx.paging.map

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.Stream

import kotlinx.coroutines.flow.FlowCollector

class StreamsByTypeMapCollector(private val collector: FlowCollector<PagingData<Stream>>) : FlowCollector<PagingData<StreamEntity>> {
    override suspend fun emit(value: PagingData<StreamEntity>) = collector.emit(value.map { StreamsByTypeEntityToDomain()(it) })
}
