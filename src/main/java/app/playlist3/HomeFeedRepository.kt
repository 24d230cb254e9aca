/*
 * Supplies the home screen with three cached feeds: trending titles from TMDB, the current weather
 * with a short hourly outlook, and an IP-based location that the weather uses when no city is
 * saved. It can also link trending titles to streams of the active playlist. Each feed has its own
 * mutex, so only one refresh per feed runs at a time. A waiting caller then usually gets the value
 * the first caller just cached. Cache entries are kept in volatile fields, and every fetch takes a
 * force flag that bypasses the age check. Network failures never throw to callers: they give empty
 * lists, an earlier cached value, a fixed location or null.
 */
package app.playlist3

import android.util.Log
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamMetadataDao
import com.evrino.player.data.database.toDomain
import com.evrino.player.data.network.TmdbApiService
import com.evrino.player.data.remote.IpGeoApi
import com.evrino.player.data.remote.IpWhoIsApi
import com.evrino.player.data.remote.WeatherApi
import com.evrino.player.data.remote.WeatherGeocodingApi
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.domain.model.TrendingMovie
import com.evrino.player.domain.model.WeatherHour
import com.evrino.player.domain.model.WeatherSnapshot
import app.settings3.DataStoreHolder
import app.settings3.SettingsRepository
import app.title.TitleNormalizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Repository du flux d'accueil. Groupe les endpoints externes : météo (Open-Meteo),
 * géolocalisation IP (ipapi.co avec fallback ipwho.is), films tendance (TMDB).
 *
 * Caches mémoire des réponses : la météo expire après 30 min, le trending
 * après 6h, les coordonnées IP-géo après 24h.
 */
