package com.evrino.player.data.database

/**
 * Searchable text of a stream: its name and an optional series name.
 */
data class StreamFtsEntity(
    val name: String,
    val seriesName: String?
)
