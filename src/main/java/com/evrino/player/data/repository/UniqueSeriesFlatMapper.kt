/*
 * Turns a Long key into a paged flow of unique series stream entities for one group. The favorites
 * flag, query and sort order are fixed when the mapper is built, and every call creates a new
 * Pager.
 */
package com.evrino.player.data.repository

import androidx.paging.Pager
import androidx.paging.PagingData

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.SortOrder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class UniqueSeriesFlatMapper(private val repository: PlaylistRepository, private val actualGroup: String?, private val isFavoriteOnly: Boolean, private val query: String?, private val sortOrder: SortOrder) {
    /**
     * A key of -1 returns an empty paging stream and runs no query.
     */
    suspend operator fun invoke(it: Long): Flow<PagingData<StreamEntity>> = if (it == -1L) {
        flowOf(PagingData.empty())
    } else {
        // The factory lambda builds a fresh paging source each time Paging asks for one, such as
        // after invalidation.
        Pager(
            config = repository.fastPagingConfig,
            pagingSourceFactory = { 
                repository.streamDao.getUniqueSeriesByGroupPaged(actualGroup, it, isFavoriteOnly, query, sortOrder.daoKey)
            }
        ).flow
    }
}
