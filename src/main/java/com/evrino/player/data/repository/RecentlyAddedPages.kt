/*
 * Builds the paging stream behind recently-added lists and forwards it into the calling flow
 * builder, using the repository's shared paging config and stream DAO.
 */
package com.evrino.player.data.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Emits the recently-added pages for the given playlist id; an id of -1 yields empty paging data.
internal suspend fun FlowCollector<PagingData<StreamEntity>>.emitRecentlyAddedPages(
    activeId: Long,
    type: StreamType,
    repository: PlaylistRepository
) {
    val flow = if (activeId == -1L) {
        // flowOf emits once and completes, so emitAll returns straight away in this case.
        flowOf(PagingData.empty<StreamEntity>())
    } else {
        // Pager calls this factory for each new PagingSource, such as after invalidation, so the
        // series check reruns each time.
        Pager(
            config = repository.fastPagingConfig,
            pagingSourceFactory = {
                if (type == StreamType.SERIES) {
                    repository.streamDao.getRecentlyAddedSeriesPaged(activeId)
                } else {
                    // Non-series types filter by their enum name.
                    repository.streamDao.getRecentlyAddedPaged(type.name, activeId)
                }
            }
        ).flow
    }
    emitAll(flow)
}
