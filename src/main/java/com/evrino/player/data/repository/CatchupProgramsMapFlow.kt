/*
 * A Flow of domain program lists that, on every collect, collects the wrapped entity-list flow
 * again and relays it through CatchupProgramsMapCollector.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.domain.model.EpgProgram
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatchupProgramsMapFlow(
    private val flow: Flow<List<EpgProgramEntity>>,
) : Flow<List<EpgProgram>> {

    override suspend fun collect(collector: FlowCollector<List<EpgProgram>>) {
        flow.collect(CatchupProgramsMapCollector(collector))
    }
}
