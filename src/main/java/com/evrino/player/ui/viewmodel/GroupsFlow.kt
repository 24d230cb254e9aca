/*
 * On every collection, subscribes to the source name lists and converts each emission into
 * categories through a GroupsCollector for the stream type.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.Category
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GroupsFlow(
    private val source: Flow<List<String>>,
    private val type: StreamType
) : Flow<List<Category>> {
        override suspend fun collect(collector: FlowCollector<List<Category>>) {
            source.collect(GroupsCollector<List<String>>(collector, type))
        }
}
