/*
 * Exposes series entity paging data as domain Stream paging data: collecting it collects the
 * source through UniqueSeriesByGenreMapCollector, which maps each PagingData.
 */
package com.evrino.player.data.repository

import androidx.paging.PagingData

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.Stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UniqueSeriesByGenreMappedFlow(private val source: Flow<PagingData<StreamEntity>>) : Flow<PagingData<Stream>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Stream>>) = source.collect(UniqueSeriesByGenreMapCollector(collector))
}
