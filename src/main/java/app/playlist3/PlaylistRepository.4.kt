package app.playlist3

import android.content.Context
import androidx.room.withTransaction
import app.catchup.ChannelClassifier
import app.dates.parseAddedDate
import app.settings3.SettingsStore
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
import com.evrino.player.data.network.XtreamCategory
import com.evrino.player.data.network.XtreamLiveStream
import com.evrino.player.data.network.XtreamSeries
import com.evrino.player.data.network.XtreamVodStream
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Holds the database, DAOs, Xtream API wrapper and settings sources; the instance methods fetch
 * categories and match EPG ids against the database, while the companion functions only turn
 * Xtream API records into StreamEntity rows and touch no storage.
 */
class PlaylistRepository(
    private val context: Context,
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val streamDao: StreamDao,
    private val epgDao: EpgDao,
    private val watchlistDao: WatchlistDao,
    private val xtreamApiWrapper: XtreamApiWrapper,
    private val activationApi: ActivationApi,
    private val settings: AppSettings,
    private val accountSession: SettingsStore,
    private val catalogProgress: PlaylistFetchBlock,
) {
    /**
     * Coroutines launched here run on the IO dispatcher and are bound to no lifecycle, so they
     * live as long as the repository unless cancelled.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var syncJob: Job? = null
    private val clock = Mutex()
    var failureCount = 0
    var lastSyncTime = 0L
    var lastError: String? = null
    private val activeJobs = ConcurrentHashMap<String, Job>()
    private val syncRunning = AtomicBoolean()

    /**
     * LIVE and RADIO share the live-category endpoint. Any other type yields an empty list, and
     * the method returns early without credentials, so nothing is written in those cases.
     */
    private suspend fun syncCategories(playlist: PlaylistEntity, type: StreamType, playlistId: Long) {
        val api: XtreamApi = xtreamApiWrapper.createApi(playlist.xtreamHost)
        val user = playlist.xtreamUser ?: return
        val pass = playlist.xtreamPassword ?: return
        val categories = when (type) {
            StreamType.LIVE, StreamType.RADIO -> api.getLiveCategories(user, pass)
            StreamType.SERIES -> api.getSeriesCategories(user, pass)
            StreamType.VOD -> api.getVodCategories(user, pass)
            else -> emptyList()
        }
        if (categories.isEmpty()) return
        // The list position becomes the category's sort order: the third category from the server
        // gets 2. A null id is stored as an empty string, and a null name becomes "Sans nom"
        // before trimming.
        val categoryEntities = categories.mapIndexed { index, category ->
            CategoryEntity(
                playlistId,
                category.category_id ?: "",
                (category.category_name ?: "Sans nom").trim(),
                type,
                index
            )
        }
        // The whole batch goes in one transaction, so a failure part-way leaves none of these
        // categories inserted.
        database.withTransaction {
            streamDao.insertCategories(categoryEntities)
        }
    }

    /**
     * Keeps the text before the first "/" and then before the first ".", so "cdn.host.net/get"
     * gives "cdn". Any exception is turned into null.
     */
    private fun extractHost(serverUrl: String): String? {
        return try {
            serverUrl.split("/").first().substringBefore(".")
        } catch (e: Exception) { null }
    }

    /**
     * The regex is case-insensitive and removes the tags wherever they occur, so "TF1 HD" becomes
     * "TF1" and the lookup pattern is "%TF1%".
     */
    private suspend fun matchEpgChannel(stream: Stream) {
        // Strip quality and language tags before the fuzzy EPG lookup
        val cleanName = stream.name.replace(Regex("(?i)hd|fhd|sd|4k|france|fra|fr"), "").trim()
        // A name shorter than two characters after cleaning would give a LIKE pattern broad enough
        // to match almost any channel, so it is skipped.
        if (cleanName.length < 2) return
        val match = epgDao.findChannelIdByFuzzyName(stream.playlistId, "%$cleanName%")
        // Without a match, the stream keeps whatever epgId it already had.
        if (match != null) {
            streamDao.updateEpgId(stream.id, match)
        }
    }

    /**
     * The MAG EPG endpoint flag is true only for XTREAM playlists. The device key is read from the
     * account session on every call.
     */
    suspend fun buildEpgSource(playlist: PlaylistEntity): String? {
        return XmltvUrlBuilder.resolveEpgUrl(
            manualEpgUrl = playlist.epgUrl,
            xtreamHost = playlist.xtreamHost,
            xtreamUser = playlist.xtreamUser,
            xtreamPassword = playlist.xtreamPassword,
            deviceKey = accountSession.getRemoteUserKey(),
            useMagEpgEndpoint = playlist.type == PlaylistType.XTREAM,
        )
    }

    /**
     * Moves to the IO dispatcher before handing the delay to refreshPlaylist, so the caller's
     * dispatcher does not run the refresh.
     */
    suspend fun scheduleRefresh(delayMs: Long) {
        withContext(Dispatchers.IO) {
            refreshPlaylist(delayMs)
        }
    }

    companion object {
        /**
         * Matching is by category name against each stream's group, not by id. The hash set keeps
         * each lookup constant-time, and the input list is left unchanged.
         */
        fun filterByCategoryNames(streams: ArrayList<StreamEntity>, categories: List<CategoryEntity>): ArrayList<StreamEntity> {
            val liveCategoryNames = categories.map { it.categoryName }.toHashSet()
            return ArrayList(streams.filter { it.group in liveCategoryNames })
        }

        fun toXtreamCategories(entities: List<CategoryEntity>): ArrayList<XtreamCategory> =
            ArrayList(entities.map { XtreamCategory(category_id = it.categoryId, category_name = it.categoryName) })

        fun toLiveStreamEntities(
            liveStreams: List<XtreamLiveStream>,
            categoryEntities: List<XtreamCategory>,
            playlistId: Long,
            baseUrl: String,
            user: String,
            pass: String,
            offset: Int
        ): ArrayList<StreamEntity> {
            // These are the ids of categories whose names the classifier flags as radio.
            // Categories with a null id are dropped from the set.
            val radioIds = categoryEntities
                .filter { category ->
                    ChannelClassifier.isRadioCategory(category.category_name ?: "")
                }
                .mapNotNull { it.category_id }
                .toSet()
            // Maps each category id to the category and its position. If two categories share an
            // id, associate keeps the later one.
            val categoryMap = categoryEntities.withIndex().associate { (index, category) ->
                val id = category.category_id
                id to (category to index)
            }
            return ArrayList(liveStreams.mapIndexed { index, stream ->
                val category = stream.category_id?.let { categoryMap[it] }
                val group = category?.first?.category_name ?: "Live"
                // The radio decision is left to matchesStreamFilter, given the resolved group and
                // whether the stream's category is in the radio set.
                val isRadio = matchesStreamFilter(stream, group, stream.category_id in radioIds)
                val streamUrl = "$baseUrl/live/$user/$pass/${stream.stream_id}.ts"
                val directUrl = stream.direct_source?.trim()
                val resolvedUrl = if (!directUrl.isNullOrBlank() &&
                    directUrl != "null" &&
                    directUrl.startsWith("http", ignoreCase = false)) {
                    directUrl
                } else {
                    streamUrl
                }
                // Archive is assumed when the duration is positive or the tv_archive flag is 1.
                val hasArchive = (stream.tv_archive_duration ?: 0) > 0 || stream.tv_archive == 1
                // When num does not parse, the channel number is offset + index + 1, so offset 200
                // and index 4 give 205. archiveDays falls back to 7 when only the flag is set.
                // Unknown categories get sortOrder 999.
                StreamEntity(
                    playlistId = playlistId,
                    name = stream.name ?: "Chaîne",
                    // Only radio streams use the provider's direct source
                    url = if (isRadio) resolvedUrl else streamUrl,
                    streamType = if (isRadio) StreamType.RADIO else StreamType.LIVE,
                    mediaType = if (isRadio) StreamType.RADIO else StreamType.LIVE,
                    group = group,
                    sortOrder = category?.second ?: 999,
                    logo = stream.stream_icon ?: "",
                    epgId = stream.epg_channel_id ?: "",
                    channelNumber = stream.num?.toIntOrNull() ?: (offset + index + 1),
                    archiveDays = stream.tv_archive_duration ?: if (stream.tv_archive == 1) 7 else 0,
                    contentType = if (hasArchive && !isRadio) "timeshift" else ""
                )
            })
        }

        fun toSeriesEntities(
            seriesList: List<XtreamSeries>,
            categoryEntities: List<XtreamCategory>,
            playlistId: Long,
            offset: Int
        ): ArrayList<StreamEntity> {
            val categoryMap = categoryEntities.withIndex().associate { (index, category) ->
                val id = category.category_id
                id to (category to index)
            }
            return ArrayList(seriesList.mapIndexed { index, series ->
                val category = series.category_id?.let { categoryMap[it] }
                val seriesName = series.name ?: "Série"
                // A missing or non-numeric series_id becomes 0, which sends the URL to the
                // name-based form below.
                val seriesId = series.series_id?.toIntOrNull() ?: 0
                // The fallback URL adds offset + index to the name hash, so two id-less series
                // with the same name still get different URLs.
                val resolvedUrl = if (seriesId > 0) {
                    "xtream://series/$seriesId"
                } else {
                    "xtream://series/name/${Math.abs(seriesName.hashCode())}_${offset + index}"
                }
                StreamEntity(
                    playlistId = playlistId,
                    name = seriesName,
                    url = resolvedUrl,
                    streamType = StreamType.SERIES,
                    mediaType = StreamType.SERIES,
                    group = category?.first?.category_name ?: "Séries",
                    sortOrder = category?.second ?: 999,
                    logo = series.cover ?: "",
                    overview = series.plot ?: "",
                    channelNumber = series.num?.toIntOrNull() ?: (offset + index + 1),
                    seriesName = seriesName,
                    rating = series.rating ?: "",
                    seriesId = seriesId,
                    addedAt = parseAddedDate(series.last_modified)
                )
            })
        }

        fun toVodEntities(
            vodStreams: List<XtreamVodStream>,
            categoryEntities: List<XtreamCategory>,
            playlistId: Long,
            baseUrl: String,
            user: String,
            pass: String,
            offset: Int
        ): ArrayList<StreamEntity> {
            val categoryMap = categoryEntities.withIndex().associate { (index, category) ->
                val id = category.category_id
                id to (category to index)
            }
            // With stream_id 7 and no container_extension, the URL ends in "/movie/u/p/7.mp4".
            // Unknown categories fall back to the "Films" group and sortOrder 999.
            return ArrayList(vodStreams.mapIndexed { index, stream ->
                val category = stream.category_id?.let { categoryMap[it] }
                StreamEntity(
                    playlistId = playlistId,
                    name = stream.name ?: "Film",
                    url = "$baseUrl/movie/$user/$pass/${stream.stream_id}.${stream.container_extension ?: "mp4"}",
                    streamType = StreamType.VOD,
                    mediaType = StreamType.VOD,
                    group = category?.first?.category_name ?: "Films",
                    sortOrder = category?.second ?: 999,
                    logo = stream.stream_icon ?: "",
                    channelNumber = stream.num?.toIntOrNull() ?: (offset + index + 1),
                    rating = stream.rating ?: "",
                    addedAt = parseAddedDate(stream.added)
                )
            })
        }
    }
}
