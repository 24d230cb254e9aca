/*
 * Exposes Room stream-entity lists as domain streams: each collection subscribes to the source and
 * converts every emitted list through WatchlistMapCollector.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class WatchlistMapFlow(
    private val source: Flow<List<StreamEntity>>
) : Flow<List<Stream>> {
    override suspend fun collect(collector: FlowCollector<List<Stream>>) {
        source.collect(WatchlistMapCollector(collector))
    }
}
