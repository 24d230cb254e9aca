package com.evrino.player.data.database

/**
 * Compact view of the user state of a stream.
 */
data class StreamUserState(
    val url: String,
    val isFavorite: Boolean,
    val watchPosition: Long,
    val watchDuration: Long,
    val lastWatched: Long,
    val addedAt: Long
)
