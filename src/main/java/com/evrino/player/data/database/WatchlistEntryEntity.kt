package com.evrino.player.data.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row of the watchlist: a stream of a playlist, with the time it was added.
 */
@Entity(
    tableName = "watchlist",
    indices = [
        Index("playlistId"),
        Index("addedAt")
    ]
)
/**
 * Keyed by streamId, so a stream sits in the watchlist once whatever its playlist; addedAt is
 * taken when the object is built.
 */
data class WatchlistEntryEntity(
    @PrimaryKey val streamId: Long,
    val playlistId: Long,
    val addedAt: Long = System.currentTimeMillis()
)
