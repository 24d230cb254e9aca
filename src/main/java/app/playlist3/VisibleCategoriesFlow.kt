/*
 * Turns the active playlist id into a flow of category lists for one stream type and forwards that
 * flow to the collector. Categories from the stream DAO pass through StreamGroupLoadCoroutine with
 * mapLatest, so a newer list cancels work still running on an older one. Unless includeHidden is
 * set, entries whose name is among the hidden group names are dropped.
 */
package app.playlist3

import app.player.stream.StreamGroupLoadCoroutine
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

class VisibleCategoriesFlow(
    private val type: StreamType,
    private val repository: PlaylistRepository,
    private val includeHidden: Boolean
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        // value must be a Number; any other type makes this cast throw.
        val activeId = (value as Number).toLong()
        // -1 means there is no active playlist.
        val dataFlows = if (activeId == -1L) flowOf(emptyList<Any?>()) else {
            // Replays share the live categories.
            val categoryType = if (type == StreamType.REPLAY) StreamType.LIVE else type
            repository.streamDao.getCategoriesByType(activeId, categoryType.name)
                .mapLatest(StreamGroupLoadCoroutine(null, repository, activeId, categoryType))
                .let { flow ->
                    if (includeHidden) flow else combine(flow, repository.streamDao.getHiddenGroups(activeId, categoryType.name)) { categories, hidden -> categories.filterNot { it.name in hidden } }
                }
        }
        // emitAll suspends until the chosen flow completes, so the collector keeps receiving each
        // update it emits.
        collector.emitAll(dataFlows)
    }
}
