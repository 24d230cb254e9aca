package com.evrino.player.data.database

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Maps a streams row into a watchlist via [playlistId].
 */
@Entity(
    tableName = "watchlist_entries",
    foreignKeys = [
        ForeignKey(
            entity       = WatchlistPlaylistEntity::class,
            parentColumns = ["id"],
            childColumns  = ["playlistId"],
            onDelete      = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity       = StreamEntity::class,
            parentColumns = ["id"],
            childColumns  = ["streamId"],
            onDelete      = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("playlistId"),
        Index("streamId"),
        Index(value = ["playlistId", "streamId"], unique = true)
    ]
)
/**
 * Keyed by streamId, so a stream sits in at most one watchlist. Deleting its watchlist or stream
 * deletes the entry; addedAt is taken when the object is built.
 */
data class WatchlistEntryEntity(
    @PrimaryKey val streamId: Long,
    val playlistId: Long,
    val addedAt: Long = System.currentTimeMillis()
)