class HomeFeedRepository(
    private val tmdbApi: TmdbApiService,
    private val weatherApi: WeatherApi,
    private val weatherGeocodingApi: WeatherGeocodingApi,
    private val ipGeoApi: IpGeoApi,
    private val ipWhoIsApi: IpWhoIsApi,
    private val streamDao: StreamDao,
    private val streamMetadataDao: StreamMetadataDao,
    private val epgDao: EpgDao,
    private val playlistDao: PlaylistDao,
    private val settingsDataStore: SettingsRepository
) {

    // ── Companion: helpers TMDB-locale ────────────────────────────────
    companion object {
        /**
         * Only the first two letters are read, lowercased, so "EN_gb" and "en" both give "en-US";
         * any other prefix, including an empty string, falls back to "fr-FR".
         */
        internal fun String.toLocaleTag(): String = when (lowercase().take(2)) {
            "fr" -> "fr-FR"
            "en" -> "en-US"
            "de" -> "de-DE"
            "es" -> "es-ES"
            "it" -> "it-IT"
            "ar" -> "ar-SA"
            "tr" -> "tr-TR"
            else -> "fr-FR"
        }

        /**
         * This mapping is kept in step with toLocaleTag, but the region is not always the same:
         * "ar" gives "AE" here, while the locale tag is "ar-SA".
         */
        internal fun String.toCountryCode(): String = when (lowercase().take(2)) {
            "fr" -> "FR"
            "en" -> "US"
            "de" -> "DE"
            "es" -> "ES"
            "it" -> "IT"
            "ar" -> "AE"
            "tr" -> "TR"
            else -> "FR"
        }
    }

    // ── Caches mémoire ────────────────────────────────────────────────
    @Volatile private var trendingMovies: List<TrendingMovie> = emptyList()
    /**
     * Zero together with an empty list means nothing has been cached yet. The list check alone
     * already forces the first fetch.
     */
    @Volatile private var trendingFetchedAt: Long = 0L
    /**
     * The language the cached list was fetched in. After a language change the list is refetched
     * even if it is still fresh.
     */
    @Volatile private var trendingLanguage: String = ""
    /**
     * Serializes fetchTrendingMovies so that concurrent callers do not start duplicate TMDB
     * requests.
     */
    private val trendingMutex = Mutex()

    @Volatile private var cachedWeather: WeatherSnapshot? = null
    @Volatile private var weatherFetchedAt: Long = 0L
    /**
     * Holds "city|lat|lng" from the settings that produced cachedWeather, so a snapshot for
     * another place is never served.
     */
    @Volatile private var weatherKey: String? = null
    private val weatherMutex = Mutex()
    /**
     * An empty string means the last fetch succeeded. A failure stores a readable message, and the
     * next successful fetch clears it.
     */
    private val _weatherError = MutableStateFlow("")
    val weatherError: StateFlow<String> = _weatherError

    /**
     * Latitude, longitude, city name. It is also set when both providers failed, so that fallback
     * is reused for the whole 24 hours.
     */
    @Volatile private var cachedLocation: Triple<Double, Double, String>? = null
    @Volatile private var geoFetchedAt: Long = 0L
    private val geoMutex = Mutex()

    // ── Fetch films tendance ──────────────────────────────────────────
    suspend fun fetchTrendingMovies(force: Boolean): List<TrendingMovie> = trendingMutex.withLock {
        // Taken before any network call, so the cache age counts from when the refresh started.
        val now = System.currentTimeMillis()
        // Langue des préférences DataStore, "fr" si la lecture échoue
        val language = runCatching { settingsDataStore.languageFlow.first() }.getOrDefault("fr")
        val locale = language.toLocaleTag()
        val country = language.toCountryCode()

        // Example: language "fr" fetched 5 hours ago is served from cache, 7 hours ago it is
        // refetched. An empty stored list never passes this check, so after a total failure the
        // next call tries again.
        if (!force && trendingMovies.isNotEmpty()
            && trendingLanguage == language
            && now - trendingFetchedAt < 6 * 60 * 60 * 1000L) {
            return@withLock trendingMovies
        }
        // Each request fails on its own into an empty list, so one endpoint being down still
        // leaves the other's results.
        val movies = runCatching {
            withContext(Dispatchers.IO) {
                tmdbApi.getTrendingMoviesFrench(
                    language = locale,
                    region = country
                )
            }
        }.getOrNull()?.results.orEmpty()
        val series = runCatching {
            withContext(Dispatchers.IO) {
                tmdbApi.getTrendingSeries(language = locale)
            }
        }.getOrNull()?.results.orEmpty()
        // Fusionne les deux requêtes et déduplique par id
        val merged = (movies + series).distinctBy { it.id }.mapNotNull { r ->
            val posterUrl = r.posterPath?.let { "https://image.tmdb.org/t/p/w500$it" }
                ?: return@mapNotNull null
            // Movies carry title and series carry name. Entries with neither, or with a blank one,
            // are dropped, and so are entries without a poster.
            val title = r.title ?: r.name ?: ""
            if (title.isBlank()) return@mapNotNull null
            // If mediaType is missing, an entry with a title is taken as a movie and anything else
            // as tv. Movies come before series in the merge, so take(20) fills the list with
            // movies first.
            TrendingMovie(
                r.id,
                title,
                posterUrl,
                r.backdropPath?.let { "https://image.tmdb.org/t/p/w780$it" }.orEmpty(),
                r.overview.orEmpty(),
                r.voteAverage ?: 0.0,
                (r.releaseDate ?: r.firstAirDate).orEmpty(),
                r.mediaType ?: if (r.title != null) "movie" else "tv"
            )
        }.take(20)

        // Written even when merged is empty. The isNotEmpty check above keeps such an empty list
        // from being served.
        trendingMovies = merged
        trendingFetchedAt = now
        trendingLanguage = language
        merged
    }

    // ── Géolocalisation IP (ipapi.co avec fallback ipwho.is) ──────────
    suspend fun fetchIpGeo(force: Boolean): Triple<Double, Double, String> = geoMutex.withLock {
        val now = System.currentTimeMillis()
        // A cached location is returned while younger than 24 hours unless force is set. With no
        // cache, the lookup always runs.
        cachedLocation?.let { cached ->
            if (!force && now - geoFetchedAt < 24 * 60 * 60 * 1000L) return@withLock cached
        }
        // Tentative 1 : ipapi.co
        val primary = runCatching { withContext(Dispatchers.IO) { ipGeoApi.lookup() } }
            .onFailure { Log.w("HomeFeedRepository", "ipapi.co error: ${it.message}") }
            .getOrNull()
        val lat1 = primary?.latitude; val lon1 = primary?.longitude; val city1 = primary?.city
        // The primary answer counts only when latitude, longitude and a non-blank city are all
        // present. A partial answer goes on to the fallback, just as an error does.
        if (lat1 != null && lon1 != null && city1 != null && city1.isNotBlank()) {
            val key = Triple(lat1, lon1, city1)
            cachedLocation = key; geoFetchedAt = now
            return@withLock key
        }
        // Tentative 2 : ipwho.is
        val fallback = runCatching { withContext(Dispatchers.IO) { ipWhoIsApi.lookup() } }
            .onFailure { Log.w("HomeFeedRepository", "ipwho.is error: ${it.message}") }
            .getOrNull()
        val lat2 = fallback?.latitude; val lon2 = fallback?.longitude; val city2 = fallback?.city
        // This provider also reports a success flag, which must be true as well as having all
        // three fields.
        if (fallback != null && fallback.success && lat2 != null && lon2 != null && city2 != null && city2.isNotBlank()) {
            val key = Triple(lat2, lon2, city2)
            cachedLocation = key; geoFetchedAt = now
            return@withLock key
        }
        Log.w("HomeFeedRepository", "fetchIpGeo : les 2 fournisseurs ont échoué → fallback Paris")
        // When both lookups fail, the fixed coordinates are cached like a real answer. Neither
        // provider is tried again until 24 hours pass or force is passed.
        val fallbackKey = Triple(48.8566, 2.3522, "Paris")
        cachedLocation = fallbackKey; geoFetchedAt = now
        fallbackKey
    }

    // ── Météo (Open-Meteo) ─────────────────────────────────────────────
    suspend fun fetchWeather(force: Boolean = false): WeatherSnapshot? = weatherMutex.withLock {
        val now = System.currentTimeMillis()
        // A failed settings read gives a blank name or 0.0 coordinates. Either one sends the
        // lookup down the IP-geolocation branch below.
        val name = runCatching { settingsDataStore.weatherCityFlow.first() }.getOrDefault("")
        val lat = runCatching { settingsDataStore.weatherLatitudeFlow.first() }.getOrDefault(0.0)
        val lng = runCatching { settingsDataStore.weatherLongitudeFlow.first() }.getOrDefault(0.0)
        // Example: "Lyon|45.76|4.83". Any edit to the saved city or coordinates changes the key
        // and makes the cached snapshot unusable.
        val wkey = "$name|$lat|$lng"
        // Weather is served from cache for at most 30 minutes, and only for the same settings key.
        if (!force && cachedWeather != null && weatherKey == wkey && now - weatherFetchedAt < 30 * 60 * 1000L) {
            return@withLock cachedWeather
        }
        val overrideLat: Double? = null
        val overrideLng: Double? = null
        val overrideCity: String? = null
        // Sans ville ni coordonnées enregistrées, on passe par la géolocalisation IP
        val location = if (overrideLat != null && overrideLng != null) {
            Triple(overrideLat, overrideLng, overrideCity ?: "—")
        } else if (name.isBlank() || (lat == 0.0 && lng == 0.0)) {
            // Called while weatherMutex is held, so the locks are always taken weather first, then
            // geo. The force flag is passed on, so a forced weather refresh also forces a new IP
            // lookup.
            fetchIpGeo(force)
        } else {
            Triple(lat, lng, name)
        }
        val (latitude, longitude, cityName) = location
        val result = runCatching { withContext(Dispatchers.IO) { weatherApi.forecast(latitude, longitude) } }
        // Capture les erreurs HTTP (timeout, DNS, code != 2xx) et les expose via weatherError.
        val resp = result.getOrNull()
        // On a request failure the error is published, and the old snapshot is returned only if it
        // was made for the same settings key. Otherwise the result is null. Cache fields are left
        // untouched.
        result.exceptionOrNull()?.let {
            val msg = "Open-Meteo échec : ${it.javaClass.simpleName} ${it.message ?: "(sans message)"}"
            Log.w("HomeFeedRepository", "fetchWeather HTTP error: $msg")
            _weatherError.value = msg
            return@withLock cachedWeather?.takeIf { weatherKey == wkey } // fallback sur cache
        }
        val current = resp?.current
        // A response without a current block is handled like a failure: the error is published and
        // the cached snapshot is returned under the same key rule.
        if (current == null) {
            Log.w("HomeFeedRepository", "fetchWeather: Open-Meteo : réponse sans champ 'current' (API incompatible ?)")
            _weatherError.value = "Open-Meteo : réponse sans champ 'current' (API incompatible ?)"
            return@withLock cachedWeather?.takeIf { weatherKey == wkey }
        }
        _weatherError.value = ""
        // Temperature and wind are rounded to whole numbers, so 21.6 gives 22 and 21.4 gives 21. A
        // missing value becomes 0.
        val snapshot = WeatherSnapshot(
            cityName,
            current.temperature_2m?.let { Math.round(it.toDouble()).toInt() } ?: 0,
            current.weather_code ?: 0,
            current.relative_humidity_2m ?: 0,
            current.wind_speed_10m?.let { Math.round(it.toDouble()).toInt() } ?: 0,
            resp?.hourly?.let { h ->
                val nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                // zip stops at the shortest of the three hourly lists. The hour comes from the
                // text between "T" and the first ":", e.g. "…T14:00" gives 14, and entries that do
                // not parse are dropped.
                // The list starts at the first entry whose hour reaches the current hour and runs
                // on through the following entries, across midnight.
                h.time.zip(h.temperature_2m.zip(h.weather_code))
                    .mapNotNull { (t, tc) ->
                        val hour = t.substringAfter("T").substringBefore(":").toIntOrNull()
                        // Keeps each hour with its temperature and weather-code pair, so the
                        // mapping step below can build one WeatherHour per entry.
                        if (hour != null) hour to tc else null
                    }
                    .dropWhile { it.first < nowHour }
                    .take(6)
                    .map { (hour, tc) ->
                        WeatherHour(
                            "${hour}h",
                            Math.round(tc.first.toDouble()).toInt(),
                            tc.second
                        )
                    }
            }.orEmpty()
        )
        // The cache is only updated on success, and the time, snapshot and key are written
        // together.
        cachedWeather = snapshot
        weatherFetchedAt = now
        weatherKey = wkey
        snapshot
    }

    // ── Helpers ────────────────────────────────────────────────────────

    /**
     * Associe chaque film tendance (par tmdbId) aux streams de la playlist active :
     * d'abord via le tmdbId des streams et les correspondances persistées en DB,
     * puis par rapprochement de titres pour les films restés sans correspondance.
     */
    suspend fun groupStreamsByTmdb(trending: List<TrendingMovie>): Map<Int, List<Stream>> {
        // Each early return gives an empty map when there are no trending titles, no active
        // playlist or no VOD or series streams.
        if (trending.isEmpty()) return emptyMap()
        val playlist = playlistDao.getActivePlaylist() ?: return emptyMap()
        val playlistId = playlist.id
        val streams = getStreamsForActivePlaylist()
        if (streams.isEmpty()) return emptyMap()

        // Insertion-ordered buckets of streams whose own tmdbId is positive. Persisted mappings
        // below add to these same buckets.
        val byTmdb = LinkedHashMap<Int, MutableList<Stream>>()
        for (stream in streams) {
            val tmdbId = stream.tmdbId
            if (tmdbId != null && tmdbId > 0) {
                byTmdb.getOrPut(tmdbId) { ArrayList() }.add(stream)
            }
        }
        // A failing metadata query leaves only the streams' own tmdbIds to match on.
        val mappings = runCatching { streamMetadataDao.getTmdbMappingsForPlaylist(playlistId) }
            .onFailure { Log.w("HomeFeedRepository", "metadata mappings err: ${it.message}") }
            .getOrDefault(emptyList())

        val streamsById = streams.associateBy { it.id }
        // Series streams grouped by lowercased series name, so a mapping on one episode can pull
        // in its siblings.
        val seriesByName = streams
            .filter { it.type == StreamType.SERIES && !it.seriesName.isNullOrBlank() }
            .groupBy { it.seriesName!!.lowercase() }

        for (mapping in mappings) {
            // Mapping ids are stored as text. Ones that do not parse, are not positive, or point
            // to a stream that is no longer loaded are skipped.
            val tmdbId = mapping.tmdbId.toIntOrNull() ?: continue
            if (tmdbId <= 0) continue
            val stream = streamsById[mapping.streamId] ?: continue
            val bucket = byTmdb.getOrPut(tmdbId) { ArrayList() }
            // Duplicates are checked by stream id, so a stream found through both its tmdbId and a
            // mapping is listed once.
            if (bucket.none { it.id == stream.id }) {
                bucket.add(stream)
            }
            // Rattache aussi les autres épisodes de la même série
            val seriesKey = mapping.seriesKey.takeIf { it.isNotBlank() }
                ?: stream.seriesName?.takeIf { it.isNotBlank() }
            // The mapping's own seriesKey wins over the stream's seriesName. Lookup is lowercased,
            // matching how seriesByName was built.
            if (seriesKey != null) {
                for (sibling in seriesByName[seriesKey.lowercase()].orEmpty()) {
                    if (bucket.none { it.id == sibling.id }) {
                        bucket.add(sibling)
                    }
                }
            }
        }

        val matched = LinkedHashMap<Int, List<Stream>>()
        val unmatched = ArrayList<TrendingMovie>()
        for (movie in trending) {
            val candidates = byTmdb[movie.tmdbId]
            if (!candidates.isNullOrEmpty()) {
                // For tv titles, candidates collapse to one stream per series name, or per stream
                // name when there is no series name. Ten episodes of one series become one entry.
                // Movies are deduplicated by lowercased name. Either way at most five are kept.
                val unique = if (movie.mediaType.equals("tv", ignoreCase = true)) {
                    candidates.distinctBy { s ->
                        s.seriesName?.lowercase()?.takeIf { it.isNotBlank() } ?: s.name.lowercase()
                    }
                } else {
                    candidates.distinctBy { it.name.lowercase() }
                }
                matched[movie.tmdbId] = unique.take(5)
            } else {
                // Titles with no id-based candidates go on to title matching below.
                unmatched.add(movie)
            }
        }

        var fuzzy: Map<Int, List<Stream>> = emptyMap()
        if (unmatched.isNotEmpty()) {
            // Title matching runs only for unmatched titles, so its keys never overlap with
            // matched and the merge below cannot overwrite id-based results.
            fuzzy = unmatched.associate { movie ->
                val query = TitleNormalizer.clean(movie.title)
                // A title that cleans to an empty string gets no candidates.
                val found = if (query.isBlank()) {
                    emptyList()
                } else {
                    val queryWords = query.split(" ").toSet()
                    // For tv titles, the pool holds one series stream per series name. Movies
                    // search VOD streams only.
                    val pool = if (movie.mediaType.equals("tv", ignoreCase = true)) {
                        streams.filter { it.type == StreamType.SERIES }
                            .distinctBy { s -> s.seriesName?.takeIf { it.isNotBlank() } ?: s.name }
                    } else {
                        streams.filter { it.type == StreamType.VOD }
                    }
                    // Score : contient le titre (+100), commence par le titre (+50), tous les mots (+30)
                    pool.mapNotNull { stream ->
                        val rawName = stream.name.ifBlank { stream.seriesName ?: "" }
                        val normalized = TitleNormalizer.clean(rawName)
                        if (normalized.isBlank()) return@mapNotNull null
                        // Example with query "dune": "dune part two" scores 100 + 50 + 30 = 180,
                        // "the dune saga" scores 100 + 30 = 130, and "dunes" scores 150 because
                        // contains and startsWith match the substring but the word set lacks
                        // "dune". A stream is kept only if its score is above zero.
                        var score = if (normalized.contains(query)) 100 else 0
                        if (normalized.startsWith(query)) score += 50
                        val words = normalized.split(" ").toSet()
                        if (queryWords.all { it in words }) score += 30
                        if (score > 0) stream to score else null
                    }.sortedByDescending { it.second }
                        .take(5)
                        .map { it.first }
                }
                movie.tmdbId to found
            }.filterValues { it.isNotEmpty() }
        }

        // Titles whose search found nothing were already removed, so only titles with at least one
        // stream stay in the map.
        return (matched + fuzzy).filterValues { it.isNotEmpty() }
    }

    /**
     * Géocode un nom de ville.
     * Retourne la première correspondance (nom affiché, latitude, longitude) ou null si aucune trouvée.
     */
    suspend fun geocodeCity(name: String): Triple<String, Double, Double>? {
        if (name.isBlank()) return null
        val result = runCatching {
            withContext(Dispatchers.IO) { weatherGeocodingApi.search(name) }
        }.onFailure {
            Log.w("HomeFeedRepository", "geocode error: ${it.message}")
        }
        // Only the first search result is used. A request error, an empty result list, or missing
        // coordinates all return null.
        val best = result.getOrNull()?.results?.firstOrNull()
            ?: return null
        val lat = best.latitude ?: return null
        val lng = best.longitude ?: return null
        // Uses the geocoder's name when there is one, and otherwise the name as typed. The country
        // code, or the country when the code is missing, is appended, so "lyon" can become "Lyon,
        // FR".
        val resolvedName = best.name ?: name
        val cc = best.country_code ?: best.country.orEmpty()
        // Ajoute le code pays au nom affiché
        val displayName = if (cc.isNotBlank()) "$resolvedName, $cc" else resolvedName
        return Triple(displayName, lat, lng)
    }

    /**
     * Récupère les streams de la playlist active sous forme de domaine [Stream].
     * Utilisé pour croiser avec les données TMDB.
     */
    suspend fun getStreamsForActivePlaylist(): List<Stream> {
        val playlist = playlistDao.getActivePlaylist() ?: return emptyList()
        // Both queries use the same playlist id, and VOD streams come before series in the
        // returned list.
        val vod    = streamDao.getStreamsByTypeSync(playlist.id, "VOD")
        val series = streamDao.getStreamsByTypeSync(playlist.id, "SERIES")
        return (vod + series).map { it.toDomain() }
    }

    /**
     * Met à jour la position géographique de l'utilisateur dans le DataStore
     * et invalide le cache météo.
     * Retourne la ville (nom) en cas de succès, null sinon.
     */
    suspend fun updateWeatherLocation(name: String): String? {
        // When geocoding fails, nothing is written and null is returned.
        val (resolvedName, lat, lng) = geocodeCity(name) ?: return null
        // The resolved name and coordinates are written in one edit, so the three values change
        // together.
        DataStoreHolder.getInstance(settingsDataStore.appContext).edit { prefs ->
            prefs[stringPreferencesKey("weather_city_name")] = resolvedName
            prefs[doublePreferencesKey("weather_latitude")] = lat
            prefs[doublePreferencesKey("weather_longitude")] = lng
        }
        // Resetting the timestamp makes the next fetchWeather refetch even when the new key equals
        // the old one, for example when the same city is entered again.
        weatherFetchedAt = 0L
        return resolvedName
    }
}
