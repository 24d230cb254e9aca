package com.evrino.player.data.repository

import android.util.Log
import com.evrino.player.data.database.EpgDao
import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamMetadataDao
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.data.match.TitleMatcher
import com.evrino.player.data.network.TmdbApiService
import com.evrino.player.data.remote.IpGeoApi
import com.evrino.player.data.remote.IpWhoIsApi
import com.evrino.player.data.remote.WeatherApi
import com.evrino.player.data.remote.WeatherGeocodingApi
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.model.EpgProgram
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.domain.model.TrendingMovie
import com.evrino.player.domain.model.WeatherHour
import com.evrino.player.domain.model.WeatherSnapshot
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// ====================================================================
// HomeFeedRepository — agrège les flux du Hub Accueil :
// Trending TMDB + Météo (Open-Meteo) + Géoloc IP (ipapi.co / ipwho.is)
// + correspondance trending ↔ streams de la playlist active.
// ====================================================================
@Singleton
class HomeFeedRepository @Inject constructor(
    private val tmdbApi: TmdbApiService,
    private val weatherApi: WeatherApi,
    private val weatherGeocodingApi: WeatherGeocodingApi,
    private val ipGeoApi: IpGeoApi,
    private val ipWhoIsApi: IpWhoIsApi,
    private val streamDao: StreamDao,
    private val streamMetadataDao: StreamMetadataDao,
    private val epgDao: EpgDao,
    private val playlistDao: PlaylistDao,
    private val settingsDataStore: SettingsDataStore,
) {
    // --- Cache Trending -------------------------------------------------------
    // On stocke la langue utilisée pour le cache : si elle change dans
    // Settings, le cache est invalidé. TTL de 6h.
    @Volatile private var trendingCache: List<TrendingMovie> = emptyList()
    @Volatile private var trendingCacheAtMs: Long = 0L
    /**
     * Starts empty. Together with the empty list, the first call always fetches.
     */
    @Volatile private var trendingCacheLang: String = ""
    private val trendingMutex = Mutex()
    /**
     * 6 × 3,600,000 = 21,600,000 ms.
     */
    private val TRENDING_TTL_MS = 6L * 3_600_000L  // 6 heures

    // Conversion langue app → (language, region) TMDB.
    //        TMDB utilise le pattern "ll-RR" pour `language` et accepte un
    //        `region` séparé. Langue inconnue → français.
    private fun tmdbLang(appCode: String): Pair<String, String> = when (appCode.lowercase().take(2)) {
        "en" -> "en-US" to "US"
        "es" -> "es-ES" to "ES"
        "de" -> "de-DE" to "DE"
        "it" -> "it-IT" to "IT"
        "tr" -> "tr-TR" to "TR"
        "ar" -> "ar-SA" to "AE"
        else -> "fr-FR" to "FR"
    }

    // --- Cache Météo ----------------------------------------------------------
    @Volatile private var weatherCache: WeatherSnapshot? = null
    @Volatile private var weatherCacheAtMs: Long = 0L
    private val weatherMutex = Mutex()
    /**
     * 30 × 60,000 = 1,800,000 ms.
     */
    private val WEATHER_TTL_MS = 30L * 60_000L  // 30 min

    /** Dernière erreur réseau météo connue (utile pour diagnostic UI / logcat). */
    private val _weatherLastError = MutableStateFlow<String>("")
    /**
     * An empty string means no error since the last successful weather response.
     */
    val weatherLastError: StateFlow<String> = _weatherLastError

    // --- Cache Géoloc IP ------------------------------------------------------
    // Triple<latitude, longitude, ville>. On stocke aussi le timestamp pour
    // invalider après 24h.
    @Volatile private var geoCache: Triple<Double, Double, String>? = null
    @Volatile private var geoCacheAtMs: Long = 0L
    private val geoMutex = Mutex()
    /**
     * 24 × 3,600,000 = 86,400,000 ms.
     */
    private val GEO_TTL_MS = 24L * 3_600_000L  // 24h

    // ====================================================================
    // TRENDING — TMDB Now Playing + Trending Week, fusionnés
    // ====================================================================
    // suspend pour lire la langue app à la volée. Si la langue a
    //        changé depuis le dernier cache, on invalide même si le TTL
    //        n'est pas atteint.
    suspend fun fetchTrending(force: Boolean = false): List<TrendingMovie> =
        trendingMutex.withLock {
            val now = System.currentTimeMillis()
            // The cache key is the raw app code, not the TMDB pair. For example "en" and "en-GB"
            // are separate keys even though both map to "en-US". A read failure falls back to
            // "fr".
            val lang = runCatching { settingsDataStore.languageFlow.first() }.getOrDefault("fr")
            val (apiLang, apiRegion) = tmdbLang(lang)

            // Cache valide si TTL OK + langue identique
            val cacheHit = !force &&
                trendingCache.isNotEmpty() &&
                trendingCacheLang == lang &&
                (now - trendingCacheAtMs) < TRENDING_TTL_MS
            // An empty list never counts as a hit, so a fetch that produced nothing is retried on
            // every call instead of being served for 6h.
            if (cacheHit) {
                return@withLock trendingCache
            }
            Log.d("HomeFeedRepository", "fetchTrending langue=$apiLang region=$apiRegion")

            // Each source fails independently to an empty list, so one working endpoint is still
            // enough to fill the row.
            val nowPlaying = runCatching {
                withContext(Dispatchers.IO) {
                    tmdbApi.getNowPlayingMovies(language = apiLang, region = apiRegion)
                }
            }.getOrNull()?.results ?: emptyList()

            val trending = runCatching {
                withContext(Dispatchers.IO) { tmdbApi.getTrendingWeek(language = apiLang) }
            }.getOrNull()?.results ?: emptyList()

            // Now Playing comes first, so its copy wins when the same id is also in Trending Week.
            val merged = (nowPlaying + trending).distinctBy { it.id }
            // Items without a poster or with a blank title are dropped before take(20), so the 20
            // are taken among displayable items only.
            val mapped = merged.mapNotNull { r ->
                val poster = r.posterPath?.let { "https://image.tmdb.org/t/p/w500$it" }
                    ?: return@mapNotNull null
                val title = (r.title ?: r.name ?: "").takeIf { it.isNotBlank() }
                    ?: return@mapNotNull null
                TrendingMovie(
                    tmdbId = r.id,
                    title = title,
                    posterUrl = poster,
                    // backdrop URL au format w780 pour la hero card d'accueil
                    backdropUrl = r.backdropPath?.let { "https://image.tmdb.org/t/p/w780$it" } ?: "",
                    overview = r.overview ?: "",
                    voteAverage = r.voteAverage ?: 0.0,
                    releaseDate = r.releaseDate ?: r.firstAirDate ?: "",
                    mediaType = r.mediaType ?: if (r.title != null) "movie" else "tv",
                )
            }.take(20)

            // All three fields are written under trendingMutex. @Volatile makes the new values
            // visible to later readers on other threads.
            trendingCache = mapped
            trendingCacheAtMs = now
            trendingCacheLang = lang
            mapped
        }

    // ====================================================================
    // MÉTÉO — Open-Meteo + géoloc IP cachée
    // ====================================================================

    /**
     * Définit une ville et ses coordonnées comme override météo, puis
     * invalide le cache météo pour forcer un refresh au prochain appel.
     */
    suspend fun setWeatherCityByName(query: String): String? {
        val g = geocodeCity(query) ?: return null
        val (cityName, lat, lon) = g
        settingsDataStore.saveWeatherCityOverride(cityName, lat, lon)
        // Resetting only the timestamp makes the next fetchWeather miss the TTL check and refetch.
        // The old snapshot stays available as the value returned on failure.
        weatherCacheAtMs = 0L
        Log.d("HomeFeedRepository", "Ville météo définie : $cityName ($lat, $lon)")
        return cityName
    }

    /**
     * Géocodage direct d'une ville via Open-Meteo Geocoding API.
     * Retourne (label lisible, latitude, longitude) ou null si introuvable.
     */
    suspend fun geocodeCity(query: String): Triple<String, Double, Double>? {
        // A blank query returns null before any network call. Otherwise the query is sent trimmed.
        if (query.isBlank()) return null
        val geo = runCatching {
            withContext(Dispatchers.IO) { weatherGeocodingApi.searchCity(query.trim()) }
        }.onFailure { Log.w("HomeFeedRepository", "geocode error: ${it.message}") }
            .getOrNull()

        val top = geo?.results?.firstOrNull() ?: return null
        val lat = top.latitude ?: return null
        val lon = top.longitude ?: return null
        // Without a name in the result, the raw query is used as the label.
        val name = top.name ?: query
        // Code pays préféré, sinon nom du pays.
        val isoCode = top.country_code ?: top.country ?: ""
        // The country code is preferred over the country name. For example "Lyon" with "FR" gives
        // "Lyon, FR", and with neither it gives just "Lyon".
        val label = if (isoCode.isNotBlank()) "$name, $isoCode" else name
        return Triple(label, lat, lon)
    }

    /**
     * Géolocalise automatiquement l'utilisateur depuis son IP.
     * Source primaire ipapi.co, repli sur ipwho.is. Cache 24h en mémoire.
     *
     * @return Triple(latitude, longitude, ville) ou Paris en cas d'échec
     */
    private suspend fun fetchIpGeo(force: Boolean = false): Triple<Double, Double, String> =
        geoMutex.withLock {
            val now = System.currentTimeMillis()
            // 1. Cache valide ? On l'utilise sans rappeler les APIs.
            geoCache?.takeIf { !force && (now - geoCacheAtMs) < GEO_TTL_MS }?.let {
                Log.d("HomeFeedRepository", "fetchIpGeo cache HIT $it")
                return@withLock it
            }

            // 2. Source primaire : ipapi.co
            Log.d("HomeFeedRepository", "fetchIpGeo → ipapi.co/json/")
            val primary = runCatching {
                withContext(Dispatchers.IO) { ipGeoApi.lookup() }
            }.onFailure { Log.w("HomeFeedRepository", "ipapi.co error: ${it.message}") }
                .getOrNull()
            // A partial answer (missing coordinate or blank city) is treated as a failure and
            // falls through to the fallback provider.
            if (primary?.latitude != null && primary.longitude != null && !primary.city.isNullOrBlank()) {
                Log.d("HomeFeedRepository", "ipapi.co OK : ${primary.city} (${primary.latitude}, ${primary.longitude})")
                val triple = Triple(primary.latitude, primary.longitude, primary.city)
                geoCache = triple
                geoCacheAtMs = now
                return@withLock triple
            }

            // 3. Fallback : ipwho.is
            Log.d("HomeFeedRepository", "fetchIpGeo → ipwho.is/ (fallback)")
            val secondary = runCatching {
                withContext(Dispatchers.IO) { ipWhoIsApi.lookup() }
            }.onFailure { Log.w("HomeFeedRepository", "ipwho.is error: ${it.message}") }
                .getOrNull()
            // ipwho.is must also report success == true. Coordinates in an unsuccessful reply are
            // ignored.
            if (secondary?.success == true && secondary.latitude != null && secondary.longitude != null
                && !secondary.city.isNullOrBlank()) {
                Log.d("HomeFeedRepository", "ipwho.is OK : ${secondary.city} (${secondary.latitude}, ${secondary.longitude})")
                val triple = Triple(secondary.latitude, secondary.longitude, secondary.city)
                geoCache = triple
                geoCacheAtMs = now
                return@withLock triple
            }

            // 4. Les deux ont échoué → Paris par défaut, mis en cache
            Log.w("HomeFeedRepository", "fetchIpGeo : les 2 fournisseurs ont échoué → fallback Paris")
            // The Paris fallback is cached with the current time like a real result. Neither
            // provider is retried for 24h unless force is passed.
            val fallback = Triple(48.8566, 2.3522, "Paris")
            geoCache = fallback
            geoCacheAtMs = now
            fallback
        }

    /**
     * Récupère la météo actuelle pour les coords passées.
     * Si aucune coord n'est fournie, géolocalise automatiquement l'utilisateur
     * via IP (ipapi.co / ipwho.is, cache 24h). Cache 30 min de la réponse.
     */
    suspend fun fetchWeather(
        latitude: Double? = null,
        longitude: Double? = null,
        cityName: String? = null,
        force: Boolean = false,
    ): WeatherSnapshot? = weatherMutex.withLock {
        val now = System.currentTimeMillis()
        // A cache hit is returned whatever coordinates or city are passed. Only force or expiry of
        // the 30 min TTL leads to a new request.
        weatherCache?.takeIf { !force && (now - weatherCacheAtMs) < WEATHER_TTL_MS }?.let {
            Log.d("HomeFeedRepository", "fetchWeather cache HIT ${it.cityName}")
            return@withLock it
        }

        // Détermine les coordonnées à utiliser :
        //   1. Override explicite passé en argument (latitude/longitude)
        //   2. Override sauvegardé via la recherche de ville
        //   3. Géoloc IP automatique
        val overrideCity = runCatching { settingsDataStore.weatherCityOverrideFlow.first() }
            .getOrDefault("")
        val overrideLat = runCatching { settingsDataStore.weatherLatOverrideFlow.first() }
            .getOrDefault(0.0)
        val overrideLon = runCatching { settingsDataStore.weatherLonOverrideFlow.first() }
            .getOrDefault(0.0)

        // Explicit coordinates are used only when both are non-null. A missing cityName is shown
        // as "—".
        val (lat, lon, resolvedCity) = when {
            // priorité 1 : coords explicites (depuis l'UI)
            latitude != null && longitude != null -> Triple(
                latitude, longitude, cityName ?: "—"
            )
            // priorité 2 : ville tapée par l'utilisateur
            overrideCity.isNotBlank() && (overrideLat != 0.0 || overrideLon != 0.0) ->
                Triple(overrideLat, overrideLon, overrideCity)
            // priorité 3 : géoloc IP auto
            else -> fetchIpGeo(force)
        }

        Log.d("HomeFeedRepository", "fetchWeather → open-meteo $resolvedCity ($lat, $lon)")

        // On capture l'erreur réseau séparément du résultat parsé,
        //        pour distinguer "panne réseau" du simple "réponse vide".
        val httpResult = runCatching {
            withContext(Dispatchers.IO) {
                weatherApi.getForecast(lat = lat, lon = lon)
            }
        }
        httpResult.exceptionOrNull()?.let {
            // log la classe d'exception + message pour debug terrain
            val err = "Open-Meteo échec : ${it.javaClass.simpleName} ${it.message ?: "(sans message)"}"
            Log.w("HomeFeedRepository", "fetchWeather HTTP error: $err")
            _weatherLastError.value = err
        }

        // On a network failure the previous snapshot is returned, or null if there is none.
        // weatherCacheAtMs is left as it was, so an expired cache is retried on the next call.
        val resp = httpResult.getOrNull() ?: return@withLock weatherCache

        // A response without 'current' is handled like a failure: the previous snapshot is
        // returned and the error is published.
        val current = resp.current ?: run {
            val err = "Open-Meteo : réponse sans champ 'current' (API incompatible ?)"
            Log.w("HomeFeedRepository", "fetchWeather: $err")
            _weatherLastError.value = err
            return@withLock weatherCache
        }
        // succès → on efface toute erreur précédente
        _weatherLastError.value = ""

        // Math.round on a Double returns a Long, hence toInt(). For example 21.5 becomes 22.
        // Missing values become 0.
        val temp = current.temperature_2m?.let { Math.round(it).toInt() } ?: 0
        val code = current.weather_code ?: 0
        val humidity = current.relative_humidity_2m ?: 0
        val wind = current.wind_speed_10m?.let { Math.round(it).toInt() } ?: 0

        // 6 prochaines heures à partir de l'heure courante
        val nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        var reachedNow = false
        val hours = resp.hourly?.let { h ->
            h.time.zip(h.temperature_2m.zip(h.weather_code))
                .mapNotNull { (isoTime, tempAndCode) ->
                    val hourLabel = isoTime.substringAfter("T").substringBefore(":")
                    val h24 = hourLabel.toIntOrNull() ?: return@mapNotNull null
                    if (!reachedNow && h24 < nowHour) return@mapNotNull null
                    reachedNow = true
                    WeatherHour(
                        hourLabel = "${h24}h",
                        tempC = Math.round(tempAndCode.first).toInt(),
                        code = tempAndCode.second.toInt(),
                    )
                }
                .take(6)
        } ?: emptyList()

        val snap = WeatherSnapshot(
            cityName = resolvedCity,
            currentTempC = temp,
            currentCode = code,
            humidity = humidity,
            windKmh = wind,
            hourly = hours,
        )
        weatherCache = snap
        weatherCacheAtMs = now
        snap
    }

    // ====================================================================
    // Streams de la playlist active
    // ====================================================================

    /** Liste toutes les chaînes LIVE de la playlist active. */
    suspend fun listAllLiveChannels(): List<Stream> {
        // Without an active playlist the list is empty.
        val active = playlistDao.getActivePlaylist() ?: return emptyList()
        return streamDao.getStreamsByTypeSync(active.id, "LIVE")
            .map { it.toDomain() }
    }

    /** Liste les VOD + séries de la playlist active (pour matching TMDB). */
    suspend fun listVodAndSeries(): List<Stream> {
        val active = playlistDao.getActivePlaylist() ?: return emptyList()
        // Type is passed as the strings "VOD" and "SERIES". VOD entries come before series in the
        // result.
        val vods = streamDao.getStreamsByTypeSync(active.id, "VOD")
        val series = streamDao.getStreamsByTypeSync(active.id, "SERIES")
        return (vods + series).map { it.toDomain() }
    }

    // ====================================================================
    // TRENDING MATCHING — pour chaque film TMDB trending, trouve les streams
    // Xtream correspondants dans la playlist active (lecture directe possible)
    // ====================================================================
    /**
     * Pour chaque film TMDB de [trending], identifie les streams de la playlist
     * active correspondant à ce film. Retourne une map groupée par tmdbId pour
     * permettre à la ligne HorizontalList d'afficher plusieurs sources par film.
     *
     * Match d'abord par tmdbId (colonne Stream.tmdbId + mappings de
     * stream_metadata, propagés aux épisodes de la même série), puis
     * par titre via TitleMatcher pour les films restants.
     *
     * @return Map<tmdbId, List<Stream>> — les films trending sans aucun match
     *         y sont omis.
     */
    suspend fun findStreamsForTrending(trending: List<TrendingMovie>): Map<Int, List<Stream>> {
        if (trending.isEmpty()) return emptyMap()

        // Playlist active requise (sinon rien à matcher)
        val activePlaylist = playlistDao.getActivePlaylist()
        if (activePlaylist == null) {
            Log.d("HomeFeedRepository", "Trending-match : pas de playlist active")
            return emptyMap()
        }
        val activePlaylistId = activePlaylist.id

        // Charge VOD + séries de la playlist active une fois pour toutes
        val pool = listVodAndSeries()
        if (pool.isEmpty()) {
            Log.d("HomeFeedRepository", "Trending-match : aucune VOD/SERIES dans la playlist")
            return emptyMap()
        }

        // Index des streams de la playlist par streamId (pour retrouver l'objet
        // Stream à partir du mapping DB, O(1)).
        val poolById = pool.associateBy { it.id }

        // Index inverse 1 : streams.tmdbId → streams (champ Stream.tmdbId)
        val indexFromStreamCol: MutableMap<Int, MutableList<Stream>> = mutableMapOf()
        // These counters only feed the summary log.
        var hitStreamCol = 0
        pool.forEach { s ->
            val tid = s.tmdbId
            // Null or non-positive tmdbIds are ignored and never become index keys.
            if (tid != null && tid > 0) {
                indexFromStreamCol.getOrPut(tid) { mutableListOf() }.add(s)
                hitStreamCol++
            }
        }

        // Index inverse 2 : table stream_metadata_cache (mapping streamId→tmdbId)
        // 1 query SQL pour bulk-charger tous les mappings de cette playlist.
        val seriesPoolByName = pool
            .filter { it.type == StreamType.SERIES && !it.seriesName.isNullOrBlank() }
            .groupBy { it.seriesName!!.lowercase() }
        // If the mapping query fails, matching continues with the Stream.tmdbId index alone.
        val metaMappings = runCatching {
            streamMetadataDao.getTmdbMappingsForPlaylist(activePlaylistId)
        }.onFailure { Log.w("HomeFeedRepository", "metadata mappings err: ${it.message}") }
            .getOrDefault(emptyList())

        var hitMeta = 0
        var hitPropagated = 0  // streams ajoutés via propagation à la série
        metaMappings.forEach { mapping ->
            val tid = mapping.tmdbId.toIntOrNull() ?: return@forEach
            if (tid <= 0) return@forEach
            val matchedStream = poolById[mapping.streamId] ?: return@forEach
            val target = indexFromStreamCol.getOrPut(tid) { mutableListOf() }
            // The target list may already hold this stream from the Stream.tmdbId pass. The linear
            // check keeps each stream once per tmdbId.
            if (target.none { it.id == matchedStream.id }) {
                target.add(matchedStream)
                hitMeta++
            }
            // Si on a un seriesKey connu pour cette série, propage à TOUS
            // les épisodes/saisons homonymes de la playlist.
            val seriesKey = mapping.seriesKey.takeIf { it.isNotBlank() }
                ?: matchedStream.seriesName?.takeIf { it.isNotBlank() }
            if (seriesKey != null) {
                val siblings = seriesPoolByName[seriesKey.lowercase()].orEmpty()
                siblings.forEach { sibling ->
                    if (target.none { it.id == sibling.id }) {
                        target.add(sibling)
                        hitPropagated++
                    }
                }
            }
        }

        // Match par tmdbId — deux passes selon le type TMDB du film
        val byTmdbId = mutableMapOf<Int, List<Stream>>()
        trending.forEach { movie ->
            val candidates = indexFromStreamCol[movie.tmdbId]
            if (!candidates.isNullOrEmpty()) {
                // Séries TV : une entrée par série (clé = seriesName, sinon nom).
                // Films : dédoublonnage par titre. Max 5 sources.
                val deduped = if (movie.mediaType.equals("tv", ignoreCase = true)) {
                    candidates.distinctBy { s ->
                        val name = s.seriesName?.lowercase()?.takeIf { it.isNotBlank() }
                            ?: s.name.lowercase()
                        name
                    }
                } else {
                    candidates.distinctBy { it.name.lowercase() }
                }
                byTmdbId[movie.tmdbId] = deduped.take(5)
            }
        }

        // Fallback : matching textuel pour les trending sans match par tmdbId,
        // via findCandidatesForMovie() de TitleMatcher.
        val unmatched = trending.filter { it.tmdbId !in byTmdbId }
        val byTitle = if (unmatched.isNotEmpty()) {
            Log.d("HomeFeedRepository", "Trending-match : ${unmatched.size} TMDB sans match ID → fallback titre")
            unmatched.associate { movie ->
                val matches = TitleMatcher.findCandidatesForMovie(movie, pool, 5)
                movie.tmdbId to matches
            }.filterValues { it.isNotEmpty() }
        } else emptyMap()

        // byTitle only holds ids missing from byTmdbId, so the two maps never compete for a key.
        // The filter drops empty lists.
        val result = (byTmdbId + byTitle).filterValues { it.isNotEmpty() }
        Log.d(
            "HomeFeedRepository",
            "Trending-match : ${result.size}/${trending.size} matchés " +
                "(par ID : ${byTmdbId.size}, par titre : ${byTitle.size}) | " +
                "index : streams.tmdbId=$hitStreamCol, metadata=$hitMeta, " +
                "série-propag=$hitPropagated, total tmdbId distincts=${indexFromStreamCol.size}"
        )
        return result
    }

    // ====================================================================
    // Mapping interne
    // ====================================================================
    private fun EpgProgramEntity.toEpgDomain(): EpgProgram =
        EpgProgram(
            id = id,
            channelId = channelId,
            title = title,
            description = description,
            startTime = startTime,
            endTime = endTime,
        )
}
