package com.evrino.player.data.repository

import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.network.XtreamApi
import com.evrino.player.domain.model.StreamType
import com.evrino.player.utils.StreamRadioClassifier
import javax.inject.Singleton
import kotlin.math.absoluteValue

@Singleton
class PlaylistRepository {
    private suspend fun fetchLiveCategoryEntities(api: XtreamApi, username: String, password: String, host: String, playlistId: Long, category: CategoryEntity, categories: List<CategoryEntity>): List<StreamEntity> {
        // Any fetch error is treated as an empty category, so a failed request and a truly empty
        // one look the same to callers.
        val streams = try { api.getLiveStreams(username, password, category.categoryId) } catch (e: Exception) { emptyList() }
        if (streams.isEmpty()) return emptyList()
        // A category with more than 20,000 items is dropped entirely, not truncated.
        if (streams.size > 20_000) return emptyList()
        val radioCatIds = radioCategoryIdsFromEntities(categories)
        val categoryIsRadio = category.type == StreamType.RADIO ||
            category.categoryId in radioCatIds ||
            StreamRadioClassifier.isRadioCategory(category.categoryName)
        // Sort position is the category's index in the full list; a category that is not in that
        // list sorts last with 999.
        val categoryOrder = categories.indexOfFirst { it.categoryId == category.categoryId }.takeIf { it >= 0 } ?: 999
        return streams.mapIndexed { i, stream ->
            val isRadio = isXtreamStreamRadio(stream, category.categoryName, categoryIsRadio)
            val playUrl = "$host/live/$username/$password/${stream.stream_id}.ts"
            val directSrc = stream.direct_source?.trim()
            // Radios prefer a usable direct HTTP source; everything else uses the panel URL
            val url = if (isRadio) directSrc.takeIf { !it.isNullOrEmpty() && it != "null" && it.startsWith("http") } ?: playUrl else playUrl
            // A non-numeric num falls back to the 1-based list position. An archive duration, even
            // 0, takes precedence over tv_archive, and tv_archive == 1 with no duration means 7
            // days.
            StreamEntity(
                playlistId = playlistId, name = stream.name ?: "Chaîne", url = url,
                type = if (isRadio) StreamType.RADIO else StreamType.LIVE,
                contentType = if (isRadio) StreamType.RADIO else StreamType.LIVE,
                categoryName = category.categoryName,
                categoryOrder = categoryOrder,
                logo = stream.stream_icon ?: "",
                epgChannelId = stream.epg_channel_id ?: "",
                channelNumber = stream.num?.toIntOrNull() ?: (i + 1),
                archiveDays = stream.tv_archive_duration ?: if (stream.tv_archive == 1) 7 else 0,
                // Ne pas marquer timeshift sur les radios
                timeshift = when {
                    (stream.tv_archive_duration ?: 0) > 0 || stream.tv_archive == 1 ->
                        if (isRadio) "" else "timeshift"
                    else -> ""
                }
            )
        }
    }

    private suspend fun fetchVodCategoryEntities(api: XtreamApi, username: String, password: String, host: String, playlistId: Long, category: CategoryEntity, categories: List<CategoryEntity>): List<StreamEntity> {
        val streams = try { api.getVodStreams(username, password, category.categoryId) } catch (e: Exception) { emptyList() }
        if (streams.size > 20_000) return emptyList()
        val categoryOrder = categories.indexOfFirst { it.categoryId == category.categoryId }.takeIf { it >= 0 } ?: 999
        return streams.mapIndexed { i, stream ->
            StreamEntity(
                playlistId = playlistId, name = stream.name ?: "Film",
                url = "$host/movie/$username/$password/${stream.stream_id}.${stream.container_extension ?: "mp4"}",
                type = StreamType.VOD, contentType = StreamType.VOD,
                categoryName = category.categoryName,
                categoryOrder = categoryOrder,
                logo = stream.stream_icon ?: "",
                rating = stream.rating ?: "",
                channelNumber = stream.num?.toIntOrNull() ?: (i + 1)
            )
        }
    }

    private suspend fun fetchSeriesCategoryEntities(api: XtreamApi, username: String, password: String, playlistId: Long, category: CategoryEntity, categories: List<CategoryEntity>): List<StreamEntity> {
        val series = try { api.getSeries(username, password, category.categoryId) } catch (e: Exception) { emptyList() }
        if (series.size > 20_000) return emptyList()
        val categoryOrder = categories.indexOfFirst { it.categoryId == category.categoryId }.takeIf { it >= 0 } ?: 999
        return series.mapIndexed { i, s ->
            val seriesName = s.name ?: "Série"
            // A missing or non-numeric series_id becomes 0, which selects the name-based URL and
            // is also stored as seriesId.
            val seriesIdInt = s.series_id?.toIntOrNull() ?: 0
            val seriesUrl = if (seriesIdInt > 0) "xtream://series/$seriesIdInt"
            else "xtream://series/name/${seriesName.hashCode().absoluteValue}_$i"
            StreamEntity(
                playlistId = playlistId, name = seriesName, url = seriesUrl,
                type = StreamType.SERIES, contentType = StreamType.SERIES,
                categoryName = category.categoryName,
                categoryOrder = categoryOrder,
                logo = s.cover ?: "", plot = s.plot ?: "",
                title = seriesName, rating = s.rating ?: "",
                seriesId = seriesIdInt,
                channelNumber = s.num?.toIntOrNull() ?: (i + 1)
            )
        }
    }

}
