/*
 * Converts EPG programme rows between the database entity and the domain model, copying the same
 * eight named fields in each direction.
 */
package com.evrino.player.data.mapper

import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.domain.model.EpgProgram

/**
 * Plain field-for-field copy, with no parsing or defaults applied.
 */
fun EpgProgramEntity.toDomain() = EpgProgram(
    id = id,
    channelId = channelId,
    title = title,
    description = description,
    startTime = startTime,
    endTime = endTime,
    category = category,
    iconUrl = iconUrl
)

fun EpgProgram.toEntity() = EpgProgramEntity(
    id = id,
    channelId = channelId,
    title = title,
    description = description,
    startTime = startTime,
    endTime = endTime,
    category = category,
    iconUrl = iconUrl
)
