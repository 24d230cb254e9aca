/*
 * Maps a group or tab name to a GroupPiconStyle in three stages: fixed checks for favourite and
 * all-items names, then a keyword table chosen by stream type, then a fallback that builds a
 * letter and a hue from the name. resolve trims and lowercases the name once, and that form feeds
 * the first two stages, while the fallback reads the raw name. Fixed and keyword matches return an
 * icon with no initial, and the fallback returns an initial with no icon. The object holds only
 * read-only rule lists, so calls share no changing state.
 */
package com.evrino.player.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.ChildCare
import androidx.compose.material.icons.filled.Church
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.LocalMovies
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.NewReleases
import androidx.compose.material.icons.filled.Newspaper
import androidx.compose.material.icons.filled.PhoneIphone
import androidx.compose.material.icons.filled.PlaylistPlay
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Radio
import androidx.compose.material.icons.filled.SentimentSatisfied
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material.icons.filled.SportsSoccer
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.TheaterComedy
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.evrino.player.domain.model.StreamType

/**
 * Résout un visuel (icône + dégradé) pour un groupe / onglet à partir de son nom.
 */
object CategoryGroupPiconResolver {

    /**
     * Never returns null. An empty or blank name matches no fixed check or keyword, so it reaches
     * the fallback with '#' as its initial.
     */
    fun resolve(name: String, streamType: StreamType): GroupPiconStyle {
        // Every fixed check and keyword is written in lower case, so this normalizing lets them
        // match whatever the case or surrounding spaces of the name; a keyword with an upper-case
        // letter could never match.
        val n = name.trim().lowercase()
        when {
            // These checks run before the keyword tables, so a name such as "Favoris Sport" gets
            // the favourite style, not the sports one.
            n.contains("favori") || n == "favorites" ->
                return style(Icons.Filled.Favorite, listOf(0xFFE50914, 0xFF8B0000))
            // This is exact equality, unlike the substring tests elsewhere, so "tous les films" is
            // not caught here.
            n == "tous" || n == "all" ->
                return style(Icons.Filled.Apps, listOf(0xFF455A64, 0xFF263238))
        }

        // The first rule hit ends resolve. null means no keyword matched, and the fallback below
        // runs.
        findKeywordMatch(n, streamType)?.let { return it }

        // Takes the first letter or digit, so leading spaces, emoji or punctuation are skipped: "
        // - sport" gives 'S'.
        val initial = name.firstOrNull { it.isLetterOrDigit() }?.uppercaseChar() ?: '#'
        // The hash comes from the untrimmed, original-case name. The same text always gets the
        // same hue, but "Sport" and "sport " may get different ones.
        val hash = name.hashCode()
        // Worked example: a hash of -725 gives abs 725, and 725 % 360 = 5, so the hue is 5.0
        // degrees.
        val hue = (kotlin.math.abs(hash) % 360).toFloat()
        // Both stops share the hue. The second has more saturation and less lightness, so the
        // gradient runs from a lighter to a darker shade of one colour.
        val c1 = Color.hsl(hue, 0.55f, 0.42f)
        val c2 = Color.hsl(hue, 0.65f, 0.28f)
        return GroupPiconStyle(
            icon = null,
            initial = initial,
            gradient = listOf(c1, c2)
        )
    }

    /**
     * Walks the list for the stream type in order and returns the style of the first rule that has
     * any keyword inside n, so list order decides precedence.
     */
    private fun findKeywordMatch(n: String, streamType: StreamType): GroupPiconStyle? {
        val rules = when (streamType) {
            StreamType.VOD -> VOD_RULES
            StreamType.SERIES -> SERIES_RULES
            StreamType.RADIO -> RADIO_RULES
            // REPLAY and any type not listed here reuse the live-channel rules.
            StreamType.REPLAY -> LIVE_RULES
            else -> LIVE_RULES
        }
        for (rule in rules) {
            // This is a plain substring test, so short keywords such as "uk" or "hit" also match
            // inside longer words. In LIVE_RULES, "sport france" gets the sports style because
            // that rule comes before the France rule.
            if (rule.keywords.any { n.contains(it) }) {
                return style(rule.icon, rule.colors)
            }
        }
        return null
    }

    /**
     * Builds a fixed or keyword style: icon set, no initial, and each ARGB Long turned into a
     * Color in the same order.
     */
    private fun style(icon: ImageVector, hex: List<Long>) =
        GroupPiconStyle(
            icon = icon,
            initial = null,
            gradient = hex.map { Color(it) }
        )

