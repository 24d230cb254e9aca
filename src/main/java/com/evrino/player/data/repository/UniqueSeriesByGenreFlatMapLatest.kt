/*
 * Given the active playlist id, emits into the collector either empty paging data or a Pager flow
 * of series entities for one genre, filtered by favorites and query and sorted by the given order.
 * The Pager builds its sources through UniqueSeriesByGenrePagingSourceFactory with those filters.
 */
package com.evrino.player.data.repository

import androidx.paging.Pager
import androidx.paging.PagingData

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.SortOrder

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class UniqueSeriesByGenreFlatMapLatest(
    private val repository: PlaylistRepository,
    private val genre: String,
    private val isFavoriteOnly: Boolean,
    private val query: String,
    private val sortOrder: SortOrder
) {
    suspend fun invoke(collector: FlowCollector<PagingData<StreamEntity>>, value: Any?) {
        // The value must be a Number, so an Int or a Long id both work; null or any other type
        // fails the cast.
        val activeId = (value as Number).toLong()
        // An active id of -1 means no playlist is selected: emit empty paging data instead of querying.
        val flow = if (activeId == -1L) {
            flowOf(PagingData.empty<StreamEntity>())
        } else {
            Pager(
                config = repository.fastPagingConfig,
                pagingSourceFactory = UniqueSeriesByGenrePagingSourceFactory(
                    repository, genre, activeId, isFavoriteOnly, query, sortOrder
                )::invoke
            ).flow
        }
        // emitAll keeps this call suspended while the chosen flow keeps emitting.
        collector.emitAll(flow)
    }
}
