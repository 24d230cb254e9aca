/*
 * Builds a new paging source on each call, so Paging can invalidate and rebuild the episode query
 * for one series, season and activeId.
 */
package com.evrino.player.data.repository

import androidx.paging.PagingSource
import com.evrino.player.data.database.StreamEntity

private class EpisodesPagingSourceFactory(
    private val repository: PlaylistRepository,
    private val seriesName: String,
    private val season: Int?,
    private val activeId: Long
) : () -> PagingSource<Int, StreamEntity> {
    /**
     * A null season is passed to the DAO unchanged.
     */
    override fun invoke(): PagingSource<Int, StreamEntity> =
        repository.streamDao.getEpisodesForSeasonPaged(seriesName, season, activeId)
}
