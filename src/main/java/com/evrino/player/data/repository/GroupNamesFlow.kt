/*
 * Cleans group names from an upstream list flow. For VOD, SERIES and RADIO it also makes sure a
 * "Tous" entry leads the list.
 */
package com.evrino.player.data.repository

import com.evrino.player.domain.model.StreamType
import com.evrino.player.utils.GroupNames
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupNamesFlow(private val source: Flow<List<String>>, private val type: StreamType) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect { raw ->
            val sanitized = GroupNames.sanitize(raw).toMutableList()
            // The contains check stops a duplicate when sanitize already kept "Tous". Any other
            // type gets no added entry.
            if ((type == StreamType.VOD || type == StreamType.SERIES || type == StreamType.RADIO) && !sanitized.contains("Tous")) {
                sanitized.add(0, "Tous")
            }
            collector.emit(sanitized)
        }
    }
}
