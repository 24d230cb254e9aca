package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.Stream

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every entity on each emission, so an empty list passes through as an empty list.
 */
class HubStateMap2Collector(private val downstream: FlowCollector<List<Stream>>) : FlowCollector<List<StreamEntity>> {
    override suspend fun emit(value: List<StreamEntity>) {
        downstream.emit(value.map { it.toDomain() })
    }
}
