package com.evrino.player.data.repository

import com.evrino.player.data.database.StreamDao
import com.evrino.player.data.database.StreamMetadataDao
import com.evrino.player.data.database.StreamMetadataEntity
import com.evrino.player.data.network.TmdbApiService
import com.evrino.player.data.network.TmdbMovieResult
import com.evrino.player.domain.model.StreamType
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

@Singleton
class TmdbRepository @Inject constructor(
    private val apiService: TmdbApiService,
    private val streamDao: StreamDao,
    private val streamMetadataDao: StreamMetadataDao
) {

    // Map locale ID -> Nom pour l'affichage
    private val genreMap = mapOf(
        28 to "Action", 12 to "Aventure", 16 to "Animation", 35 to "Comédie",
        80 to "Crime", 99 to "Documentaire", 18 to "Drame", 10751 to "Familial",
        14 to "Fantastique", 36 to "Histoire", 27 to "Horreur", 10402 to "Musique",
        9648 to "Mystère", 10749 to "Romance", 878 to "Science-Fiction",
        10770 to "Téléfilm", 53 to "Thriller", 10752 to "Guerre", 37 to "Western",
        10759 to "Action", 10762 to "Enfants", 10763 to "Actualités",
        10764 to "Téléréalité", 10765 to "Fantastique", 10766 to "Soap",
        10767 to "Talk-Show", 10768 to "Politique"
    )


    /**
     * SupervisorJob keeps one failed batch from cancelling the scope, so later batches can still
     * launch.
     */
    private val enrichScope = kotlinx.coroutines.CoroutineScope(
        kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.IO
    )
    // Évite de lancer deux batch en parallèle
    @Volatile private var currentBatchJob: kotlinx.coroutines.Job? = null

    /**
     * Enrichit un stream avec les métadonnées TMDB.
     * Cherche dans le cache StreamMetadataEntity d'abord, puis dans Stream entity (legacy), puis API.
     */
    suspend fun enrichStream(streamId: Long): StreamMetadataEntity? {
        // 1. Obtenir les infos du stream
        val stream = streamDao.getStreamById(streamId) ?: return null

        // Clé de regroupement pour partager les metadata entre episodes d'une meme serie
        val seriesKey: String? = if (stream.type == StreamType.SERIES) {
            // Movies get a null key, so only SERIES entries share metadata across episodes.
            stream.seriesName?.takeIf { it.isNotBlank() } ?: stream.name
        } else null

        // 2. Déjà enrichi dans le cache dédié (par stream, sinon via la série) ?
        val cached = streamMetadataDao.getByStreamId(streamId)
            ?: seriesKey?.let { streamMetadataDao.getBySeriesKey(it) }
        // A cache hit counts only with a non-blank tmdbId and an overview longer than 50
        // characters. Any shorter entry is fetched again and overwritten by the upsert.
        if (cached != null && cached.tmdbId.isNotBlank() && cached.overview.length > 50) return cached

        // 3. Déjà enrichi dans la table streams (méthode legacy) ?
        if (stream.tmdbId.isNotBlank() && stream.overview.length > 50) {
            val meta = StreamMetadataEntity(
                streamId = streamId,
                tmdbId = stream.tmdbId,
                overview = stream.overview,
                backdropUrl = stream.backdropUrl,
                logo = stream.logo,
                rating = stream.rating,
                releaseDate = stream.releaseDate,
                genres = stream.genres,
                seriesKey = seriesKey
            )
            // Copies the legacy values into the metadata table, so the next call is answered by
            // the cache lookup above.
            streamMetadataDao.upsert(meta)
            return meta
        }

        try {
            // 4. Chercher via recherche TMDB
            var tmdbResult: TmdbMovieResult? = null

            // Priorité 1: ID extrait du nom
            val tmdbIdFromName = stream.tmdbId.takeIf { it.isNotBlank() }?.toIntOrNull()
            // A numeric tmdbId on the stream goes straight to the details endpoint. If that call
            // fails, the code falls through to the title search.
            if (tmdbIdFromName != null) {
                android.util.Log.d("TmdbRepository", "Using extracted TMDB ID: $tmdbIdFromName for ${stream.name}")
                tmdbResult = try {
                    if (stream.type == StreamType.SERIES) {
                        apiService.getTvDetails(tmdbIdFromName)
                    } else {
                        apiService.getMovieDetails(tmdbIdFromName)
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown before the generic Exception catch so that
                    // coroutine cancellation is not turned into a null result.
                    throw e
                } catch (e: Exception) {
                    android.util.Log.e("TmdbRepository", "Failed to get details for TMDB ID $tmdbIdFromName", e)
                    null
                }
            }

            // Priorité 2: recherche par titre si pas d'ID
            if (tmdbResult == null) {
                val rawName = stream.seriesName?.takeIf { it.isNotBlank() } ?: stream.name
                val cleanQuery = cleanForSearch(rawName)
                // A name that cleans to nothing returns null without calling the API.
                if (cleanQuery.isBlank()) return null
                val year = extractYear(rawName)
                android.util.Log.d("TmdbRepository", "Searching TMDB: query='$cleanQuery', year=$year, type=${stream.type}")

                // D'abord essayer le bon endpoint selon le type détecté (SERIES vs VOD)
                var response = if (stream.type != StreamType.SERIES) {
                    apiService.searchMovie(cleanQuery, year)
                } else {
                    apiService.searchTv(cleanQuery, year)
                }

                // Si pas de résultats et qu'on avait une année, réessayer sans l'année
                if (response.results.isEmpty() && year != null) {
                    response = if (stream.type == StreamType.SERIES) {
                        apiService.searchTv(cleanQuery, null)
                    } else {
                        apiService.searchMovie(cleanQuery, null)
                    }
                }

                // Si toujours rien, réessayer avec le nom de fichier extrait de l'URL
                if (response.results.isEmpty()) {
                    // Last resort is the file name from the URL. ".../Le.Film.2010.mkv?x=1"
                    // becomes "Le.Film.2010", which cleans to "Le Film".
                    val nameFromUrl = try {
                        val fileName = stream.url
                            .substringBefore("?")
                            .substringAfterLast("/")
                        if (fileName.isNotBlank() && fileName.contains(".")) {
                            cleanForSearch(fileName.substringBeforeLast("."))
                        } else ""
                    } catch (e: Exception) {
                        ""
                    }
                    // Skipped when it equals the query already tried, avoiding a duplicate
                    // request.
                    if (nameFromUrl.isNotBlank() && nameFromUrl != cleanQuery) {
                        response = if (stream.type == StreamType.SERIES) {
                            apiService.searchTv(nameFromUrl, null)
                        } else {
                            apiService.searchMovie(nameFromUrl, null)
                        }
                    }
                }

                // Prendre le meilleur match par similarité de titre + vraies données
                val match = bestMatch(response.results, cleanQuery) ?: return null

                // Détails complets ; en cas d'échec, garder le résultat de recherche
                tmdbResult = try {
                    // Uses the movie endpoint only when both the stream type and the result's
                    // mediaType say it is not TV.
                    if (stream.type != StreamType.SERIES && match.mediaType != "tv") {
                        apiService.getMovieDetails(match.id)
                    } else {
                        apiService.getTvDetails(match.id)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    match
                }
            }

            // Lets tmdbResult smart-cast to non-null for the steps below.
            if (tmdbResult == null) return null

            // 5. Si l'overview est vide, récupérer les détails complets pour le synopsis
            val finalOverview = if (!tmdbResult.overview.isNullOrBlank()) {
                tmdbResult.overview
            } else {
                // On failure this keeps the original blank or null overview, which becomes ""
                // further down.
                try {
                    if (stream.type == StreamType.SERIES) {
                        apiService.getTvDetails(tmdbResult.id, null).overview
                    } else {
                        apiService.getMovieDetails(tmdbResult.id, null).overview
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    tmdbResult.overview
                }
            }

            // 6. Sauvegarder dans le cache dédié (SANS toucher aux champs visibles du stream)
            val genresStr = tmdbResult.genres?.joinToString(", ") { it.name }
                ?: tmdbResult.genreIds?.mapNotNull { genreMap[it] }?.joinToString(", ")
                ?: ""
            // Genres come from the details response first; otherwise search genre ids are mapped
            // through genreMap, and unknown ids are dropped.
            val safeOverview = finalOverview?.takeIf { it.isNotBlank() } ?: ""

            // Missing image paths become "" rather than a bare base URL. A missing vote average is
            // stored as "0.0".
            val meta = StreamMetadataEntity(
                streamId = streamId,
                tmdbId = tmdbResult.id.toString(),
                overview = safeOverview,
                backdropUrl = tmdbResult.backdropPath?.let { "https://image.tmdb.org/t/p/original$it" } ?: "",
                logo = tmdbResult.posterPath?.let { "https://image.tmdb.org/t/p/w500$it" } ?: "",
                rating = (tmdbResult.voteAverage ?: 0.0).toString(),
                releaseDate = tmdbResult.releaseDate ?: tmdbResult.firstAirDate,
                genres = genresStr,
                seriesKey = seriesKey
            )
            streamMetadataDao.upsert(meta)

            android.util.Log.d("TmdbRepository", "Enriched (metadata only, no streams write): ${tmdbResult.title ?: tmdbResult.name ?: stream.name} [tmdb=${tmdbResult.id}]")
            return meta
        } catch (e: CancellationException) { throw e }
        catch (e: Exception) {
            android.util.Log.e("TmdbRepository", "Error enriching stream $streamId", e)
            return null
        }
    }

    /**
     * Récupère les métadonnées d'un stream.
     * Cherche d'abord par streamId exact, puis par seriesKey (partage entre épisodes d'une même série).
     */
    suspend fun getMetadata(streamId: Long, seriesName: String?): StreamMetadataEntity? {
        // seriesName must follow the key form enrichStream stores (seriesName, else name) to find
        // another episode's entry.
        return streamMetadataDao.getByStreamId(streamId)
            ?: seriesName?.let { streamMetadataDao.getBySeriesKey(it) }
    }

    /**
     * Lance en arrière-plan un enrichissement de tous les VOD + SERIES (une par nom de série) de la playlist.
     * - Dédupliqué : un seul passage à la fois (via currentBatchJob).
     */
    fun enrichVodCatalogInBackground(playlistId: Long) {
        // Returns early while a batch is still active; after it completes, a new call starts a
        // fresh batch.
        if (currentBatchJob?.isActive == true) {
            android.util.Log.d("TmdbRepository", "Batch enrich déjà en cours, skip")
            return
        }
        currentBatchJob = enrichScope.launch {
            try {
                val vod = streamDao.getStreamsByTypeSync(playlistId, "VOD")
                val series = streamDao.getStreamsByTypeSync(playlistId, "SERIES")
                    .distinctBy { it.seriesName?.takeIf { s -> s.isNotBlank() } ?: it.name }
                val all = vod + series
                android.util.Log.d("TmdbRepository", "Batch enrich démarré : ${vod.size} VOD + ${series.size} séries uniques")
                // Au plus 5 enrichissements simultanés
                val sem = kotlinx.coroutines.sync.Semaphore(5)
                val done = AtomicInteger(0)
                val inserted = AtomicInteger(0)
                all.forEach { stream ->
                    launch {
                        // Every child is launched at once, but the semaphore lets only 5 run
                        // enrichStream at a time. The release in finally frees the permit even
                        // when enrichment throws.
                        sem.acquire()
                        try {
                            val result = enrichStream(stream.id)
                            // Also counts results served from the cache or the legacy columns, not
                            // only new API matches.
                            if (result != null && result.tmdbId.isNotBlank()) inserted.incrementAndGet()
                        } catch (e: Exception) {
                            android.util.Log.w("TmdbRepository", "Enrich failed for ${stream.name}: ${e.message}")
                        } finally {
                            val doneNow = done.incrementAndGet()
                            sem.release()
                            // Logs progress every 50 finished streams.
                            if (doneNow % 50 == 0) {
                                android.util.Log.d("TmdbRepository", "Batch progress: $doneNow/${all.size} (enriched=${inserted.get()})")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                android.util.Log.w("TmdbRepository", "Batch enrich error: ${e.message}")
            }
        }
    }

    /**
     * Récupère la clé YouTube du trailer pour un stream
     */
    suspend fun getTrailer(streamId: Long): String? {
        val stream = streamDao.getStreamById(streamId) ?: return null
        // Derives the same key as enrichStream, so a trailer can use an id found through another
        // episode.
        val seriesKey: String? = if (stream.type == StreamType.SERIES) stream.seriesName?.takeIf { it.isNotBlank() } ?: stream.name else null

        // Essayer 1: cache metadata par streamId
        val cachedMeta = streamMetadataDao.getByStreamId(streamId)
        // Essayer 2: cache metadata par seriesKey (autre épisode déjà enrichi)
        val seriesMeta = if (cachedMeta == null && seriesKey != null)
            streamMetadataDao.getBySeriesKey(seriesKey) else null
        val meta = cachedMeta ?: seriesMeta

        // Prefers the cached tmdbId and falls back to the stream's own id, trimmed.
        val rawTmdbId = meta?.tmdbId?.takeIf { it.isNotBlank() } ?: stream.tmdbId.trim()
        val tmdbId = rawTmdbId.toIntOrNull()
        // GARDE-FOUS : pas d'API call si TMDB ID invalide (vide / 0 / non-numérique).
        if (tmdbId == null || tmdbId == 0) {
            android.util.Log.w("TmdbRepository", "Trailer annulé : tmdbId invalide ('$rawTmdbId') pour $streamId")
            return null
        }

        try {
            val videos = if (stream.type == StreamType.SERIES) {
                apiService.getTvVideos(tmdbId, null)
            } else {
                apiService.getMovieVideos(tmdbId, null)
            }

            // Preference order: official YouTube trailer, any YouTube trailer, YouTube teaser,
            // then any YouTube video. The result is null when none exist.
            val trailer = videos.results.find { it.site == "YouTube" && it.type == "Trailer" && it.official }
                ?: videos.results.find { it.site == "YouTube" && it.type == "Trailer" }
                ?: videos.results.find { it.site == "YouTube" && it.type == "Teaser" }
                ?: videos.results.find { it.site == "YouTube" }

            android.util.Log.d("TmdbRepository", "Trailer for $streamId (tmdb=$tmdbId): ${trailer?.key} (${trailer?.type})")
            return trailer?.key
        } catch (e: CancellationException) { throw e }
        catch (e: Exception) {
            android.util.Log.e("TmdbRepository", "Error fetching trailer for $streamId", e)
            return null
        }
    }

    /**
     * Prédit si un stream est un film (VOD) ou une série (SERIES) à partir du nom.
     * Détection par marqueurs explicites (SxxExx, saison, épisode) + heuristique chiffre final.
     */
    fun predictStreamType(name: String): StreamType {
        val upper = name.uppercase()
        val seriesMarkers = listOf(
            "S0", "S1", "S2", "E0", "E1", "SAISON", "EPISODE",
            "COMPLETE", "INTEGRALE", "S.", "E."
        )
        // Markers are plain substrings of the uppercased name, e.g. "Lost S01E02" matches "S0".
        if (seriesMarkers.any { upper.contains(it) }) return StreamType.SERIES
        // Chiffre seul en fin de nom (ex: "Breaking Bad 1")
        if (Regex("""\s\d{1,3}$""").containsMatchIn(upper)) return StreamType.SERIES
        return StreamType.VOD
    }

    // ==================== HELPERS ====================

    /** Choisit le meilleur résultat TMDB pour la requête.
     *  - rejette seulement les résultats sans poster ET avec moins de 3 votes
     *  - classe les autres par similarité de titre, puis poster / votes / popularité */
    private fun bestMatch(results: List<TmdbMovieResult>, query: String): TmdbMovieResult? {
        val minVotes = 3
        // Rejeter seulement si SANS image ET sans votes significatifs
        val valid = results.filter {
            // Keeps a result if it has a poster or at least 3 votes; only results lacking both are
            // dropped.
            !it.posterPath.isNullOrBlank() || (it.voteCount ?: 0) >= minVotes
        }
        if (valid.isEmpty()) return null

        // Si un seul candidat, le prendre directement
        if (valid.size == 1) return valid.first()

        val normalizedQuery = query.lowercase().replace(Regex("\\s+"), " ").trim()
        // Words of one character are ignored on both sides, so "a" or "2" never affects the
        // overlap score.
        val queryWords = normalizedQuery.split(Regex("\\s+"))
            .filter { it.length > 1 }
            .toSet()

        fun getTitleScore(t: String?): Float {
            val norm = (t ?: "").lowercase().replace(Regex("\\s+"), " ").trim()
            if (norm.isEmpty()) return 0f
            if (norm == normalizedQuery) return 2.0f // Match exact

            val tWords = norm.split(Regex("\\s+")).filter { it.length > 1 }.toSet()
            if (queryWords.isEmpty() || tWords.isEmpty()) return 0f

            // Worked example: query "le film" gives {le, film} and title "le film noir" gives {le,
            // film, noir}. That is 2 shared over 3 total, 0.667, plus the 0.3 containment bonus,
            // about 0.97. The penalty applies only when the title has more than queryWords.size +
            // 2 words.
            val intersection = queryWords.intersect(tWords).size.toFloat()
            val union = (queryWords + tWords).size.toFloat()
            val jaccard = if (union > 0) intersection / union else 0f

            // Bonus si le titre TMDB contient toute notre requête
            val containsBonus = if (queryWords.all { it in tWords }) 0.3f else 0f

            // Pénalité si le titre TMDB a nettement plus de mots que la requête
            val penalty = if (tWords.size > queryWords.size + 2) 0.15f else 0f

            return jaccard + containsBonus - penalty
        }

        // Highest score wins and maxByOrNull keeps the first on ties. An exact title gives 2.0,
        // while a non-exact title tops out near 1.3 (Jaccard 1.0 plus the 0.3 bonus). So a missing
        // poster (-1) or fewer than 3 votes (-0.6) can outweigh title similarity, and popularity,
        // capped at 1000, adds at most 0.1.
        return valid.maxByOrNull { item ->
            val best = listOf(item.title, item.name, item.originalTitle, item.originalName).maxOf { getTitleScore(it) }
            // Importance mineure de la qualité pour départager (Poster / popularité)
            val extra = if (item.posterPath.isNullOrBlank()) -1f else 0f
            val pop = if ((item.voteCount ?: 0) < minVotes) -0.6f else 0f
            val popularityBonus = ((item.popularity ?: 0.0).coerceAtMost(1000.0) / 10000.0).toFloat()
            best + extra + pop + popularityBonus
        }
    }

    private fun cleanForSearch(query: String): String {
        var clean = query
        // Supprimer les tags de langue entre crochets ou parenthèses
        clean = clean.replace(Regex("""(?i)\[\s*(FR|EN|ES|IT|DE|AR|HE|TR|MULTI|VOSTFR|VFF|VF|VFI|VFQ)\s*\]"""), " ")
        clean = clean.replace(Regex("""(?i)\(\s*(FR|EN|ES|IT|DE|AR|HE|TR|MULTI|VOSTFR|VFF|VF|VFI|VFQ)\s*\)"""), " ")
        // Supprimer les codes pays au debut ou suivis de | :
        clean = clean.replace(Regex("""(?i)\b(FR|EN|ES|IT|DE|AR|HE|TR|MULTI|VOSTFR|VFF|VF|VFI|VFQ)\b\s?[:|]"""), " ")
        // Drops a 2–3 letter prefix before ":" or "|" at the very start, e.g. "USA | Title"
        // becomes "Title".
        clean = clean.replace(Regex("""(?i)^[A-Z]{2,3}\s*[:|]\s*"""), " ")
        // Supprimer qualite video
        clean = clean.replace(Regex("""(?i)\b(4K|UHD|FHD|HD|1080P|720P|SD|HEVC|H265|H264|X264|X265|10BIT|8BIT)\b"""), " ")
        // Supprimer les sources et formats
        clean = clean.replace(Regex("""(?i)\b(WEB-?DL|BLURAY|BRRIP|DVDRIP|TS|CAM|HDR|DV|DOLBY|ATMOS|5\.1|7\.1)\b"""), " ")
        // Supprimer les codecs audio
        clean = clean.replace(Regex("""(?i)\b(AC3|DTS|AAC|DD5\.1|TRUEHD|REPACK|INTERNAL|PROPER)\b"""), " ")
        // Supprimer les saisons/episodes
        clean = clean.replace(Regex("""(?i)\bS\d{1,2}(E\d{1,3})?\b"""), " ")
        clean = clean.replace(Regex("""(?i)\b(Saison|Season|Episode|Ep|S\s|E\s)\s?\d{1,3}\b"""), " ")
        // Supprimer les caracteres speciaux
        clean = clean.replace(Regex("""[\[\]()|:._\-\*]"""), " ")
        // Supprimer les annees
        clean = clean.replace(Regex("\\b(19|20)\\d{2}\\b"), " ")
        // Nettoyer les espaces multiples
        clean = clean.replace(Regex("\\s+"), " ").trim()
        return clean
    }

    private fun extractYear(query: String): Int? {
        // Takes the first 19xx/20xx token in the raw name, before cleaning removes years. "Le Film
        // (2010)" gives 2010; "1080p" does not match.
        val match = Regex("\\b(19|20)\\d{2}\\b").find(query)
        return match?.value?.toIntOrNull()
    }
}
