/*
 * Presents an entity paging flow as a Stream paging flow by handing the source a converting
 * collector.
 */
package com.evrino.player.data.repository

import androidx.paging.PagingData
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecentlyAddedMapFlow(
    private val source: Flow<PagingData<StreamEntity>>
) : Flow<PagingData<Stream>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Stream>>) {
        // Each collect call runs its own source.collect, and nothing is cached between collectors.
        source.collect(RecentlyAddedMapCollector(collector))
    }
}
