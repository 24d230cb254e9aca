/*
 * Forwards a provider's group names for one stream type to a collector. It prefers category names
 * and falls back to stream group names when there are no categories. Hidden groups are filtered
 * out unless showHidden is set.
 */
package com.evrino.player.data.repository

import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

internal class GroupsByTypeFlatMap(
    private val repository: PlaylistRepository,
    private val type: StreamType,
    private val showHidden: Boolean
) {
    suspend fun emitGroups(collector: FlowCollector<List<String>>, providerId: Long) {
        // A providerId of -1 emits one empty list without querying.
        val groupsFlow = if (providerId == -1L) {
            flowOf(emptyList())
        } else {
            // REPLAY uses LIVE's groups, so the query uses the LIVE type name.
            val targetType = if (type == StreamType.REPLAY) StreamType.LIVE else type
            val categoryGroups = repository.streamDao.getCategoriesByType(providerId, targetType.name)
                .flatMapLatest { categories ->
                    if (categories.isNotEmpty()) {
                        flowOf(categories)
                    } else {
                        repository.streamDao.getStreamGroupsByType(providerId, targetType.name)
                    }
                }
            if (showHidden) {
                categoryGroups
            } else {
                // combine filters again whenever the group list or the hidden set changes, and it
                // also drops blank names.
                categoryGroups.combine(repository.streamDao.getHiddenGroups(providerId, targetType.name)) { all, hidden ->
                    all.filter { it.isNotBlank() && it !in hidden }
                }
            }
        }
        collector.emitAll(groupsFlow)
    }
}
