/*
 * Forwards each upstream list of program entities downstream as a list of domain EpgProgram
 * objects.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.EpgProgram
import kotlinx.coroutines.flow.FlowCollector

class CatchupProgramsMapCollector<T>(
    private val collector: FlowCollector<List<EpgProgram>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only the List type is checked at runtime; element types go unchecked because of erasure.
        val entities = value as List<EpgProgramEntity>
        collector.emit(entities.map { it.toDomain() })
    }
}
