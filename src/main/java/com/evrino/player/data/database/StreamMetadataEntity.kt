package com.evrino.player.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Persisted TMDB metadata for a stream.
 */
@Entity(tableName = "stream_metadata")
data class StreamMetadataEntity(
    @PrimaryKey val streamId: Long,
    val tmdbId: String = "",
    val overview: String = "",
    val backdropUrl: String = "",
    val logo: String = "",
    val rating: String = "",
    val releaseDate: String? = null,
    val genres: String = "",
    val seriesKey: String? = null
)
