package com.evrino.player.domain.model

/**
 * One trending title, keyed by its TMDB id.
 */
data class TrendingMovie(
    val tmdbId: Int,
    val title: String,
    val posterUrl: String,
    val backdropUrl: String,
    val overview: String,
    val voteAverage: Double,
    val releaseDate: String,
    val mediaType: String,
)
