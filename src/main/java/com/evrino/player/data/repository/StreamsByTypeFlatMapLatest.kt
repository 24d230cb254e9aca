/*
 * Given the active playlist id, emits into the collector either empty paging data or a Pager flow
 * of stream entities filtered by type, favorites, query, sort order and catchup. The Pager gets
 * its sources from StreamsByTypePagingSourceFactory, so each new paging source asks the DAO with
 * the same filters and id.
 */
package com.evrino.player.data.repository

import androidx.paging.Pager
import androidx.paging.PagingData

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.SortOrder
import com.evrino.player.domain.model.StreamType

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class StreamsByTypeFlatMapLatest(
    private val repository: PlaylistRepository,
    private val actualType: StreamType,
    private val isFavoriteOnly: Boolean,
    private val query: String,
    private val sortOrder: SortOrder,
    private val hasCatchup: Boolean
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
                pagingSourceFactory = StreamsByTypePagingSourceFactory(
                    repository, actualType, activeId, isFavoriteOnly, query, sortOrder, hasCatchup
                )::invoke
            ).flow
        }
        // emitAll keeps this call suspended while the chosen flow keeps emitting.
        collector.emitAll(flow)
    }
}
