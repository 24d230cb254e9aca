/*
 * Builds the home hub state for one playlist and relays it to the collector. Five per-playlist
 * sources (favorites, continue watching, recent VOD, recent live and watchlist) are merged by
 * HubStateCombiner into one state. Consecutive equal states are dropped.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.mapper.toDomain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

internal suspend fun HomeViewModel.emitPlaylistHub(
    collector: FlowCollector<HomeHubState>,
    playlist: PlaylistEntity?
) {
    // A null playlist maps to -1, which selects the single default HomeHubState.
    val playlistId = playlist?.id ?: -1L
    val flow = if (playlistId == -1L) {
        flowOf(HomeHubState())
    } else {
        // combine emits nothing until all five sources have emitted once, then reruns the combiner
        // whenever any of them emits.
        combine(
            streamDao.getFavoriteStreams(playlistId).map { streams -> streams.map { it.toDomain() } },
            streamDao.getContinueWatching(playlistId).map { streams -> streams.map { it.toDomain() } },
            streamDao.getRecentlyWatchedByType(playlistId, "VOD").map { streams -> streams.map { it.toDomain() } },
            streamDao.getRecentlyWatchedByType(playlistId, "LIVE").map { streams -> streams.map { it.toDomain() } },
            repository.watchlistFlow(playlistId),
            HubStateCombiner()::invoke
        ).distinctUntilChanged()
    }
    collector.emitAll(flow)
}
