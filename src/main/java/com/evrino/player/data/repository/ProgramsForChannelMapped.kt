/*
 * Re-emits each program list from the source as domain EpgProgram objects, one emission per source
 * emission, with order kept.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.EpgProgram
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProgramsForChannelMapped(
    private val source: Flow<List<EpgProgramEntity>>
) : Flow<List<EpgProgram>> {
    override suspend fun collect(collector: FlowCollector<List<EpgProgram>>) {
        // An empty source list still emits, as an empty list.
        source.collect { value ->
            collector.emit(value.map { it.toDomain() })
        }
    }
}
