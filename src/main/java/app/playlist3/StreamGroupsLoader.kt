/*
 * Chooses a flow by mode for one playlist and stream type and forwards every value it emits to the
 * given collector. Mode 0 reads hidden groups from the group DAO; mode 1 and any other mode page
 * through RecentlyPagingSource, passing it 0 or 1 as its last argument.
 */
package app.playlist3

import androidx.paging.Pager
import androidx.paging.PagingData
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class StreamGroupsLoader(
    private val mode: Int,
    private val repository: PlaylistRepository,
    private val streamType: StreamType
) {
    suspend operator fun invoke(collector: FlowCollector<Any>, playlistId: Long) {
        val emit: Flow<Any> = when (mode) {
            // A playlist id of -1 gives one empty value without touching the repository.
            0 -> if (playlistId == -1L) {
                flowOf(emptyList<Any>())
            } else {
                repository.groupDao.getHiddenGroups(playlistId, streamType.name)
            }
            1 -> if (playlistId == -1L) {
                flowOf(PagingData.empty<Any>())
            } else {
                val config = repository.pagingConfig
                // The factory lambda builds a fresh paging source each time the pager asks for
                // one.
                val manager = Pager(config) { RecentlyPagingSource(streamType, repository, playlistId, 0) }
                manager.flow
            }
            else -> if (playlistId == -1L) {
                flowOf(PagingData.empty<Any>())
            } else {
                val config = repository.pagingConfig
                val manager = Pager(config) { RecentlyPagingSource(streamType, repository, playlistId, 1) }
                manager.flow
            }
        }
        collector.emitAll(emit)
    }
}
