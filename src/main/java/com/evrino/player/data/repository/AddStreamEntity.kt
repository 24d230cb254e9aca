/*
 * Buffers each parsed stream with a shared addedAt time, records each type's groups in first-seen
 * order, and flushes full batches to the DAO.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType
import kotlin.jvm.internal.Ref

suspend fun addStreamEntity(
    entity: StreamEntity,
    index: Int,
    streams: MutableList<StreamEntity>,
    nowAdded: Long,
    count: Ref.IntRef,
    groupsByType: MutableMap<StreamType, LinkedHashMap<String, Int>>,
    flushThreshold: Int,
    repository: PlaylistRepository
) {
    streams.add(entity.copy(addedAt = nowAdded))
    count.element++
        if (entity.group.isNotBlank()) {
        val typeGroups = groupsByType.getOrPut(entity.type) { linkedMapOf() }
        // Only the first groupId seen for a group name is kept.
        if (!typeGroups.containsKey(entity.group)) {
            typeGroups[entity.group] = entity.groupId
        }
    }
    
    // Write the collected streams out once the batch is full
    if (streams.size >= flushThreshold) {
        // A copy is inserted, so the following clear leaves the list given to the DAO intact.
        insertStreamBatch(repository, ArrayList(streams))
        streams.clear()
    }
}
