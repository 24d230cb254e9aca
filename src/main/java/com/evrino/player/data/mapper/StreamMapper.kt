/*
 * Builds a domain Stream from a stored StreamEntity, copying most fields directly and deriving
 * typed values from stored text.
 */
package com.evrino.player.data.mapper

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.Stream

/**
 * An unparsable rating becomes 0.0 and an unparsable tmdbId becomes null. The year comes from
 * releaseDate's first four characters, so "2008-07-18" gives 2008. Genres split on comma-space,
 * with blank pieces dropped.
 */
fun StreamEntity.toDomain(): Stream = Stream(
    id = id,
    name = name,
    url = url,
    type = type,
    actualType = actualType,
    group = group,
    logo = logo,
    epgChannelId = epgChannelId,
    backdropUrl = backdropUrl,
    overview = overview,
    channelNumber = channelNumber,
    isFavorite = isFavorite,
    season = season,
    episode = episode,
    seriesName = seriesName,
    rating = rating.toDoubleOrNull() ?: 0.0,
    tmdbId = tmdbId.toIntOrNull(),
    releaseDate = releaseDate,
    watchPosition = watchPosition,
    watchDuration = watchDuration,
    lastWatched = lastWatched,
    playlistId = playlistId,
    hasCatchup = catchupDays > 0,
    catchupDays = catchupDays,
    catchupType = catchupType,
    year = releaseDate?.take(4)?.toIntOrNull(),
    genres = genres.split(", ").filter { it.isNotBlank() }
)
