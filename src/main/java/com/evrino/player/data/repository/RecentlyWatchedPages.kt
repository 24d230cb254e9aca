/*
 * Builds the paging stream behind recently-watched lists and forwards it into the calling flow
 * builder, drawing on the repository's shared paging config and stream DAO.
 */
package com.evrino.player.data.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// Emits the recently-watched pages for the given playlist id; an id of -1 yields empty paging data.
internal suspend fun FlowCollector<PagingData<StreamEntity>>.emitRecentlyWatchedPages(
    activeId: Long,
    type: StreamType,
    repository: PlaylistRepository
) {
    val flow = if (activeId == -1L) {
        // A single empty emission completes the flow, so emitAll returns immediately here.
        flowOf(PagingData.empty<StreamEntity>())
    } else {
        // The factory runs again whenever Pager needs a fresh PagingSource, for instance after
        // invalidation, so the type is rechecked.
        Pager(
            config = repository.fastPagingConfig,
            pagingSourceFactory = {
                if (type == StreamType.SERIES) {
                    repository.streamDao.getRecentlyWatchedSeriesPaged(activeId)
                } else {
                    // Other types pass their enum name as the type filter.
                    repository.streamDao.getRecentlyWatchedPaged(type.name, activeId)
                }
            }
        ).flow
    }
    emitAll(flow)
}
