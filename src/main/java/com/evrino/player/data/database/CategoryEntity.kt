/*
 * Holds one category of a playlist by string id and stream type, with index defaulting to 0.
 */
package com.evrino.player.data.database

import com.evrino.player.domain.model.StreamType

data class CategoryEntity(
    val playlistId: Long,
    val categoryId: String,
    val categoryName: String,
    val type: StreamType,
    val index: Int = 0,
)
