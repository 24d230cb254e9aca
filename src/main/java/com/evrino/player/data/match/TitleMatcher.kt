package com.evrino.player.data.match

import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.domain.model.TrendingMovie
import java.text.Normalizer
import java.util.Locale

/**
 * Rapproche un titre sortant de TMDB (« The Dark Knight ») d'un titre brut
 * du catalogue Xtream (souvent bruité : « FR - The Dark Knight (2008) 4K VOSTFR »).
 *
 * Stratégie : normalisation aggressive (accents, casse, ponctuation, tags
 * techniques), puis comparaison en tokens. Pragmatique, pas exhaustif.
 */
object TitleMatcher {

    private val ACCENT_RE = Regex("\\p{InCombiningDiacriticalMarks}+")
    /**
     * The match is non-greedy, so "A (2008) B [4K]" drops each group and keeps "B". Any opener can
     * pair with any closer.
     */
    private val BRACKETS_RE = Regex("[\\[(\\{].*?[\\])\\}]")
    private val NON_ALNUM_RE = Regex("[^a-z0-9 ]+")
    private val WS_RE = Regex("\\s+")

    // Mots « bruit » qu'on retire avant comparaison (tags techniques, langues, etc.)
    private val NOISE_TOKENS = setOf(
        "4k", "1080p", "720p", "480p", "uhd", "fhd", "hd", "sd",
        "bluray", "bdrip", "brrip", "webrip", "webdl", "hdrip", "dvdrip", "remux",
        "x264", "x265", "h264", "h265", "hevc", "av1", "10bit", "8bit",
        "vostfr", "vf", "vo", "multi", "truefrench", "french", "english",
        "vfq", "fr", "en", "es", "it", "de", "ar", "tr",
        "dts", "ac3", "aac", "atmos", "dolby"
    )

    fun normalize(title: String): String {
        if (title.isBlank()) return ""
        // Retire les parenthèses/crochets et leur contenu
        val noBrackets = title.replace(BRACKETS_RE, " ")
        // NFD + strip accents
        val nfd = Normalizer.normalize(noBrackets, Normalizer.Form.NFD).replace(ACCENT_RE, "")
        // Locale.ROOT keeps lowercasing the same under every device locale, including Turkish
        // dotted and dotless i.
        val lower = nfd.lowercase(Locale.ROOT)
        // Single-letter tokens are dropped, so "FR - The Dark Knight (2008) 4K VOSTFR" becomes
        // "the dark knight".
        val cleaned = lower.replace(NON_ALNUM_RE, " ").replace(WS_RE, " ").trim()
        // Filtre tokens-bruit
        return cleaned.split(" ")
            .filter { it.isNotBlank() && it !in NOISE_TOKENS && it.length > 1 }
            .joinToString(" ")
    }

    /**
     * Renvoie les meilleurs candidats du catalogue (VOD ou séries) pour un
     * titre TMDB, triés par score décroissant puis par longueur de nom.
     * Retourne vide si aucun candidat acceptable.
     */
    fun findCandidatesForMovie(
        tmdb: TrendingMovie,
        allStreams: List<Stream>,
        limit: Int = 5
    ): List<Stream> {
        val target = normalize(tmdb.title)
        // This happens when a title is made only of brackets, noise tags or single letters.
        if (target.isBlank()) return emptyList()
        // Pour les séries TV qui sortent via TMDB, on cherche dans la
        // catégorie SÉRIES (une entrée par série). Pour les films, dans VOD.
        val targetWords = target.split(" ").toSet()
        val isSeries = tmdb.mediaType.equals("tv", ignoreCase = true)
        // Series entries are kept once per seriesName, or per name when seriesName is blank.
        val pool = if (isSeries) {
            allStreams.filter { it.type == StreamType.SERIES }
                .distinctBy { it.seriesName?.takeIf { sn -> sn.isNotBlank() } ?: it.name }
        } else {
            allStreams.filter { it.type == StreamType.VOD }
        }
        return pool
            .mapNotNull { stream ->
                val candidateName = stream.name.ifBlank { stream.seriesName.orEmpty() }
                val candidate = normalize(candidateName)
                if (candidate.isBlank()) return@mapNotNull null
                // Score : +100 si contient la cible, +50 si commence par la cible,
                // +30 si tous les mots de la cible sont dans le candidat.
                var score = 0
                if (candidate.contains(target)) score += 100
                // A prefix match is also a substring match, so the score is at most 180. For
                // example, target "dark knight" and candidate "dark knight rises" score 180.
                if (candidate.startsWith(target)) score += 50
                val candidateWords = candidate.split(" ").toSet()
                if (targetWords.all { it in candidateWords }) score += 30
                // A candidate that shares no whole match with the target is dropped.
                if (score == 0) return@mapNotNull null
                stream to score
            }
            .sortedWith(compareByDescending<Pair<Stream, Int>> { it.second }
                .thenBy { it.first.name.length })
            .take(limit)
            .map { it.first }
    }
}
