/*
 * Maps each nullable program entity from upstream to a nullable domain EpgProgram and emits it
 * downstream.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.EpgProgram
import kotlinx.coroutines.flow.FlowCollector

class CurrentProgramMapCollector<T>(
    private val collector: FlowCollector<EpgProgram?>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A null entity is emitted as null rather than skipped.
        val entity = value as EpgProgramEntity?
        val program: EpgProgram? = entity?.toDomain()
        collector.emit(program)
    }
}
