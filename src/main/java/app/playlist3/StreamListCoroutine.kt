package app.playlist3

import androidx.paging.Pager
import androidx.paging.PagingData
import com.evrino.player.domain.model.SortOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Body of the paged stream list for a playlist id.
 *
 * A `-1` sentinel emits an empty [PagingData] (e.g. nothing selected yet).
 * Otherwise the flow of a [Pager] built on the repository's paging config is
 * emitted.
 */
internal suspend fun FlowCollector<Any?>.streamList(
    playlistIdArg: Number,
    repository: PlaylistRepository,
    query: String,
    enabled: Boolean,
    sourceLabel: String,
    sortOrder: SortOrder,
    variant: Int
) {
    // Any Number is widened to Long, so an Int -1 still matches the sentinel.
    val playlistId = playlistIdArg.toLong()
    val pagingFlow: Flow<Any?> = if (playlistId == -1L) {
        flowOf(PagingData.empty<Any>())
    } else {
        // The factory lambda builds a new paging source each time the Pager needs one, such as
        // after invalidation.
        Pager(repository.pagingConfig) {
            repository.createStreamsPagingSource(
                query,
                playlistId,
                enabled,
                sourceLabel,
                sortOrder,
                variant
            )
        }.flow
    }
    // This suspends for as long as the paging flow is collected.
    emitAll(pagingFlow)
}
