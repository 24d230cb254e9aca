/*
 * Streams the group names for one stream type, keeping only names that pass the row-title check,
 * dropping duplicates and ordering them with the type's comparator.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal suspend fun CategoryViewModel.emitCategoryGroups(
    collector: FlowCollector<List<String>>,
    type: StreamType,
) {
    collector.emitAll(
        repository.getGroupsByType(type, false)
            .map { groups -> groups.filter { it.isCategoryRowTitle() }.distinct().sortedWith(categoryComparator(type)) }
    )
}
