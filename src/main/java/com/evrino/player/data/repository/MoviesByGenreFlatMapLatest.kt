/*
 * Emits paged movie rows for one active id, filtered by the genre, favorite flag, query and sort
 * order fixed at construction.
 */
package com.evrino.player.data.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.SortOrder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class MoviesByGenreFlatMapLatest(
    private val repository: PlaylistRepository,
    private val genre: String?,
    private val isFavoriteOnly: Boolean,
    private val query: String,
    private val sortOrder: SortOrder
) {
    suspend fun collectFor(collector: FlowCollector<PagingData<StreamEntity>>, activeId: Long) {
        // An id of -1 emits a single empty PagingData and issues no query.
        return collector.emitAll(if (activeId == -1L) {
                    flowOf(PagingData.empty())
                } else {
                    // Paging calls the factory for each new source, so an invalidated source
                    // reruns the same DAO query.
                    Pager(
                        config = repository.fastPagingConfig,
                        pagingSourceFactory = {
                            repository.streamDao.getMoviesByGenrePaged(genre, activeId, isFavoriteOnly, query, sortOrder.daoKey)
                        }
                    ).flow
                })
    }
}
