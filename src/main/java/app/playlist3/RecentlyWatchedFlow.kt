/*
 * Feeds a collector with recently watched LIVE streams of one type, with each emitted list capped
 * at the configured limit.
 */
package app.playlist3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class RecentlyWatchedFlow(
    private val repository: PlaylistRepository,
    private val limit: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, typeId: Long): Unit {
        // -1 stands for no selection: emit an empty list
        val flow: Flow<Any?> = if (typeId == -1L) {
            flowOf(emptyList<Any?>())
        } else {
            // Each list the DAO emits is cut to its first limit entries; a limit of 0 gives empty
            // lists, and a negative limit makes take throw.
            repository.streamDao.getRecentlyWatchedByType(typeId, "LIVE").map { it.take(limit) }
        }
        // emitAll suspends until the source flow completes, so this call stays suspended for as
        // long as the DAO flow keeps emitting.
        collector.emitAll(flow)
    }
}
