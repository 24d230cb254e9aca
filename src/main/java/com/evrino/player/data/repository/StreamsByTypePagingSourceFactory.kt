/*
 * Keeps one fixed set of stream filters and, on each call, asks the repository's stream DAO for a
 * new paging source of matching entities.
 */
package com.evrino.player.data.repository

import androidx.paging.PagingSource

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.SortOrder
import com.evrino.player.domain.model.StreamType

class StreamsByTypePagingSourceFactory(
    private val repository: PlaylistRepository,
    private val actualType: StreamType,
    private val activeId: Long,
    private val isFavoriteOnly: Boolean,
    private val query: String,
    private val sortOrder: SortOrder,
    private val hasCatchup: Boolean
) {
    /**
     * The type goes to the DAO by its enum name and the sort order by its daoKey.
     */
    operator fun invoke(): PagingSource<Int, StreamEntity> = repository.streamDao.getStreamsByTypePaged(actualType.name, activeId, isFavoriteOnly, query, sortOrder.daoKey, hasCatchup)
}
