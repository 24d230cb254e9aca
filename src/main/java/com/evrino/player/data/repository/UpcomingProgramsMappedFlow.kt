/*
 * Cold flow that wraps an EPG entity list flow and maps each emitted list to domain programs
 * through UpcomingProgramsMapCollector.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.EpgProgramEntity

import kotlinx.coroutines.flow.Flow

/**
 * @param source Flow de EPG.
 */
class UpcomingProgramsMappedFlow(private val source: Flow<List<EpgProgramEntity>>) : kotlinx.coroutines.flow.Flow<List<com.evrino.player.domain.model.EpgProgram>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<com.evrino.player.domain.model.EpgProgram>>) {
        // Nothing runs until collect is called, and each call collects the source again.
        source.collect(UpcomingProgramsMapCollector(collector))
    }
}
