/*
 * Feeds a channel's programme list into the given collector. The kind chosen at construction
 * decides whether the value is read as a channel id or as a Stream. Either way the collector
 * receives every emission of the repository flow until that flow completes or the caller cancels.
 */
package app.player2

import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

internal class ChannelStreamCollector(
    private val kind: Int,
    private val channelHolder: ChannelHolder,
) {
    suspend fun collect(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            0 -> {
                val channelId = value as String
                val repository = channelHolder.repository
                // flatMapLatest restarts channelPrograms on every epgUpdates emission and cancels
                // the previous query. flowOn moves that upstream work, epgUpdates included, onto
                // the IO dispatcher.
                val programs = repository.epgUpdates.flatMapLatest { repository.channelPrograms(channelId) }
                collector.emitAll(programs.flowOn(Dispatchers.IO))
            }
            else -> {
                // Any kind other than 0 expects a Stream. Its EPG channel id is passed next to its
                // own id.
                val stream = value as Stream
                val programsFlow = channelHolder.repository.programsFlow(stream.id, stream.epgChannelId)
                collector.emitAll(programsFlow)
            }
        }
    }
}
