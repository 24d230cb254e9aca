package com.evrino.player.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * Lazy view over the entity Pager source for
 * [PlaylistRepository.getStreamsByTypeAndGroupPaged].
 *
 * Maps each `PagingData<StreamEntity>` to domain streams with `entity.toDomain()`.
 */
class PagedStreamsFlow(
    @kotlin.jvm.JvmField val source: Flow<PagingData<StreamEntity>>,
) : Flow<PagingData<Stream>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Stream>>) {
        source.map { entityPaging ->
            entityPaging.map(StreamEntity::toDomain)
        }.collect(collector)
    }
}
