/*
 * Turns a pair of profile id and active playlist id into a flow of EPG channel data and relays all
 * its values to the given collector.
 */
package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun HomeViewModel.emitEpgChannels(collector: FlowCollector<Any?>, pair: Pair<*, *>) {
    val profileId = pair.first as String
    val activePlaylistId = (pair.second as Number).toLong()
    // A non-positive id means there is no active playlist, so a single empty list is emitted and
    // the guide is not queried.
    val flow = if (activePlaylistId <= 0L) {
        flowOf(emptyList<Any?>())
    } else {
        val now = System.currentTimeMillis()
        // The window runs from two hours before to 24 hours after the moment this executes; for
        // example, 10:00 covers 08:00 to 10:00 the following day.
        val startRange = now - 2 * 60 * 60_000L
        val endRange = now + 24 * 60 * 60_000L
        EpgChannelsMap(
            source = epgDao.getProgramsInRange(startRange, endRange),
            profileId = profileId,
            viewModel = this,
            activePlaylistId = activePlaylistId
        )
    }
    collector.emitAll(flow)
}
