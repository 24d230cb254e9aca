/*
 * Turns a playlist id into a stream of paged entities for one group and emits it into the caller's
 * collector. The fixed filter values are held in fields that the paging source factory reads, so
 * one instance can serve every id it is called with. The stream type decides which DAO query backs
 * the pager.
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

/**
 * Internal coroutine body for the group-paged flatMapLatest in
 * [PlaylistRepository.getStreamsByTypeAndGroupPaged].
 *
 * Replaces the `flatMapLatest { id -> if (id == -1L) flowOf(empty) else Pager(...).flow }`
 * chain. The call-site parameters (actualType, normalizedGroup, isFavoriteOnly,
 * query, sortOrder, hasCatchup) are kept as fields for the DAO query closure.
 */
class PagedStreamsFlatMap(
    @kotlin.jvm.JvmField val repository: PlaylistRepository,
    @kotlin.jvm.JvmField val actualType: StreamType,
    @kotlin.jvm.JvmField val normalizedGroup: String,
    @kotlin.jvm.JvmField val isFavoriteOnly: Boolean,
    @kotlin.jvm.JvmField val query: String,
    @kotlin.jvm.JvmField val sortOrder: SortOrder,
    @kotlin.jvm.JvmField val hasCatchup: Boolean,
) {
    suspend fun collectFor(collector: FlowCollector<PagingData<StreamEntity>>, id: Long) {
        val flow =
            if (id == -1L) {
                // An id of -1 yields one empty PagingData, so no Pager or DAO query is created.
                flowOf(PagingData.empty<StreamEntity>())
            } else {
                Pager(
                    config = repository.fastPagingConfig,
                    pagingSourceFactory = {
                        if (actualType == StreamType.LIVE) {
                            // LIVE uses a different query, which takes no type name.
                            repository.streamDao.getLiveStreamsByGroupIncludingRadioPaged(
                                normalizedGroup, id, isFavoriteOnly, query, sortOrder.daoKey, hasCatchup,
                            )
                        } else {
                            repository.streamDao.getStreamsByTypeAndGroupPaged(
                                actualType.name, normalizedGroup, id, isFavoriteOnly, query, sortOrder.daoKey, hasCatchup,
                            )
                        }
                    },
                ).flow
            }
        // emitAll suspends until the chosen flow ends or this coroutine is cancelled, and the
        // Pager flow does not end by itself, so paging for this id runs until cancellation.
        collector.emitAll(flow)
    }
}
