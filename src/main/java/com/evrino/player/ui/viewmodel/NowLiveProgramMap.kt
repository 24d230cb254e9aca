/*
 * Wraps a flow of stored EPG program rows so that each row reaches the collector as a domain
 * program, through NowLiveProgramMapCollector.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.domain.model.EpgProgram

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NowLiveProgramMap(
    private val source: Flow<EpgProgramEntity?>
) : Flow<EpgProgram?> {
    override suspend fun collect(collector: FlowCollector<EpgProgram?>) {
        source.collect(NowLiveProgramMapCollector(collector))
    }
}
