package com.evrino.player.data.repository

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.EpgProgram

/** @suppress Internal bridge class */
class UpcomingProgramsMapCollector(private val collector: kotlinx.coroutines.flow.FlowCollector<List<EpgProgram>>) : kotlinx.coroutines.flow.FlowCollector<List<EpgProgramEntity>> {
    override suspend fun emit(value: List<EpgProgramEntity>) {
        // The output keeps the size and order of the input list.
        collector.emit(value.map { it.toDomain() })
    }
}
