/*
 * Fetches live, radio and VOD catalogues and series episodes from an Xtream-style API, converts
 * each item into a StreamEntity and stores it through the stream DAO. fetchStreams resolves each
 * item against a supplied category list and drops items whose category is unknown. It then inserts
 * the rows in chunks, records a sync for live content and returns one category's rows.
 * fetchSeriesEpisodes builds episode rows from the parent series already stored and writes them in
 * one Room transaction, logging instead of throwing on failure.
 */
package app.playlist3

import android.content.Context
import android.util.Log
import androidx.room.withTransaction
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.database.WatchlistDao
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.XtreamApi
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.domain.model.StreamType
import epg.M3uParser

class PlaylistRepository(
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val streamDao: StreamDao,
    private val epgDao: EpgDao,
    private val watchlistDao: WatchlistDao,
    private val scope: wa.a0,
    private val context: Context,
    private val settings: EnrichmentRepository,
    private val activationApi: ActivationApi,
    private val xtreamApiWrapper: XtreamApiWrapper,
    private val catalogProgress: LoggerPrintBlock,
    private val logger: M3uParser,
    private val dispatcher: CoroutineContextWrapper,
    private val categories: List<CategoryEntity>,
    private val limiter: ChannelRepository,
    private val errorReporter: e9.p_2
) {
    private val TAG = "PlaylistRepository"

    /**
     * The categories parameter shadows the class property of the same name, so only the list
     * passed in is used. The result is the full fetched list filtered by matching category name,
     * so an id missing from the map yields an empty list. All fetched categories are still stored.
     */
    private suspend fun fetchStreams(
        type: StreamType,
        apiService: XtreamApi,
        username: String,
        password: String,
        baseUrl: String,
        playlistId: Long,
        targetCategoryId: String,
        categories: List<CategoryEntity>
    ): List<StreamEntity> {
        // Gives each category id its display name. It is used both to reject items with unknown
        // categories and to fill the group column.
        val categoryMap = categories.associateBy({ it.categoryId }, { it.categoryName })
        // Gives each category its position in the list as groupId, so the third category gets 2.
        val categoryOrderMap = categories.mapIndexed { index, cat -> cat.categoryId to index }.toMap()

        val streams = when (type) {
            // Radio uses the same live endpoint, and its rows are still typed LIVE.
            StreamType.LIVE, StreamType.RADIO -> {
                val liveStreams = apiService.getLiveStreams(username, password)
                liveStreams.mapNotNull { stream ->
                    val catId = stream.category_id
                    val catName = catId?.let { categoryMap[it] }
                    if (catId != null && catName != null) {
                        // Timeshift hours come from tv_archive_duration when present, otherwise 7
                        // when tv_archive is 1, otherwise 0. For example, tv_archive = 1 with no
                        // duration gives 7 hours and hasArchive "timeshift".
                        StreamEntity(
                            id = 0,
                            playlistId = playlistId,
                            name = stream.name ?: "Chaîne",
                            url = "$baseUrl/live/$username/$password/${stream.stream_id}.ts",
                            type = StreamType.LIVE,
                            streamType = StreamType.LIVE,
                            group = catName,
                            groupId = categoryOrderMap[catId] ?: 0,
                            logo = stream.stream_icon ?: "",
                            epgChannelId = stream.epg_channel_id ?: "",
                            originalNumber = stream.num?.toIntOrNull() ?: 0,
                            timeshiftDurationHours = stream.tv_archive_duration ?: if (stream.tv_archive == 1) 7 else 0,
                            hasArchive = if (stream.tv_archive == 1 || (stream.tv_archive_duration ?: 0) > 0) "timeshift" else ""
                        )
                    } else null
                }
            }
            StreamType.VOD -> {
                val vodStreams = apiService.getVodStreams(username, password)
                vodStreams.mapNotNull { stream ->
                    val catId = stream.category_id
                    val catName = catId?.let { categoryMap[it] }
                    if (catId != null && catName != null) {
                        // A missing container extension falls back to mp4, so stream 42 becomes
                        // .../movie/user/pass/42.mp4.
                        val ext = stream.container_extension ?: "mp4"
                        val vodId = stream.stream_id
                        StreamEntity(
                            id = 0,
                            playlistId = playlistId,
                            name = stream.name ?: "Film",
                            url = "$baseUrl/movie/$username/$password/$vodId.$ext",
                            type = StreamType.VOD,
                            streamType = StreamType.VOD,
                            group = catName,
                            groupId = categoryOrderMap[catId] ?: 0,
                            logo = stream.stream_icon ?: "",
                            originalNumber = stream.num?.toIntOrNull() ?: 0,
                            rating = stream.rating ?: "",
                            dateAdded = DateParser.parseTimestamp(stream.added)
                        )
                    } else null
                }
            }
            else -> {
                // SERIES handled separately
                emptyList()
            }
        }

        // An empty fetch skips both the inserts and the sync update.
        if (streams.isNotEmpty()) {
            // Insert in chunks of 500, yielding between chunks
            streams.chunked(500).forEach { chunk ->
                streamDao.insertStreamsPreservingUserState(playlistId, chunk)
                // Yielding between chunks lets other coroutines run and lets cancellation take
                // effect. For example, 1,200 rows go in as 500, 500 and 200.
                kotlinx.coroutines.yield()
            }
            // Only live and radio fetches mark the playlist as synced.
            if (type == StreamType.LIVE || type == StreamType.RADIO) {
                updateLastSync(playlistId)
            }
        }
        
        // Return only the streams of the requested category
        return streams.filter { it.group == categoryMap[targetCategoryId] }
    }

    /**
     * Returns true only for one of the two exact names when both url and xtreamHost are blank.
     * Whitespace-only values count as blank.
     */
    fun isDemoPlaylist(playlist: PlaylistEntity): Boolean {
        // Detect by name and missing connection data
        return (playlist.name == "Demo" || playlist.name == "Démo (essai)") && 
               playlist.url.isBlank() && playlist.xtreamHost.isBlank()
    }

    /**
     * Returns nothing; the episodes reach callers only through the database.
     */
    suspend fun fetchSeriesEpisodes(
        seriesId: Int,
        playlist: PlaylistEntity,
        seriesName: String
    ) {
        try {
            val api = xtreamApiWrapper.createApi(playlist.xtreamHost)
            val info = api.getSeriesInfo(playlist.xtreamUser, playlist.xtreamPassword, seriesId)
            
            // Get parent series entity to inherit category and logo
            val parentSeries = streamDao.getStreamBySeriesName(seriesName, playlist.id)
            val categoryName = parentSeries?.group ?: "Episodes"
            val groupId = parentSeries?.groupId ?: 0
            
            val episodes = mutableListOf<StreamEntity>()
            
            // Episodes arrive keyed by season text. A key that is not a plain number gives a null
            // season.
            info.episodes?.forEach { (seasonNumStr, seasonEpisodes) ->
                seasonEpisodes.forEach { episode ->
                    val ext = episode.container_extension ?: "mp4"
                    
                    val idStr = episode.id?.trim()
                    // Skips only this episode when its id is missing or the literal text "null".
                    if (idStr == null || idStr == "null") return@forEach

                    // A supplied URL is used only when it starts with "http", which also admits
                    // https.
                    val explicitUrl = episode.url?.trim()?.takeIf { it.isNotEmpty() && it.startsWith("http") }
                    
                    // Otherwise it builds host/series/user/password/id.ext, so id 123 with
                    // extension mkv ends in /123.mkv.
                    val finalUrl = explicitUrl ?: run {
                        val host = playlist.xtreamHost
                        host + "/series/" + playlist.xtreamUser + "/" + playlist.xtreamPassword + "/" + idStr + "." + ext
                    }
                    
                    episodes.add(StreamEntity(
                        playlistId = playlist.id,
                        name = episode.title?.trim() ?: "Episode ${episode.episode_num}",
                        url = finalUrl,
                        type = StreamType.SERIES,
                        streamType = StreamType.SERIES,
                        group = categoryName,
                        groupId = groupId,
                        logo = episode.info?.movie_image ?: parentSeries?.logo ?: "",
                        season = seasonNumStr.toIntOrNull(),
                        episode = episode.episode_num?.toIntOrNull(),
                        seriesName = seriesName,
                        overview = episode.info?.plot ?: "",
                        rating = episode.info?.rating ?: ""
                    ))
                }
            }
            
            if (episodes.isNotEmpty()) {
                // Save to DB
                database.withTransaction {
                    streamDao.insertStreamsPreservingUserState(playlist.id, episodes)
                }
            }
        } catch (e: Exception) {
            // Any network, parsing or database exception ends here, so callers cannot tell a
            // failure from a series with no episodes.
            Log.e(TAG, "Error fetching series info for $seriesName (ID: $seriesId)", e)
        }
    }

}
