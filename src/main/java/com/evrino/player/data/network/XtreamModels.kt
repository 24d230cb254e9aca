package com.evrino.player.data.network

import kotlinx.serialization.Serializable

// Answers of player_api.php. Panels send numbers as numbers or as strings, so the fields are
// strings (the shared Json is lenient) except the archive flags that callers compare as numbers.

@Serializable
data class XtreamAccountResponse(
    val user_info: XtreamUserInfo? = null,
    val server_info: XtreamServerInfo? = null,
)

@Serializable
data class XtreamUserInfo(
    val username: String? = null,
    val password: String? = null,
    val message: String? = null,
    val auth: String? = null,
    val status: String? = null,
    val exp_date: String? = null,
    val is_trial: String? = null,
    val active_cons: String? = null,
    val created_at: String? = null,
    val max_connections: String? = null,
    val allowed_output_formats: List<String>? = null,
)

@Serializable
data class XtreamServerInfo(
    val url: String? = null,
    val port: String? = null,
    val https_port: String? = null,
    val server_protocol: String? = null,
    val timezone: String? = null,
    val timestamp_now: String? = null,
    val time_now: String? = null,
)

@Serializable
data class XtreamCategory(
    val category_id: String? = null,
    val category_name: String? = null,
    val parent_id: String? = null,
)

@Serializable
data class XtreamLiveStream(
    val num: String? = null,
    val name: String? = null,
    val stream_type: String? = null,
    val stream_id: String? = null,
    val stream_icon: String? = null,
    val epg_channel_id: String? = null,
    val added: String? = null,
    val category_id: String? = null,
    val tv_archive: Int? = null,
    val direct_source: String? = null,
    val tv_archive_duration: Int? = null,
)

@Serializable
data class XtreamVodStream(
    val num: String? = null,
    val name: String? = null,
    val stream_type: String? = null,
    val stream_id: String? = null,
    val stream_icon: String? = null,
    val rating: String? = null,
    val added: String? = null,
    val category_id: String? = null,
    val container_extension: String? = null,
    val direct_source: String? = null,
)

@Serializable
data class XtreamSeries(
    val num: String? = null,
    val name: String? = null,
    val series_id: String? = null,
    val cover: String? = null,
    val plot: String? = null,
    val genre: String? = null,
    val releaseDate: String? = null,
    val last_modified: String? = null,
    val rating: String? = null,
    val category_id: String? = null,
)

@Serializable
data class XtreamEpisodeInfo(
    val movie_image: String? = null,
    val plot: String? = null,
    val rating: String? = null,
    val duration_secs: String? = null,
    val releasedate: String? = null,
)

@Serializable
data class XtreamEpisode(
    val id: String? = null,
    val episode_num: String? = null,
    val title: String? = null,
    val container_extension: String? = null,
    val season: String? = null,
    val url: String? = null,
    val info: XtreamEpisodeInfo? = null,
)

/** get_series_info: episodes are keyed by season number. */
@Serializable
data class XtreamSeriesInfoResponse(
    val seasons: List<XtreamSeason>? = null,
    val info: XtreamSeries? = null,
    val episodes: Map<String, List<XtreamEpisode>>? = null,
)
