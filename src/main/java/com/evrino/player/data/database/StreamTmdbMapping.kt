package com.evrino.player.data.database

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Links a stream to its TMDB id and series key.
 */
@Entity(
    tableName = "stream_tmdb_map",
    indices = [Index("tmdbId"), Index("seriesKey")]
)
/**
 * One row per stream; tmdbId and seriesKey are indexed for lookups by either.
 */
data class StreamTmdbMapping(
    @PrimaryKey val streamId: Long,
    val tmdbId: String,
    val seriesKey: String
)
