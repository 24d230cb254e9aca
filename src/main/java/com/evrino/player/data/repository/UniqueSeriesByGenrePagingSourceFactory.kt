/*
 * Keeps one fixed genre, playlist id and filter set and, on each call, asks the repository's
 * stream DAO for a new paging source of matching series entities.
 */
package com.evrino.player.data.repository

import androidx.paging.PagingSource

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.SortOrder

class UniqueSeriesByGenrePagingSourceFactory(
    private val repository: PlaylistRepository,
    private val genre: String,
    private val activeId: Long,
    private val isFavoriteOnly: Boolean,
    private val query: String,
    private val sortOrder: SortOrder
) {
    /**
     * The sort order goes to the DAO by its daoKey.
     */
    operator fun invoke(): PagingSource<Int, StreamEntity> = repository.streamDao.getUniqueSeriesByGenrePaged(genre, activeId, isFavoriteOnly, query, sortOrder.daoKey)
}