    /**
     * One table entry. If any of its keywords occurs in the normalized name, its icon is used, and
     * its colors (ARGB Longs, first to last gradient stop) become the gradient.
     */
    private data class KeywordRule(
        val keywords: List<String>,
        val icon: ImageVector,
        val colors: List<Long>
    )

    /**
     * Used for live channels, for replay and for any unlisted type. Earlier entries win, so the
     * broad "local", "general", "other" rule sits last.
     */
    private val LIVE_RULES = listOf(
        KeywordRule(listOf("sport", "football", "soccer", "nba", "f1", "rugby", "tennis", "liga"),
            Icons.Filled.SportsSoccer, listOf(0xFF1B5E20, 0xFF004D40)),
        KeywordRule(listOf("news", "info", "actualit", "journal", "24h", "bfm", "cnn"),
            Icons.Filled.Newspaper, listOf(0xFF37474F, 0xFF263238)),
        KeywordRule(listOf("kid", "enfant", "junior", "cartoon", "animation tv", "baby"),
            Icons.Filled.ChildCare, listOf(0xFF6A1B9A, 0xFF4A148C)),
        KeywordRule(listOf("music", "musique", "radio", "hit"),
            Icons.Filled.MusicNote, listOf(0xFFAD1457, 0xFF880E4F)),
        KeywordRule(listOf("cinema", "film", "movie"),
            Icons.Filled.Movie, listOf(0xFF4527A0, 0xFF311B92)),
        KeywordRule(listOf("france", "french", "français", "🇫🇷"),
            Icons.Filled.Flag, listOf(0xFF1565C0, 0xFFB71C1C)),
        KeywordRule(listOf("belg", "suisse", "swiss", "canada", "quebec"),
            Icons.Filled.Public, listOf(0xFF0277BD, 0xFF01579B)),
        KeywordRule(listOf("uk", "english", "british", "anglais"),
            Icons.Filled.Language, listOf(0xFF283593, 0xFF1A237E)),
        KeywordRule(listOf("arab", "arabe", "bein", "osn", "turk", "turc"),
            Icons.Filled.Language, listOf(0xFF00695C, 0xFF004D40)),
        KeywordRule(listOf("usa", "america", "latino", "brazil", "brasil", "espana", "spain", "spain", "deutsch", "german", "ital"),
            Icons.Filled.Public, listOf(0xFFEF6C00, 0xFFE65100)),
        KeywordRule(listOf("premium", "vip", "gold", "4k", "uhd", "hevc"),
            Icons.Filled.Star, listOf(0xFFFF8F00, 0xFFFF6F00)),
        KeywordRule(listOf("adult", "xxx", "18+"),
            Icons.Filled.Lock, listOf(0xFF424242, 0xFF212121)),
        KeywordRule(listOf("document", "docu", "nature", "history", "histoire"),
            Icons.Filled.Public, listOf(0xFF558B2F, 0xFF33691E)),
        KeywordRule(listOf("relig", "islam", "christ", "gospel"),
            Icons.Filled.Church, listOf(0xFF5D4037, 0xFF3E2723)),
        KeywordRule(listOf("local", "regional", "general", "général", "misc", "other"),
            Icons.Filled.LiveTv, listOf(0xFF546E7A, 0xFF37474F))
    )

