/*
 * Looks up the guide program now airing on the hub's now-live stream and relays it to the
 * collector, mapped to the domain model.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.EpgProgram

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun HomeViewModel.emitNowLiveProgram(collector: FlowCollector<EpgProgram?>, hub: HomeHubState) {
    val nowLiveStream = hub.nowLive
    // If there is no now-live stream or its EPG channel id is blank, a single null is emitted and
    // no query runs.
    val flow = if (nowLiveStream == null || nowLiveStream.epgChannelId.isBlank()) {
        flowOf(null)
    } else {
        NowLiveProgramMap(epgDao.getCurrentProgram(nowLiveStream.epgChannelId, System.currentTimeMillis()))
    }
    collector.emitAll(flow)
}
