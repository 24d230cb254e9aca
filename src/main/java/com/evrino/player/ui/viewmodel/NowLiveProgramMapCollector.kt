package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.EpgProgram

import kotlinx.coroutines.flow.FlowCollector

class NowLiveProgramMapCollector(
    private val collector: FlowCollector<EpgProgram?>
) : FlowCollector<EpgProgramEntity?> {
    override suspend fun emit(value: EpgProgramEntity?) {
        // A null entity is emitted as null rather than skipped, so every upstream emission reaches
        // the collector.
        val mapped = value?.toDomain()
        collector.emit(mapped)
    }
}
