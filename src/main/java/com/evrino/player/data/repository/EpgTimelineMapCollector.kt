/*
 * For each upstream batch of programs, joins them to the playlist's live channels by EPG channel
 * id and emits those channels paired with their programs in start order.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.ChannelWithPrograms
import kotlinx.coroutines.flow.FlowCollector

class EpgTimelineMapCollector<T>(
    private val collector: FlowCollector<List<ChannelWithPrograms>>,
    private val repository: PlaylistRepository,
    private val playlistId: Long,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val programs = value as List<EpgProgramEntity>
        // Grouping first makes each channel a single map lookup.
        val grouped = programs.groupBy { it.channelId }
        // Channels are fetched again on every emission.
        val channels = repository.streamDao.getAllLiveChannels(playlistId)
        val result = channels
            .filter { it.epgChannelId.isNotBlank() }
            .mapNotNull { channel ->
                val channelPrograms = grouped[channel.epgChannelId] ?: return@mapNotNull null
                ChannelWithPrograms(
                    channel.toDomain(),
                    channelPrograms.sortedBy { it.startTime }.map { it.toDomain() },
                )
            }
        collector.emit(result)
    }
}