    /**
     * Provider names come before genres, so "Netflix Action" gets the provider style rather than
     * the action one.
     */
    private val VOD_RULES = listOf(
        KeywordRule(listOf("netflix"), Icons.Filled.LocalMovies, listOf(0xFFE50914, 0xFFB20710)),
        KeywordRule(listOf("prime", "amazon"), Icons.Filled.ShoppingBag, listOf(0xFF00A8E1, 0xFF146EB4)),
        KeywordRule(listOf("disney", "marvel", "pixar"), Icons.Filled.AutoAwesome, listOf(0xFF113CCF, 0xFF0D2B8E)),
        KeywordRule(listOf("apple"), Icons.Filled.PhoneIphone, listOf(0xFF757575, 0xFF424242)),
        KeywordRule(listOf("action", "thriller", "war", "guerre"), Icons.Filled.Bolt, listOf(0xFFFF6F00, 0xFFE65100)),
        KeywordRule(listOf("coméd", "comedy", "humour"), Icons.Filled.SentimentSatisfied, listOf(0xFFF9A825, 0xFFF57F17)),
        KeywordRule(listOf("horror", "horreur", "terror"), Icons.Filled.Warning, listOf(0xFF4A148C, 0xFF1A0033)),
        KeywordRule(listOf("anim", "kid", "enfant", "family", "famille"), Icons.Filled.ChildCare, listOf(0xFF8E24AA, 0xFF6A1B9A)),
        KeywordRule(listOf("document", "docu"), Icons.Filled.Public, listOf(0xFF558B2F, 0xFF33691E)),
        KeywordRule(listOf("drame", "drama"), Icons.Filled.TheaterComedy, listOf(0xFF5C6BC0, 0xFF3949AB)),
        KeywordRule(listOf("sci-fi", "science", "fantasy", "fantast"), Icons.Filled.AutoAwesome, listOf(0xFF00838F, 0xFF006064)),
        KeywordRule(listOf("romance", "love"), Icons.Filled.FavoriteBorder, listOf(0xFFD81B60, 0xFFAD1457)),
        KeywordRule(listOf("asia", "korean", "k-drama", "bollywood", "india"), Icons.Filled.Language, listOf(0xFFC62828, 0xFF8E0000)),
        KeywordRule(listOf("france", "french", "français"), Icons.Filled.Flag, listOf(0xFF1565C0, 0xFFB71C1C)),
        KeywordRule(listOf("recent", "new", "nouveau", "latest", "2024", "2025", "2026"), Icons.Filled.NewReleases, listOf(0xFF00897B, 0xFF00695C)),
        KeywordRule(listOf("m3u"), Icons.Filled.VideoLibrary, listOf(0xFF546E7A, 0xFF37474F))
    )

    /**
     * Providers are checked first, then regions, genres and season or episode words, with "recent"
     * and "new" checked last.
     */
    private val SERIES_RULES = listOf(
        KeywordRule(listOf("netflix"), Icons.Filled.Tv, listOf(0xFFE50914, 0xFFB20710)),
        KeywordRule(listOf("prime", "amazon"), Icons.Filled.Tv, listOf(0xFF00A8E1, 0xFF146EB4)),
        KeywordRule(listOf("disney", "hbo", "max", "apple"), Icons.Filled.Tv, listOf(0xFF5E35B1, 0xFF4527A0)),
        KeywordRule(listOf("turk", "turc", "dizi"), Icons.Filled.Language, listOf(0xFF00695C, 0xFF004D40)),
        KeywordRule(listOf("korean", "k-drama", "asia"), Icons.Filled.Language, listOf(0xFFC62828, 0xFF8E0000)),
        KeywordRule(listOf("action", "thriller"), Icons.Filled.Bolt, listOf(0xFFFF6F00, 0xFFE65100)),
        KeywordRule(listOf("coméd", "comedy"), Icons.Filled.SentimentSatisfied, listOf(0xFFF9A825, 0xFFF57F17)),
        KeywordRule(listOf("drame", "drama"), Icons.Filled.TheaterComedy, listOf(0xFF5C6BC0, 0xFF3949AB)),
        KeywordRule(listOf("anim", "kid", "enfant"), Icons.Filled.ChildCare, listOf(0xFF8E24AA, 0xFF6A1B9A)),
        KeywordRule(listOf("document", "docu"), Icons.Filled.Public, listOf(0xFF558B2F, 0xFF33691E)),
        KeywordRule(listOf("season", "saison", "episode"), Icons.Filled.PlaylistPlay, listOf(0xFF00838F, 0xFF006064)),
        KeywordRule(listOf("recent", "new", "nouveau"), Icons.Filled.NewReleases, listOf(0xFF00897B, 0xFF00695C))
    )

    /**
     * There is no general catch-all here, so a radio group name with none of these keywords gets
     * the letter-and-hue fallback.
     */
    private val RADIO_RULES = listOf(
        KeywordRule(listOf("news", "info", "talk"), Icons.Filled.Mic, listOf(0xFF37474F, 0xFF263238)),
        KeywordRule(listOf("music", "musique", "hit", "pop", "rock", "jazz", "classical"), Icons.Filled.MusicNote, listOf(0xFFAD1457, 0xFF880E4F)),
        KeywordRule(listOf("sport"), Icons.Filled.SportsSoccer, listOf(0xFF1B5E20, 0xFF004D40)),
        KeywordRule(listOf("local", "regional"), Icons.Filled.Radio, listOf(0xFF546E7A, 0xFF37474F))
    )
}
