/*
 * Fetches movie and TV logos and season episode details from the TMDB API, and caches each result
 * in memory per id and device language. getLogoUrl keeps only PNG logos, picks one by language and
 * caches an empty string on a miss. getSeasonEpisodes maps episodes by number into EpisodeDetails,
 * using empty defaults for missing fields. Neither cache is cleared by this class.
 */
package app.playlist3

import com.evrino.player.data.network.TmdbApiService
import com.evrino.player.data.network.TmdbImage
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class TmdbMetadataRepository(
    private val api: TmdbApiService
) {
    /**
     * Keys look like tv:1399:en; values are full image URLs, or an empty string when no logo
     * matched.
     */
    private val logoCache: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    private val seasonCache: ConcurrentHashMap<String, Map<Int, EpisodeDetails>> = ConcurrentHashMap()

    suspend fun getLogoUrl(tmdbId: Int, isTvShow: Boolean): String? {
        val type: String = if (isTvShow) "tv" else "movie"
        val rawLang: String = Locale.getDefault().language
        // A blank device language falls back to fr here, the same fallback the request below uses.
        val lang: String = if (rawLang.isBlank()) "fr" else rawLang
        val cacheKey: String = "$type:$tmdbId:$lang"
        // A blank cached value means no logo was found earlier
        logoCache.get(cacheKey)?.let {
            if (it.isBlank()) return null
            return it
        }
        var rawLangDeviceLang: String = Locale.getDefault().language
        if (rawLangDeviceLang.isBlank()) rawLangDeviceLang = "fr"
        var logos: List<TmdbImage> = api.getImages(
            type,
            tmdbId,
            "$rawLangDeviceLang,en,null"
        ).logos.filter {
            it.filePath.endsWith(
                ".png",
                true
            )
        }
        // Prefer the device language, then English, then logos without a language
        val chosen: TmdbImage? = logos.find {
            it.iso6391 == rawLangDeviceLang
        } ?: logos.find { it.iso6391 == "en" } ?: logos.find { it.iso6391 == null }
        // With device language de and logos tagged en and null, the en logo is chosen; if nothing
        // matches, resultUrl is empty.
        val resultUrl: String = chosen?.let {
            "https://image.tmdb.org/t/p/w500" + it.filePath
        } ?: ""
        // Misses are cached too, so a title with no logo is not requested again; two concurrent
        // first calls can both reach the API.
        logoCache.put(cacheKey, resultUrl)
        if (resultUrl.isBlank()) return null
        return resultUrl
    }

    suspend fun getSeasonEpisodes(tvId: Int, seasonNumber: Int): Map<Int, EpisodeDetails> {
        val lang: String = Locale.getDefault().language
        // The key uses the bare language code, while the request below falls back to fr-FR when
        // the code is blank.
        val cacheKey: String = "$tvId:$seasonNumber:${if (lang.isBlank()) "fr" else lang}"
        seasonCache.get(cacheKey)?.let {
            return it
        }
        val linkedMap: LinkedHashMap<Int, EpisodeDetails> = LinkedHashMap()
        api.getTvSeason(tvId, seasonNumber, if (lang.isBlank()) "fr-FR" else lang).episodes.forEach {
            // LinkedHashMap keeps the API's episode order; an episode number that repeats
            // overwrites the earlier entry.
            linkedMap.put(
                it.episodeNumber,
                EpisodeDetails(
                    it.name ?: "",
                    it.overview ?: "",
                    it.stillPath?.let { "https://image.tmdb.org/t/p/w500$it" } ?: "",
                    it.runtime ?: 0,
                    it.airDate ?: ""
                )
            )
        }
        val result: Map<Int, EpisodeDetails> = linkedMap
        // The same map instance is both cached and returned, so later calls with this key return
        // it too.
        seasonCache.put(cacheKey, result)
        return result
    }
}
