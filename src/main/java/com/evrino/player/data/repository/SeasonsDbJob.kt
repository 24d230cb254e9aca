package com.evrino.player.data.repository

import kotlinx.coroutines.channels.ProducerScope

/**
 * Internal coroutine body for [PlaylistRepository.getSeasonsForSeries].
 *
 * Collects the seasons of a series from the database and sends them to the channel flow's [scope].
 */
internal class SeasonsDbJob(
    @kotlin.jvm.JvmField val repository: PlaylistRepository,
    @kotlin.jvm.JvmField val seriesName: String,
    @kotlin.jvm.JvmField val playlistId: Long,
    @kotlin.jvm.JvmField val scope: ProducerScope<List<Int>>,
) {
    /**
     * Suspends until the DAO flow completes. Each database emission is forwarded unchanged, and
     * send waits while the channel is full.
     */
    suspend fun collectSeasons() {
        repository.streamDao
            .getSeasonsForSeries(seriesName, playlistId)
            .collect { scope.send(it) }
    }
}
