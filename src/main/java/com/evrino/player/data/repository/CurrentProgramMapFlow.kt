/*
 * A Flow that, on every collect, subscribes to the nullable entity flow and relays each value
 * through CurrentProgramMapCollector, so nulls pass through unchanged.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.domain.model.EpgProgram
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentProgramMapFlow(
    private val flow: Flow<EpgProgramEntity?>,
) : Flow<EpgProgram?> {

    override suspend fun collect(collector: FlowCollector<EpgProgram?>) {
        flow.collect(CurrentProgramMapCollector(collector))
    }
}
