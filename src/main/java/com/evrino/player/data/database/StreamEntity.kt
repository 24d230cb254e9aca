package com.evrino.player.data.database

import com.evrino.player.domain.model.StreamType

/**
 * Stored stream record.
 */
data class StreamEntity(
    val id: Long = 0,
    val playlistId: Long,
    val name: String,
    val url: String,
    val type: StreamType,
    val actualType: StreamType = type,
    val group: String = "",
    val groupId: Int = 0,
    val logo: String = "",
    val epgChannelId: String = "",
    val backdropUrl: String = "",
    val overview: String = "",
    val channelNumber: Int = 0,
    val isFavorite: Boolean = false,
    val season: Int? = null,
    val episode: Int? = null,
    val seriesName: String? = null,
    val rating: String = "",
    val tmdbId: String = "",
    val releaseDate: String? = null,
    val watchPosition: Long = 0,
    val watchDuration: Long = 0,
    val lastWatched: Long = 0,
    val genres: String = "",
    val xtreamId: Int = 0,
    val catchupDays: Int = 0,
    val catchupType: String = "",
    val addedAt: Long = 0,
)
