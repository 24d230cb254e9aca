/*
 * Turns a flow of playlist ids into paged stream lists for one stream type and a fixed set of
 * filters. flatMapLatest drops the previous pager whenever a new id arrives, so only the latest
 * playlist is paged.
 */
package app.playlist3

import androidx.paging.Pager
import androidx.paging.PagingData
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.SortOrder
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

/**
 * Builds a [PagingData] flow for the streams of one type in the playlist
 * emitted by [playlistIds]. A playlist id of -1 yields empty paging data.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun PlaylistRepository.StreamListLoader(
    playlistIds: Flow<Long>,
    type: StreamType,
    query: String,
    isAdultContent: Boolean,
    categoryId: String,
    sortOrder: SortOrder,
    favoritesOnly: Boolean
): Flow<PagingData<StreamEntity>> = playlistIds.flatMapLatest { playlistId ->
    if (playlistId == -1L) {
        // No pager is created for this id, so nothing is queried.
        flowOf(PagingData.empty<StreamEntity>())
    } else {
        // The factory runs for every new paging source, for example after invalidation. Each run
        // builds a fresh StreamQuery from this id and the captured filters, and the pager uses the
        // repository's shared config.
        val pager = Pager(
            config = config,
            pagingSourceFactory = {
                streamPageLoader(
                    StreamQuery(
                        type = type,
                        repository = this@StreamListLoader,
                        query = query,
                        playlistId = playlistId,
                        isAdultContent = isAdultContent,
                        categoryId = categoryId,
                        sortOrder = sortOrder,
                        favoritesOnly = favoritesOnly
                    )
                )
            }
        )
        pager.flow
    }
}
