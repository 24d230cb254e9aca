/*
 * Wraps a flow of stream entity lists so that collectors receive domain streams, routing every
 * upstream emission through HubStateMap3Collector for conversion.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.Stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HubStateMap3(private val upstream: Flow<List<StreamEntity>>) : Flow<List<Stream>> {
    override suspend fun collect(collector: FlowCollector<List<Stream>>) {
        upstream.collect(HubStateMap3Collector(collector))
    }
}
