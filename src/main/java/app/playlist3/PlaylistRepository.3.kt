/*
 * Builds StreamEntity rows for live, radio, series and VOD content from Xtream API replies, one
 * category at a time, and expands a server URL into one URL per discovered port. Each builder
 * fetches the category's items and turns any failure other than cancellation into an empty list.
 * It then checks whether most items carry a different category id. If they do, it maps them
 * through the full category list and passes the rows to filterByCategoryNames. Otherwise it stamps
 * every item with the requested category's name and position. The repository is passed into the
 * companion functions, which call markWithoutCategoryFilter or loadStreamsOnce on it.
 */
package app.playlist3

import android.content.Context
import app.catchup.ChannelClassifier
import app.settings.isMajorityOtherThan
import app.util.parseTimestamp
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.database.WatchlistDao
import com.evrino.player.data.network.ActivationApi
import com.evrino.player.data.network.XtreamApi
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.domain.model.StreamType
import epg.EpgParser
import epg.M3uParser
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs

/**
 * One instance is shared through dependency injection, and the companion builders receive it as a
 * parameter instead of keeping state of their own. The getters below hand out the injected
 * database, the scope and the M3uParser held under the name logger.
 */
@Singleton
class PlaylistRepository @Inject constructor(
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val epgDao: EpgDao,
    private val watchlistDao: WatchlistDao,
    private val scope: Scope,
    private val context: Context,
    private val settings: AppSettings,
    private val activationApi: ActivationApi,
    private val xtreamApiWrapper: XtreamApiWrapper,
    private val catalogProgress: CatalogProgress,
    private val logger: M3uParser,
    private val cacheStore: EpgParser,
    private val dispatcher: CoroutineContextWrapper,
) {
    private val syncMutex = Mutex()
    private var syncJob: Job? = null
    private val activePlaylistId = MutableStateFlow(0L)
    private val cacheScope = CoroutineScope(Dispatchers.IO)
    /**
     * Starts false; being atomic, a value set on one thread is seen by reads on other threads
     * without taking a lock.
     */
    private val needsFullReindex = AtomicBoolean(false)
    private val entries = mutableListOf<Any>()

    fun getDatabase() = database
    fun getScope() = scope
    fun getServerCache() = logger

    companion object {
        /**
         * Joins id and name into one key, e.g. playlistKey(3, "epg") gives "p3_epg", so two
         * playlists that use the same name still get different keys.
         */
        fun playlistKey(playlistId: Long, name: String) = "p${playlistId}_$name"

        /**
         * Delegates to loadStreamsOnce with a callback that ignores both of its arguments, and
         * returns whatever that call returns.
         */
        suspend fun syncPlaylistEntry(repository: PlaylistRepository, entity: PlaylistEntity, type: StreamType): Any? {
            return repository.loadStreamsOnce(entity, type) { _, _ -> }
        }
        /**
         * Builds LIVE or RADIO rows for one category. An empty fetch returns at once, before the
         * majority check and before any radio work.
         */
        suspend fun buildLiveStreams(repository: PlaylistRepository, api: XtreamApi, username: String, password: String, baseUrl: String, playlistId: Long, category: CategoryEntity, categories: List<CategoryEntity>): List<StreamEntity> {
            // CancellationException is rethrown so that cancelling the caller still stops here;
            // any other failure becomes an empty list and so an empty result.
            val streams = try { api.getLiveStreams(username, password, category.categoryId) } catch (e: CancellationException) { throw e } catch (e: Exception) { emptyList() }
            if (streams.isEmpty()) return emptyList()

            // Cross-check: verify streams actually belong to this category.
            val majorityMismatch = category.categoryId.isMajorityOtherThan(streams.map { it.category_id })
            // True when most returned streams carry a category id other than the requested one. In
            // that case each stream is mapped through the full category list, the rows go through
            // filterByCategoryNames, and the radio and index logic below is skipped.
            if (majorityMismatch) {
                // Most streams belong to other categories: map them through the full category list.
                repository.markWithoutCategoryFilter(baseUrl)
                val apiCategories = toXtreamCategories(categories)
                val entities = toLiveStreamEntities(streams, apiCategories, playlistId, baseUrl, username, password, 0)
                return filterByCategoryNames(entities, categories)
            }

            // Préparer l'ensemble des catégories radio
            val radioCategoryIds = categories
                .filter { it.type == StreamType.RADIO || ChannelClassifier.isRadioCategory(it.categoryName) }
                .map { it.categoryId }
                .toSet()

            // Déterminer si le contexte actuel est radio (soit le type est RADIO, soit l'ID est dans la réelle liste radio)
            val isRadioContext = category.type == StreamType.RADIO || category.categoryId in radioCategoryIds || ChannelClassifier.isRadioCategory(category.categoryName)

            // Pre-calculate index once (O(1) lookup per stream)
            val categoryIndex = categories.indexOfFirst { it.categoryId == category.categoryId }
                .let { if (it == -1) 999 else it }

            // Batch building avec index pré-calculé
            return streams.mapIndexed { index, stream ->
                val isRadio = matchesStreamFilter(stream, category.categoryName, isRadioContext)
                val baseStreamUrl = "$baseUrl/live/$username/$password/${stream.stream_id}.ts"
                val streamUrl = stream.direct_source?.trim()?.takeIf { it.isNotEmpty() && it != "null" && it.startsWith("http") } ?: baseStreamUrl
                
                // orderIndex prefers the server's num and falls back to position plus one, so the
                // third unnumbered stream gets 3. archiveDays takes tv_archive_duration when
                // present, else 7 when tv_archive is 1, else 0. catchupType is timeshift only for
                // non-radio streams with a positive duration or tv_archive 1.
                StreamEntity(
                    playlistId = playlistId,
                    name = stream.name ?: "Chaîne",
                    // Radio : direct_source si elle est valide, sinon l'endpoint Xtream /live/ (.ts) ;
                    // les chaînes live passent toujours par l'endpoint /live/.
                    streamUrl = if (isRadio) streamUrl else baseStreamUrl,
                    type = if (isRadio) StreamType.RADIO else StreamType.LIVE,
                    originalType = if (isRadio) StreamType.RADIO else StreamType.LIVE,  // Distinct content type
                    categoryName = category.categoryName,
                    categoryIndex = categoryIndex,
                    logo = stream.stream_icon ?: "",
                    epgChannelId = stream.epg_channel_id ?: "",
                    orderIndex = stream.num?.toIntOrNull() ?: (index + 1),
                    archiveDays = stream.tv_archive_duration ?: if (stream.tv_archive == 1) 7 else 0,
                    catchupType = if ((stream.tv_archive_duration ?: 0) > 0 || stream.tv_archive == 1) {
                        // Radio: enable archive but no catchup playback
                        if (isRadio) "" else "timeshift"
                    } else ""
                )
            }
        }
        suspend fun buildSeries(repository: PlaylistRepository, api: XtreamApi, username: String, password: String, playlistId: Long, category: CategoryEntity, categories: List<CategoryEntity>): List<StreamEntity> {
            // Any exception from the API other than cancellation becomes an empty list, so a failed
            // fetch looks the same as an empty category.
            val seriesList = try { api.getSeries(username, password, category.categoryId) } catch (e: CancellationException) { throw e } catch (e: Exception) { emptyList() }

            // Contamination cross-check pour les séries
            val seriesMismatch = category.categoryId.isMajorityOtherThan(seriesList.map { it.category_id })
            // Same majority check as for live streams: rows are built against the whole category
            // list and then narrowed by filterByCategoryNames.
            if (seriesMismatch) {
                val apiCategories = toXtreamCategories(categories)
                val entities = toSeriesEntities(seriesList, apiCategories, playlistId, 0)
                return filterByCategoryNames(entities, categories)
            }

            // Position of the requested category in the list, or 999 when it is absent; e.g. the
            // third entry gives 2.
            val categoryIndex = categories.indexOfFirst { it.categoryId == category.categoryId }.let { if (it == -1) 999 else it }
            return seriesList.mapIndexed { index, series ->
                val name = series.name ?: "Série"
                val numericSeriesId = series.series_id?.toIntOrNull() ?: 0
                val resolvedStreamId = if (numericSeriesId > 0) {
                    "xtream://series/$numericSeriesId"
                } else {
                    "xtream://series/name/${abs(name.hashCode())}_$index"
                }
                // streamUrl carries the series key rather than a playable address; seriesId keeps
                // the number, which is 0 when it could not be parsed.
                StreamEntity(
                    playlistId = playlistId,
                    name = name,
                    streamUrl = resolvedStreamId,
                    type = StreamType.SERIES,
                    originalType = StreamType.SERIES,
                    categoryName = category.categoryName,
                    categoryIndex = categoryIndex,
                    logo = series.cover ?: "",
                    plot = series.plot ?: "",
                    orderIndex = series.num?.toIntOrNull() ?: (index + 1),
                    seriesId = numericSeriesId,
                    tvShowName = name,
                    rating = series.rating ?: "",
                    addedAt = series.last_modified.parseTimestamp(),
                )
            }
        }
        /**
         * Builds VOD rows for one category. Fetch failure, the majority check and the category
         * index follow the same rules as for live streams.
         */
        suspend fun buildVodStreams(repository: PlaylistRepository, api: XtreamApi, username: String, password: String, baseUrl: String, playlistId: Long, category: CategoryEntity, categories: List<CategoryEntity>): List<StreamEntity> {
            val vodStreams = try { api.getVodStreams(username, password, category.categoryId) } catch (e: CancellationException) { throw e } catch (e: Exception) { emptyList() }

            // Contamination cross-check pour les films
            val vodMismatch = category.categoryId.isMajorityOtherThan(vodStreams.map { it.category_id })
            if (vodMismatch) {
                repository.markWithoutCategoryFilter(baseUrl)
                val apiCategories = toXtreamCategories(categories)
                val entities = toVodEntities(vodStreams, apiCategories, playlistId, baseUrl, username, password, 0)
                return filterByCategoryNames(entities, categories)
            }

            val categoryIndex = categories.indexOfFirst { it.categoryId == category.categoryId }.let { if (it == -1) 999 else it }
            return vodStreams.mapIndexed { index, stream ->
                val streamId = stream.stream_id
                val ext = stream.container_extension ?: "mp4"
                val streamUrl = "$baseUrl/movie/$username/$password/$streamId.$ext"
                StreamEntity(
                    playlistId = playlistId,
                    name = stream.name ?: "Film",
                    streamUrl = streamUrl,
                    type = StreamType.VOD,
                    originalType = StreamType.VOD,
                    categoryName = category.categoryName,
                    categoryIndex = categoryIndex,
                    logo = stream.stream_icon ?: "",
                    orderIndex = stream.num?.toIntOrNull() ?: (index + 1),
                    rating = stream.rating ?: "",
                    addedAt = stream.added.parseTimestamp(),
                )
            }
        }

        /**
         * Résout les URLs de tous les ports d'un serveur.
         * Si l'URL contient déjà un port explicite (ex: iptv.example:8080),
         * retourne directement cette URL. Sinon, découvre les ports du serveur.
         */
        suspend fun resolveServerUrls(repository: PlaylistRepository, url: String): List<String> {
            // Si l'URL contient déjà un port, la retourner telle quelle
            val hostPortPart = url.substringAfter("://").substringBefore("/")
            val hasExplicitPort = ':' in hostPortPart
            if (hasExplicitPort) return listOf(url)

            // The scheme is blank when "://" is absent or the URL starts with "://". That case
            // becomes http.
            val scheme = url.substringBefore("://", "").ifBlank { "http" }
            // Without a scheme, substringAfter returns the whole string, so host.tv/live gives
            // host.tv.
            val hostname = url.substringAfter("://").substringBefore("/")
            if (hostname.isBlank()) return listOf(url)
            // Discovery runs inside coroutineScope, so this call suspends until it finishes and
            // cancelling the caller also cancels it.
            val ports = coroutineScope { ServerPortDiscovery.resolvePorts(hostname) }
            if (ports.isEmpty()) return listOf(url)
            return ports.map { port ->
                // Le port 80 garde l'URL d'origine
                if (port == 80) url else "$scheme://$hostname:$port"
            }
        }
    }
}
