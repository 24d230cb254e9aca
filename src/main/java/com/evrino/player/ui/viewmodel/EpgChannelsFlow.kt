/*
 * For every upstream list of EPG programs, loads the live streams of the chosen group and pairs
 * each stream with the programs whose normalized channel id matches its own, sorted by start time.
 * Streams are read again from the DAO on each emission.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.ChannelWithPrograms
import com.evrino.player.utils.EpgIdMatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EpgChannelsFlow(
    private val upstream: Flow<List<EpgProgramEntity>>,
    private val group: String,
    private val viewModel: HomeViewModel,
    private val pid: Long,
) : Flow<List<ChannelWithPrograms>> {

    override suspend fun collect(collector: FlowCollector<List<ChannelWithPrograms>>) {
        upstream.collect { epgPrograms ->
            // "Tous" selects every live stream of the playlist
            val streams = if (group == "Tous") {
                viewModel.streamDao.getStreamsByTypeSync(pid, "LIVE")
            } else {
                viewModel.streamDao.getStreamsByTypeAndGroupSync(pid, "LIVE", group)
            }

            // Grouping once by normalized id lets each stream find its programs with one map
            // lookup.
            val programsByChannel = epgPrograms.groupBy { EpgIdMatcher.normalize(it.channelId) }

            val result = streams.map { stream ->
                val matchId = EpgIdMatcher.normalize(stream.epgChannelId)
                // A stream with no matching programs still appears, with an empty program list.
                ChannelWithPrograms(
                    stream = stream.toDomain(),
                    programs = (programsByChannel[matchId] ?: emptyList())
                        .sortedBy { it.startTime }
                        .map { it.toDomain() },
                )
            }

            // Output keeps the DAO's stream order.
            collector.emit(result)
        }
    }
}
