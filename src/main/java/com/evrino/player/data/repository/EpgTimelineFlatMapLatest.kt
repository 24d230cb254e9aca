/*
 * Builds the EPG timeline flow for one playlist and relays all of its values into the given
 * collector, or a single empty list when there is no playlist.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.ChannelWithPrograms
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

suspend fun emitEpgTimeline(
    collector: FlowCollector<List<ChannelWithPrograms>>,
    playlist: PlaylistEntity?,
    repository: PlaylistRepository,
) {
    val flatMapLatest: Flow<List<ChannelWithPrograms>> = if (playlist != null) {
        val playlistId = playlist.id
        // The window is fixed once per call, so it does not move while the returned flow keeps
        // emitting.
        val now = System.currentTimeMillis()
        // From two hours back to twelve hours ahead
        val start = now - 7200000L
        val end = now + 43200000L

        val programsInRange = repository.epgDao.getProgramsInRange(start, end)
        EpgTimelineMapFlow(programsInRange, repository, playlistId)
    } else {
        flowOf(emptyList())
    }
    // emitAll suspends until the chosen flow completes, relaying every emission.
    collector.emitAll(flatMapLatest)
}
