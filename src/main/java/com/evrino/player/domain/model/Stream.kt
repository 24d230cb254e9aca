/*
 * Holds one playable entry as an immutable value: name, URL and StreamType, plus optional catalog,
 * EPG, catch-up, watch-progress and TMDB metadata.
 */
package com.evrino.player.domain.model

/**
 * Only name, url and type lack defaults; as a data class, equality covers every field, so streams
 * differing only in watchPosition or isFavorite are unequal, and copy() changes one field.
 */
data class Stream(
    val id: Long = 0,
    val name: String,
    val url: String,
    val type: StreamType,
    /** Underlying stream type; defaults to [type]. */
    val actualType: StreamType = type,
    val group: String = "",
    val logo: String = "",
    val backdropUrl: String = "",
    val rating: Double = 0.0,
    val epgChannelId: String = "",
    val channelNumber: Int = 0,
    val year: Int? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val seriesName: String? = null,
    val streamId: Int? = null,
    val seriesId: Int? = null,
    val isFavorite: Boolean = false,
    val lastWatched: Long? = null,
    val watchPosition: Long = 0L,
    val watchDuration: Long = 0L,
    val playlistId: Long = 0L,
    val hasCatchup: Boolean = false,
    val catchupDays: Int = 0,
    val catchupType: String = "",
    val isLocked: Boolean = false,
    // TMDB data
    val tmdbId: Int? = null,
    val releaseDate: String? = null,
    val overview: String = "",
    val genres: List<String> = emptyList()
)
