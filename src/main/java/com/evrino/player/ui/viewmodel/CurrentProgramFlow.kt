/*
 * Re-emits each upstream program entity mapped to its domain model, passing nulls through as null,
 * so observers see a current program or none.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.EpgProgram
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentProgramFlow(private val upstream: Flow<EpgProgramEntity?>) : Flow<EpgProgram?> {
    override suspend fun collect(collector: FlowCollector<EpgProgram?>) {
        // One emission goes out per upstream value, in upstream order.
        upstream.collect { entity ->
            collector.emit(entity?.toDomain())
        }
    }
}
