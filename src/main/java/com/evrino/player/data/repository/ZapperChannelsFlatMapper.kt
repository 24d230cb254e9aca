/*
 * Builds the zapper's live channel list for a playlist, pairing each stream with its current EPG
 * program. Streams come from one group, or from the first 100 live streams when no group is given.
 * They are combined with programs in a two-minute window around the call time. A new emission from
 * either source rebuilds the list on the Default dispatcher. A null playlist gives one empty list.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.ZappableChannel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class ZapperChannelsFlatMapper(private val group: String?, private val repository: PlaylistRepository) {
    suspend operator fun invoke(it: PlaylistEntity?): Flow<List<ZappableChannel>> = if (it != null) {
        val playlistId = it.id
        // The time is captured once per call, so the EPG window stays fixed for as long as the
        // flow is collected.
        val now = System.currentTimeMillis()
        combine(
            if (group != null) {
                repository.streamDao.getStreamsByTypeAndGroupFlow(playlistId, "LIVE", group)
            } else {
                repository.streamDao.getStreamsByTypeLimitedFlow(playlistId, "LIVE", 100)
            },
            repository.epgDao.getProgramsInRange(now - 60_000L, now + 60_000L),
            { streams, epgList ->
                val domainStreams = streams.map { s -> s.toDomain() }
                // When two programs share a channel id, associateBy keeps the last one.
                val epgMap = epgList.filter(ProgramHasChannelId).associateBy { epg -> epg.channelId }
                domainStreams.map { stream ->
                    val epg = stream.epgChannelId?.let { epgMap[it] }
                    ZappableChannel(
                        stream = stream,
                        currentProgram = epg?.toDomain()
                    )
                }
            }
        ).flowOn(Dispatchers.Default)
    } else {
        flowOf(emptyList())
    }
}
