/*
 * Declares the TMDB requests that Retrofit turns into suspend GET calls against the configured
 * base, and the data classes that kotlinx.serialization decodes the JSON answers into. Only the
 * two detail calls default to a language, fr-FR; the others send none unless the caller passes
 * one. Every field in the data classes has a default, so a key missing from the answer decodes to
 * 0, an empty string or list, or null instead of failing.
 */
package com.evrino.player.data.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * TMDB through the panel's proxy (base "<panel>/api/tmdb/"): the panel adds the key, so no call
 * here carries one. A null language or year is left out of the query.
 */
interface TmdbApiService {

    @GET("movie/now_playing")
    suspend fun getNowPlayingMovies(
        @Query("language") language: String? = null,
        @Query("region") region: String? = null,
    ): TmdbSearchResponse

    @GET("trending/all/week")
    suspend fun getTrendingWeek(@Query("language") language: String? = null): TmdbSearchResponse

    @GET("search/movie")
    suspend fun searchMovie(@Query("query") query: String, @Query("year") year: Int? = null): TmdbSearchResponse

    @GET("search/tv")
    suspend fun searchTv(
        @Query("query") query: String,
        @Query("first_air_date_year") year: Int? = null,
    ): TmdbSearchResponse

    /**
     * Passing null explicitly drops the language parameter, as in the calls whose default is null.
     */
    @GET("movie/{id}")
    suspend fun getMovieDetails(@Path("id") id: Int, @Query("language") language: String? = "fr-FR"): TmdbMovieResult

    @GET("tv/{id}")
    suspend fun getTvDetails(@Path("id") id: Int, @Query("language") language: String? = "fr-FR"): TmdbMovieResult

    @GET("movie/{id}/videos")
    suspend fun getMovieVideos(@Path("id") id: Int, @Query("language") language: String? = null): TmdbVideosResponse

    @GET("tv/{id}/videos")
    suspend fun getTvVideos(@Path("id") id: Int, @Query("language") language: String? = null): TmdbVideosResponse

    @GET("tv/{id}/season/{season}")
    suspend fun getTvSeason(
        @Path("id") id: Int,
        @Path("season") season: Int,
        @Query("language") language: String? = null,
    ): TmdbSeason

    /**
     * The type path segment picks movie or TV. For example, type "tv" with id 1399 requests
     * tv/1399/images.
     */
    @GET("{type}/{id}/images")
    suspend fun getImages(
        @Path("type") type: String,
        @Path("id") id: Int,
        @Query("include_image_language") languages: String? = null,
    ): TmdbImages
}

@Serializable
data class TmdbGenre(val id: Int = 0, val name: String = "")

/**
 * One class serves both movies and TV shows. A movie answer fills title and release_date, a TV
 * answer fills name and first_air_date, and the other pair stays null, so callers read whichever
 * one is set.
 */
@Serializable
data class TmdbMovieResult(
    val id: Int = 0,
    val title: String? = null,
    val name: String? = null,
    val overview: String? = null,
    @SerialName("poster_path") val posterPath: String? = null,
    @SerialName("backdrop_path") val backdropPath: String? = null,
    @SerialName("vote_average") val voteAverage: Double? = null,
    @SerialName("vote_count") val voteCount: Int? = null,
    @SerialName("original_title") val originalTitle: String? = null,
    @SerialName("original_name") val originalName: String? = null,
    val popularity: Double? = null,
    @SerialName("release_date") val releaseDate: String? = null,
    @SerialName("first_air_date") val firstAirDate: String? = null,
    @SerialName("media_type") val mediaType: String? = null,
    val genres: List<TmdbGenre>? = null,
    @SerialName("genre_ids") val genreIds: List<Int>? = null,
)

@Serializable
data class TmdbSearchResponse(val results: List<TmdbMovieResult> = emptyList())

@Serializable
data class TmdbVideo(
    val key: String = "",
    val site: String = "",
    val type: String = "",
    val official: Boolean = false,
)

@Serializable
data class TmdbVideosResponse(val results: List<TmdbVideo> = emptyList())

/**
 * episodeNumber falls back to 0 when the key is missing, which looks the same as a real episode 0.
 */
@Serializable
data class TmdbEpisode(
    @SerialName("episode_number") val episodeNumber: Int = 0,
    val name: String? = null,
    val overview: String? = null,
    @SerialName("still_path") val stillPath: String? = null,
    val runtime: Int? = null,
    @SerialName("air_date") val airDate: String? = null,
)

@Serializable
data class TmdbSeason(val episodes: List<TmdbEpisode> = emptyList())

@Serializable
data class TmdbImage(
    @SerialName("file_path") val filePath: String = "",
    @SerialName("iso_639_1") val iso6391: String? = null,
)
