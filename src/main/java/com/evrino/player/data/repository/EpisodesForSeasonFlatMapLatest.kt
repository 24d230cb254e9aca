/*
 * Converts a numeric value to a history id and relays every PagingData of one season's episodes,
 * or one empty PagingData when the id is -1.
 */
package com.evrino.player.data.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import com.evrino.player.data.database.StreamEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun PlaylistRepository.emitEpisodesForSeason(
    collector: FlowCollector<PagingData<StreamEntity>>,
    value: Any?,
    seriesName: String,
    season: Int?,
) {
    // value must be a non-null Number; any numeric type is converted with toLong.
    val historyId = (value as Number).toLong()
    // -1 yields an empty paging stream
    val pagingData = if (historyId == -1L) {
        flowOf(PagingData.empty<StreamEntity>())
    } else {
        Pager(
            config = fastPagingConfig,
            pagingSourceFactory = {
                streamDao.getEpisodesForSeasonPaged(seriesName, season, historyId)
            },
        ).flow
    }
    collector.emitAll(pagingData)
}
