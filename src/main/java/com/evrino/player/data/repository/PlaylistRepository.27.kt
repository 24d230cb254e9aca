package com.evrino.player.data.repository

import android.util.Log
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.data.network.XtreamCategory
import com.evrino.player.data.network.XtreamSeries
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

@Singleton
class PlaylistRepository @Inject constructor(
    private val streamDao: StreamDao,
    private val xtreamApiWrapper: XtreamApiWrapper
) {
    // Playlists dont le catalogue a déjà été indexé pour la recherche
    private val searchIndexedPlaylists = mutableSetOf<Long>()

    /**
     * Index léger pour la recherche : Live + VOD + Séries.
     * Ne lance PAS l'indexation EPG complète en arrière-plan.
     */
    suspend fun ensureCatalogIndexedForSearch(): Boolean = withContext(Dispatchers.IO) {
        val playlist = getActivePlaylist() ?: return@withContext false
        if (playlist.type != PlaylistType.XTREAM) return@withContext false
        // The playlist is marked before any network work, so a repeat call returns false at once.
        // Every failure path below removes the mark so a later call can retry.
        if (!searchIndexedPlaylists.add(playlist.id)) return@withContext false

        val host = playlist.xtreamHost
        val user = playlist.xtreamUser
        val pass = playlist.xtreamPassword
        if (host.isBlank() || user.isBlank()) { searchIndexedPlaylists.remove(playlist.id); return@withContext false }

        return@withContext try {
            val api = xtreamApiWrapper.createApi(host)
            // All category lists are awaited before any stream list is requested. Within each
            // block the three requests run in parallel. If one fails, the others are cancelled and
            // the error reaches the catch below.
            val (liveCats, vodCats, seriesCats) = coroutineScope {
                val live = async { api.getLiveCategories(user, pass) }
                val vod = async { api.getVodCategories(user, pass) }
                val seriesCategories = async { api.getSeriesCategories(user, pass) }
                Triple(live.await(), vod.await(), seriesCategories.await())
            }
            val (liveStreams, vodStreams, seriesItems) = coroutineScope {
                val live = async { api.getLiveStreams(user, pass) }
                val vod = async { api.getVodStreams(user, pass) }
                val seriesList = async { api.getSeries(user, pass) }
                Triple(live.await(), vod.await(), seriesList.await())
            }
            val allEntities = buildLiveEntities(liveStreams, liveCats, playlist.id, host, user, pass) +
                buildVodEntities(vodStreams, vodCats, playlist.id, host, user, pass) +
                buildSeriesEntities(seriesItems, seriesCats, playlist.id)

            // An empty catalogue is not kept as indexed, so the next call fetches again.
            if (allEntities.isEmpty()) {
                searchIndexedPlaylists.remove(playlist.id)
                return@withContext false
            }

            // Inserts go in batches of 500 with a yield between them, so other coroutines can run
            // and cancellation is seen. For example, 1,200 entities become inserts of 500, 500 and
            // 200.
            allEntities.chunked(500).forEach { chunk ->
                streamDao.insertStreamsPreservingUserState(playlist.id, chunk)
                yield()
            }
            fixMisclassifiedTvRadioStreams(playlist.id)
            Log.d("PlaylistRepository", "Search index: ${allEntities.size} streams indexés pour la recherche (playlist=${playlist.id})")
            true
        } catch (e: Exception) {
            Log.w("PlaylistRepository", "ensureCatalogIndexedForSearch failed: ${e.message}")
            searchIndexedPlaylists.remove(playlist.id)
            false
        }
    }

    private fun buildSeriesEntities(
        series: List<com.evrino.player.data.network.XtreamSeries>,
        categories: List<XtreamCategory>,
        playlistId: Long
    ): List<StreamEntity> {
        val catById = categories.associateBy { it.category_id }
        // Maps each category id to its position in the server's list, which becomes groupOrder. A
        // series with no known category sorts last with 999.
        val catIdx = categories.mapIndexedNotNull { i, c -> c.category_id?.let { it to i } }.toMap()
        return series.mapIndexed { index, s ->
            val cat = s.category_id?.let { catById[it] }
            val title = s.name ?: "Série"
            // If the id is missing or not a number it becomes 0. The URL then falls back to the
            // title hash plus the list index, so two series with the same name still get different
            // URLs.
            val seriesIdInt = s.series_id?.toIntOrNull() ?: 0
            StreamEntity(
                playlistId = playlistId,
                title = title,
                url = if (seriesIdInt > 0) "xtream://series/$seriesIdInt" else "xtream://series/name/${title.hashCode().let { kotlin.math.abs(it) }}_$index",
                type = StreamType.SERIES,
                streamType = StreamType.SERIES,
                category = cat?.category_name ?: "Séries",
                groupOrder = s.category_id?.let { catIdx[it] } ?: 999,
                logoUrl = s.cover ?: "",
                epgDescription = s.plot ?: "",
                channelNumber = s.num?.toIntOrNull() ?: (index + 1),
                canonicalTitle = title,
                rating = s.rating ?: "",
                seriesId = seriesIdInt
            )
        }
    }

}
