/*
 * Builds the paged stream list for the active playlist and forwards it to the caller's collector.
 * An activeId of -1 yields a single empty page instead of a query.
 */
package app.playlist3

import androidx.paging.Pager
import androidx.paging.PagingData
import com.evrino.player.domain.model.SortOrder
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal class StreamListFlow(
    private val repository: PlaylistRepository,
    private val streamType: StreamType,
    private val favoritesOnly: Boolean,
    private val searchQuery: String,
    private val sortOrder: SortOrder,
    private val ascending: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<PagingData<StreamItem>>, activeId: Long) {
        val flow: Flow<PagingData<StreamItem>> = if (activeId == -1L) {
            // No active playlist: a single empty page
            flowOf(PagingData.empty())
        } else {
            // Each call creates a new Pager. Its source factory filters by type, playlist,
            // favorites and search text, and applies the sort order and direction.
            Pager(
                config = repository.pagingConfig,
                pagingSourceFactory = StreamQueryByType(
                    repository,
                    streamType,
                    activeId,
                    favoritesOnly,
                    searchQuery,
                    sortOrder,
                    ascending
                )
            ).flow
        }
        // Suspends while the chosen flow is being collected.
        collector.emitAll(flow)
    }

}
