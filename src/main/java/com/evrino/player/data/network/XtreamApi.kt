package com.evrino.player.data.network

import kotlinx.serialization.json.JsonObject
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Xtream Codes player_api.php, relative to the panel host that XtreamApiWrapper.createApi gets.
 * A null category id is left out of the query, so the whole catalogue of the type comes back.
 */
interface XtreamApi {

    @GET("player_api.php")
    suspend fun getAccountInfo(
        @Query("username") username: String,
        @Query("password") password: String,
    ): XtreamAccountResponse

    @GET("player_api.php")
    suspend fun getAccount(
        @Query("username") username: String,
        @Query("password") password: String,
    ): XtreamAccountResponse

    @GET("player_api.php?action=get_live_categories")
    suspend fun getLiveCategories(
        @Query("username") username: String,
        @Query("password") password: String,
    ): List<XtreamCategory>

    @GET("player_api.php?action=get_vod_categories")
    suspend fun getVodCategories(
        @Query("username") username: String,
        @Query("password") password: String,
    ): List<XtreamCategory>

    @GET("player_api.php?action=get_series_categories")
    suspend fun getSeriesCategories(
        @Query("username") username: String,
        @Query("password") password: String,
    ): List<XtreamCategory>

    @GET("player_api.php?action=get_live_streams")
    suspend fun getLiveStreams(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("category_id") categoryId: String? = null,
    ): List<XtreamLiveStream>

    @GET("player_api.php?action=get_vod_streams")
    suspend fun getVodStreams(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("category_id") categoryId: String? = null,
    ): List<XtreamVodStream>

    @GET("player_api.php?action=get_series")
    suspend fun getSeries(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("category_id") categoryId: String? = null,
    ): List<XtreamSeries>

    /** The raw JSON array, read in batches by LectureFluxXtream. */
    @Streaming
    @GET("player_api.php?action=get_live_streams")
    suspend fun getLiveStreamsFlux(
        @Query("username") username: String,
        @Query("password") password: String,
    ): ResponseBody

    @Streaming
    @GET("player_api.php?action=get_vod_streams")
    suspend fun getVodStreamsFlux(
        @Query("username") username: String,
        @Query("password") password: String,
    ): ResponseBody

    @Streaming
    @GET("player_api.php?action=get_series")
    suspend fun getSeriesFlux(
        @Query("username") username: String,
        @Query("password") password: String,
    ): ResponseBody

    @GET("player_api.php?action=get_series_info")
    suspend fun getSeriesInfo(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("series_id") seriesId: Int,
    ): XtreamSeriesInfoResponse

    @GET("player_api.php?action=get_short_epg")
    suspend fun getShortEpg(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("stream_id") streamId: String,
    ): JsonObject

    @GET("player_api.php?action=get_simple_data_table")
    suspend fun getSimpleDataTable(
        @Query("username") username: String,
        @Query("password") password: String,
        @Query("stream_id") streamId: String,
    ): JsonObject
}
