/*
 * Wraps the programs-in-range flow so each collection runs it through EpgTimelineMapCollector,
 * carrying the repository and playlist id it needs to look up channels for every batch.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.domain.model.ChannelWithPrograms
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EpgTimelineMapFlow(
    private val flow: Flow<List<EpgProgramEntity>>,
    private val repository: PlaylistRepository,
    private val playlistId: Long,
) : Flow<List<ChannelWithPrograms>> {

    override suspend fun collect(collector: FlowCollector<List<ChannelWithPrograms>>) {
        flow.collect(EpgTimelineMapCollector(collector, repository, playlistId))
    }
}
