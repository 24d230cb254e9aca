/*
 * Backs recently-watched lists: collecting it collects the entity source through
 * RecentlyWatchedMapCollector, so the caller receives Stream paging data.
 */
package com.evrino.player.data.repository

import androidx.paging.PagingData
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow wrapper that maps StreamEntity to Stream domain models.
internal class RecentlyWatchedMapFlow(
    private val source: Flow<PagingData<StreamEntity>>
) : Flow<PagingData<Stream>> {
    override suspend fun collect(collector: FlowCollector<PagingData<Stream>>) {
        // Every call starts a separate source.collect, with no state shared between collectors.
        source.collect(RecentlyWatchedMapCollector(collector))
    }
}
