/*
 * Turns an M3U playlist, read line by line, into StreamEntity records with a type, category,
 * series details and catchup settings. parse holds the latest #EXTINF and #EXTGRP lines as pending
 * state, and the next URL line consumes them: parseAttributes splits the metadata into a key map,
 * buildEntity derives the title and fields, and detectType picks RADIO, SERIES, VOD or LIVE from
 * name, URL and group. URL lines that look like streams but have no pending #EXTINF become entries
 * built from their file name alone. UNKNOWN entities are dropped, every other one goes to the
 * collector with its running count, and category ids are handed out in first-seen order.
 */
package epg

import android.content.res.Resources
import android.util.Log

import app.crash.AppResources

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType
import com.evrino.pro.player.R

import app.playlist3.StreamBatchCollector

import java.io.BufferedReader
import java.io.Reader
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CancellationException

import app.catchup.ChannelClassifier
import util.UrlUtils

/**
 * Keeps no per-call state in fields; all parse progress lives in locals of parse, so one instance
 * can handle several playlists in turn.
 */
class M3uParser {

    companion object {
        /**
         * Tried in list order and the first match wins; only the first two patterns capture both
         * season and episode. Example: "Show 1x03" gives season 1, episode 3, but "Show Season 2
         * Episode 5" gives season 2 only, because the Season pattern comes before the Episode
         * pattern.
         */
        private val SERIES_PATTERNS = listOf(
            Regex("(?i)\\bS(\\d{1,2})\\s?E(\\d{1,3})\\b"),
            Regex("(?i)\\b(\\d{1,2})x(\\d{1,3})\\b"),
            Regex("(?i)\\bSaison\\s?(\\d{1,2})\\b"),
            Regex("(?i)\\bSeason\\s?(\\d{1,2})\\b"),
            Regex("(?i)\\bS(\\d{1,2})\\b"),
            Regex("(?i)\\bEpisode\\s?(\\d{1,3})\\b"),
            Regex("(?i)\\bEp\\s?(\\d{1,3})\\b"),
            Regex("(?i)الحلقة\\s?(\\d{1,3})"),
            Regex("(?i)الموسم\\s?(\\d{1,2})")
        )

        /**
         * Keys have at most one hyphen. A key like x-tvg-url is captured from "tvg" onward and
         * stored as "tvg-url". Values may use either quote but cannot contain that same quote.
         */
        private val ATTRIBUTE_PATTERN = Regex(
            "(\\w+-\\w+|\\w+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')"
        )

        /**
         * Matches whole-word quality, codec and language tags in any case, or single punctuation
         * characters; cleanTitle turns each match into a space. The \b boundaries keep tags that
         * are part of a longer word, so "Francois" keeps its "Fr".
         */
        private val NOISE_PATTERN = Regex(
            "(?i)\\b(HD|FHD|UHD|4K|SD|HEVC|H265|1080p|720p|Vostfr|Truefrench|Multi|" +
            "Rel|Ac3|X264|X265|FR|VF|VFI|VFQ|VFF|VOSTFR|VO|ENG|ESP|ITA|GER|ARA|HEB|TUR)\\b" +
            "|[\\(\\)\\[\\]\\-\\|\\*\\:\\.\\/_]"
        )
    }

    fun detectType(
        name: String,
        url: String,
        group: String,
        attrs: Map<String, String>
    ): StreamType {
        val g = group.lowercase(Locale.ROOT)
        // The query string is dropped, so extensions and path markers are tested on the path only;
        // a hit anywhere in the path counts, not just at its end.
        val u = url.substringBefore("?").lowercase(Locale.ROOT).trim()
        val n = name.lowercase(Locale.ROOT)

        if (!ChannelClassifier.isNewsChannel(name)) {
            val radioAttr = attrs["radio"]?.lowercase(Locale.ROOT)
            // Only the value "true", in any case, counts; radio="1" does not.
            val radioByAttr = radioAttr == "true"
            val radioByCategory = ChannelClassifier.isRadioCategory(g) ||
                ChannelClassifier.isRadioStream(n, g, strongOnly = false, urlAlreadyFiltered = false)
            if ((radioByAttr || radioByCategory) && !g.contains("movie") && !g.contains("film")) {
                return StreamType.RADIO
            }
        }

        for (regex in SERIES_PATTERNS) {
            if (regex.find(name) != null) return StreamType.SERIES
        }
        if (u.contains("/series/")) return StreamType.SERIES
        if (u.contains("/movie/")) return StreamType.VOD

        val seriesKeywords = listOf(
            "série", "series", "saison", "season", "episode", "épisode",
            "s01", "s02", "e01", "e02"
        )
        // Plain substring tests, so a group such as "Séries TV" or a name containing "s01"
        // anywhere becomes SERIES even without a numbered pattern.
        if (seriesKeywords.any { g.contains(it) || n.contains(it) }) return StreamType.SERIES

        val vodExtensions = listOf(
            ".mp4", ".mkv", ".avi", ".mov", ".wmv",
            ".mpg", ".mpeg", ".m4v", ".flv", ".divx", ".m2ts"
        )
        val hasVodExt = vodExtensions.any { u.contains(it) }

        val vodGroupKeywords = listOf(
            "film", "movie", "vod", "cinéma", "cinema",
            "action", "comédie", "comedy", "drame", "drama",
            "thriller", "horreur", "horror", "fantastique",
            "sci-fi", "documentaire", "documentary", "animation"
        )
        // A group naming both a genre and live, such as "Live Action", is not treated as VOD here.
        val isVodGroup = vodGroupKeywords.any { g.contains(it) } && !g.contains("live")

        return when {
            hasVodExt || isVodGroup -> StreamType.VOD
            else -> StreamType.LIVE
        }
    }

    /**
     * Example: "Movie.Name.2020.1080p.FR" becomes "Movie Name 2020": each dot and the 1080p and FR
     * tags turn into spaces, then runs of spaces collapse and the ends are trimmed.
     */
    fun cleanTitle(raw: String): String =
        raw.replace(NOISE_PATTERN, " ")
            .replace(Regex("\\s+"), " ")
            .trim()
            .removeSuffix("-")
            .removeSuffix("|")
            .trim()

    /**
     * Two passes: quoted values first, where a later duplicate key overwrites the value, then
     * unquoted pairs that only add missing keys. Keys are lowercased, so callers look them up in
     * lowercase, and an empty quoted value is stored as an empty string. Example: tvg-id="abc"
     * tvg-chno=5 gives {tvg-id=abc, tvg-chno=5}.
     */
    fun parseAttributes(meta: String): LinkedHashMap<String, String> {
        val attrs = LinkedHashMap<String, String>()

        ATTRIBUTE_PATTERN.findAll(meta).forEach { match ->
            attrs[match.groupValues[1].lowercase(Locale.ROOT)] =
                match.groupValues[2].ifEmpty { match.groupValues[3] }
        }

        // Unquoted values only fill keys that no quoted attribute already set
        val valueOnlyPattern = Regex("(\\w+(?:-\\w+)*)\\s*=\\s*([^\"'\\s,]+)")
        valueOnlyPattern.findAll(meta).forEach { match ->
            val key = match.groupValues[1].lowercase(Locale.ROOT)
            val value = match.groupValues[2]
            // Unlike the first pass, keys here may hold several hyphens, so an unquoted x-tvg-url
            // keeps its full name.
            if (!attrs.containsKey(key)) attrs[key] = value
        }

        return attrs
    }

    /**
     * Blank, single-character or label-only text such as "Season" or "HD" counts as generic and is
     * rejected as a series name.
     */
    private fun isGenericTitle(title: String): Boolean {
        val normalized = title.lowercase().trim()
        if (normalized.isEmpty()) return true
        val genericSet = setOf(
            "série", "series", "saison", "season",
            "episode", "épisode", "film", "movie",
            "vod", "hd", "fhd", "4k"
        )
        return normalized in genericSet || normalized.length < 2
    }

    /**
     * Titles that are empty, look like separators (---, ===, [[, ]], ***, "bouquet", "section" or
     * a |...| banner) or have no readable character come back as UNKNOWN, which parse discards.
     * Otherwise the type comes from detectType on the raw title; VOD and series entries show the
     * cleaned title while live and radio keep the raw one.
     */
    fun buildEntity(
        metaLine: String,
        attrs: LinkedHashMap<String, String>,
        streamUrl: String,
        playlistId: Long,
        groupOverride: String?,
        position: Int,
        groupId: Int
    ): StreamEntity {
        // The title is everything after the first comma that follows the last quoted attribute; a
        // line with no such comma gives an empty title and an UNKNOWN entity.
        val titleStart = ATTRIBUTE_PATTERN.findAll(metaLine).lastOrNull()?.range?.last?.plus(1) ?: 0
        // Example: in #EXTINF:-1 group-title="News, World",BBC One the search starts after the
        // closing quote, so the comma inside the group value is skipped and the title is "BBC
        // One"; with no attributes, #EXTINF:-1,Name gives "Name".
        val rawName = metaLine.substring(titleStart).substringAfter(",", "").trim()
        val providerTitle = rawName.trim()
        if (providerTitle.isEmpty()) return unknown(playlistId, rawName, streamUrl)
        if (
            providerTitle.contains("---") ||
            providerTitle.contains("===") ||
            providerTitle.contains("[[") ||
            providerTitle.contains("]]") ||
            providerTitle.contains("***")
        ) {
            return unknown(playlistId, rawName, streamUrl)
        }
        val normalizedTitle = providerTitle.lowercase(Locale.ROOT).trim('|', '-', '=', '*', '[', ']', ' ')
        if (normalizedTitle in setOf("bouquet", "section") ||
            (providerTitle.startsWith("|") && providerTitle.endsWith("|"))
        ) {
            return unknown(playlistId, rawName, streamUrl)
        }
        // Ten or more characters pass regardless; shorter titles need a letter, a digit or a code
        // point in U+0590..U+08FF.
        val hasReadableCharacter =
            providerTitle.length >= 10 ||
                providerTitle.any { it.isLetterOrDigit() || it in '\u0590'..'\u08FF' }
        if (!hasReadableCharacter) return unknown(playlistId, rawName, streamUrl)

        // Same fallback chain parse uses for the category key; the two must stay in step or
        // categoryName and categoryId stop matching.
        val groupTitle = groupOverride
            ?: attrs["group-title"]
            ?: attrs["category"]
            ?: "Général"
        val group = groupTitle.trim()

        val cleanedTitle = cleanTitle(rawName)
        val streamType = detectType(rawName, streamUrl, group, attrs)

        val logoUrl = attrs["tvg-logo"] ?: attrs["logo"] ?: ""
        val tmdbIdStr = attrs["tmdb-id"] ?: attrs["tmdb_id"] ?: ""
        // The last path segment without its extension is read as a numeric id:
        // ".../series/u/p/12345.mkv" gives 12345, while a segment with no digits, or more digits
        // than an Int holds, gives 0.
        val actualIdStr = if (streamUrl.contains("/movie/") || streamUrl.contains("/series/")) {
            streamUrl.substringAfterLast("/").substringBeforeLast(".")
        } else ""

        // Keeps only digits, so "id:550" becomes "550"; the id stays a String and is empty when
        // none was given.
        val tmdbIdParsed = if (tmdbIdStr.isBlank()) "" else tmdbIdStr.filter { it.isDigit() }
        val actualIdParsed = actualIdStr.filter { it.isDigit() }.toIntOrNull() ?: 0

        var seriesName: String? = null
        var seasonNumber: Int? = null
        var episodeNumber: Int? = null
        // The first of the three keys holding a whole number wins; a non-numeric value falls
        // through to the next key.
        val catchupDays = attrs["catchup-days"]?.toIntOrNull()
            ?: attrs["timeshift"]?.toIntOrNull()
            ?: attrs["tv-archive"]?.toIntOrNull()
            ?: 0
        val catchupType = attrs["catchup"] ?: attrs["catchup-type"] ?: ""
        val catchupSource = attrs["catchup-source"]?.trim().orEmpty()
        val catchupToken = catchupType.trim()
        // Type and source travel in one string joined by #src#, e.g. catchup="default" with
        // catchup-source="?utc={utc}" gives "default#src#?utc={utc}"; a source with no type still
        // gives a non-empty "#src#..." value.
        val catchupSpecification = if (catchupSource.isNotEmpty()) {
            "$catchupToken#src#$catchupSource"
        } else {
            catchupToken
        }
        // A catchup mode without a day count defaults to a 7-day archive
        val resolvedCatchupDays = if (
            catchupDays == 0 &&
            catchupSpecification.isNotEmpty() &&
            !catchupToken.equals("disabled", ignoreCase = true)
        ) {
            7
        } else {
            catchupDays
        }

        // Fills epgChannelId, falling back to the raw title when no id or name attribute is
        // present.
        val logoFromTvg = attrs["tvg-id"] ?: attrs["channel-id"] ?: attrs["tvg-name"] ?: rawName

        // A file name without a dot, such as a bare numeric path segment, gives an empty title
        // here.
        val urlTitle = try {
            val path = streamUrl.substringBefore("?")
            val file = path.substringAfterLast("/")
            when {
                file.isBlank() || !file.contains(".") -> ""
                else -> cleanTitle(file.substringBeforeLast("."))
            }
        } catch (_: Exception) { "" }

        // Tries the raw title, then the URL title, then the group, and stops at the first
        // candidate that any pattern matches. Example: "Breaking Bad S02E05" matches the first
        // pattern, giving series name "Breaking Bad", season 2, episode 5.
        if (streamType == StreamType.SERIES) {
            val candidates = listOf(rawName, urlTitle, group)
            var foundSeason = false
            for (candidate in candidates) {
                if (candidate.isBlank()) continue
                for (pattern in SERIES_PATTERNS) {
                    val match = pattern.find(candidate)
                    if (match != null) {
                        val potentialTitle = candidate.substring(0, match.range.first).trim()
                        // A prefix of two characters or fewer, or a generic label, is unusable;
                        // the provider title before the matched text is tried instead, which may
                        // itself be empty and then falls to the fallback below.
                        if (potentialTitle.length > 2 && !isGenericTitle(potentialTitle)) {
                            seriesName = cleanTitle(potentialTitle)
                        } else {
                            seriesName = cleanTitle(providerTitle.substringBefore(match.value).trim())
                        }
                        
                        // Two-capture patterns yield three groupValues (whole match plus two
                        // captures); single-number patterns yield two.
                        if (match.groupValues.size >= 3) {
                            seasonNumber = match.groupValues[1].toIntOrNull()
                            episodeNumber = match.groupValues[2].toIntOrNull()
                        } else {
                            val singleValue = match.groupValues[1].toIntOrNull()
                            // Only a saison, season, bare S-number or الموسم match sets the season;
                            // every other single-number match sets the episode.
                            val pattern = match.value.lowercase()
                            when {
                                pattern.matches(Regex("s\\d{1,2}")) -> seasonNumber = singleValue
                                pattern.contains("saison") -> seasonNumber = singleValue
                                pattern.contains("season") -> seasonNumber = singleValue
                                pattern.contains("الموسم") -> seasonNumber = singleValue
                                else -> episodeNumber = singleValue
                            }
                        }
                        foundSeason = true
                        break
                    }
                }
                if (foundSeason) break
            }
            
            // A SERIES typed only by keyword or URL path, with no numbered match, takes the id
            // from the URL as its episode number.
            if (!foundSeason && streamUrl.contains("/series/")) {
                episodeNumber = actualIdParsed
            }

            // For a missing or generic name, the URL file title is used if it reads as a real
            // name, else the whole cleaned title.
            if (seriesName.isNullOrBlank() || isGenericTitle(seriesName)) {
                seriesName = when {
                    urlTitle.isNotBlank() && !isGenericTitle(urlTitle) -> urlTitle
                    else -> cleanedTitle
                }
            }
        }

        // position is the 1-based index this entry takes among kept entries.
        val channelNumber = attrs["tvg-chno"]?.toIntOrNull() ?: position

        // Live and radio names keep tags such as HD or FR, with only whitespace runs collapsed;
        // other types use the noise-stripped title.
        val displayName = if (streamType == StreamType.LIVE || streamType == StreamType.RADIO) {
            val collapsedName = rawName
                .replace(Regex("\\s+"), " ")
                .trim()
            if (collapsedName.isBlank()) cleanedTitle else collapsedName
        } else {
            cleanedTitle
        }

        val description = attrs["description"] ?: attrs["plot"] ?: attrs["synopsis"] ?: ""

        return StreamEntity(
            playlistId = playlistId,
            name = displayName,
            streamUrl = streamUrl,
            type = streamType,
            categoryName = group,
            categoryId = groupId,
            streamIcon = logoUrl,
            epgChannelId = logoFromTvg,
            plot = description,
            num = channelNumber,
            seasonNumber = seasonNumber,
            episodeNumber = episodeNumber,
            seriesName = seriesName,
            tmdbId = tmdbIdParsed,
            seriesId = actualIdParsed,
            tvArchive = resolvedCatchupDays,
            catchupType = catchupSpecification
        )
    }

    /**
     * Carries only playlist, raw name and URL; parse drops any entity of this type without
     * counting it.
     */
    private fun unknown(playlistId: Long, name: String, streamUrl: String): StreamEntity = StreamEntity(
        playlistId = playlistId,
        name = name,
        streamUrl = streamUrl,
        type = StreamType.UNKNOWN
    )

    /**
     * A later #EXTINF replaces an earlier one that never got a URL, and both pending lines are
     * cleared after each #EXTINF entry whether it succeeded or not, while a bare URL leaves them
     * untouched. Per-entry failures are counted and logged up to 20 times; a failure outside those
     * blocks, such as a read error or one from URL resolution or onEpgUrl, ends the parse.
     */
    suspend fun parse(
        reader: Reader,
        playlistId: Long,
        baseUrl: String,
        onEpgUrl: (String) -> Unit,
        onStream: StreamBatchCollector
    ) {
        // Reuses the reader if it is already buffered, otherwise wraps it with an 8192-char
        // buffer.
        val bufferedReader = reader as? BufferedReader ?: BufferedReader(reader, 8192)
        
        var totalCount = 0
        var skippedCount = 0
        var categoryCount = 0
        // Category names map to ids 0, 1, 2… in first-seen order, because getOrPut stores
        // categoryCount before the increment.
        val categoryToId = mutableMapOf<String, Int>()

        var pendingMetaLine: String? = null
        var pendingGroupOverride: String? = null
        var currentBaseUrl = baseUrl
        var line: String?
        try {
            while (bufferedReader.readLine().also { line = it } != null) {
                val trimmedLine = line!!.trim()
                if (trimmedLine.isEmpty()) continue

                // trim does not remove a byte-order mark, so it is stripped here; without this, a
                // header line starting with one would miss the #EXTM3U test.
                val cleanLine = trimmedLine.removePrefix("\uFEFF")
                when {
                    cleanLine.startsWith("#EXTM3U", ignoreCase = true) -> {
                        // Regex.find reports only the first header key in the line; onEpgUrl runs
                        // once for each #EXTM3U line that has one.
                        val epgUrlMatch = Regex(
                            "(?:x-tvg-url|url-tvg|tvg-url)\\s*=\\s*[\"']([^\"']+)[\"']",
                            RegexOption.IGNORE_CASE
                        ).find(cleanLine)
                        epgUrlMatch?.groupValues?.get(1)?.let { onEpgUrl(it) }
                    }

                    cleanLine.startsWith("#EXTINF:", ignoreCase = true) -> {
                        pendingMetaLine = cleanLine
                    }

                    cleanLine.startsWith("#EXTGRP:", ignoreCase = true) -> {
                        // Everything after the first colon: "#EXTGRP:Sports" gives "Sports".
                        pendingGroupOverride = cleanLine.substringAfter(":", cleanLine).trim()
                    }

                    // Other directives are skipped and leave the pending entry in place.
                    cleanLine.startsWith("#") -> continue

                    else -> {
                        val resolvedUrl = UrlUtils.resolveUrl(currentBaseUrl, cleanLine)
                        // With no pending #EXTINF, only lines that look like stream URLs become
                        // entries; other text is ignored.
                        if (pendingMetaLine == null) {
                            if (!UrlUtils.looksLikeStreamUrl(resolvedUrl)) {
                                continue
                            }
                            // Bare URL without a preceding #EXTINF line
                            try {
                                val pathSegment = resolvedUrl.substringAfterLast('/').substringBefore('?')
                                val providerNameFromUrl = pathSegment.substringBeforeLast('.')
                                // A path ending in a slash leaves the file name empty, so a
                                // numbered title is used: the localized p3_chaine_n string when
                                // resources exist, else "Chaîne N", with N the next count.
                                val providerTitle = providerNameFromUrl.ifBlank {
                                    val resources: Resources? = AppResources.resources
                                    val localizedTitle =
                                        resources?.getString(R.string.p3_chaine_n, totalCount + 1) ?: ""
                                    localizedTitle.ifBlank { "Chaîne ${totalCount + 1}" }
                                }
                                val streamTitle = cleanTitle(providerTitle)
                                val streamType = detectType(streamTitle, resolvedUrl, "Général", emptyMap())
                                val groupId = categoryToId.getOrPut("Général") {
                                    categoryCount++
                                }
                                val directEntity = StreamEntity(
                                    playlistId = playlistId,
                                    name = streamTitle,
                                    streamUrl = resolvedUrl,
                                    type = streamType,
                                    categoryName = "Général",
                                    categoryId = groupId,
                                    num = totalCount + 1
                                )
                                if (directEntity.type != StreamType.UNKNOWN) {
                                    totalCount++
                                    onStream(directEntity, totalCount)
                                }
                            } catch (exception: CancellationException) {
                                // Rethrown before the generic catch so coroutine cancellation
                                // stops the parse instead of counting as a skipped entry.
                                throw exception
                            } catch (exception: Exception) {
                                skippedCount++
                                if (skippedCount <= 20) {
                                    Log.w(
                                        "M3uParser",
                                        "URL nue #${totalCount + 1} ignorée : ${exception.javaClass.simpleName} — ${exception.message}"
                                    )
                                }
                            }
                            continue
                        }
                        try {
                            // Inside the try, so malformed metadata skips only this entry.
                            val attrs = parseAttributes(pendingMetaLine)
                            val typePrefString = (
                                pendingGroupOverride
                                    ?: attrs["group-title"]
                                    ?: attrs["category"]
                                    ?: "Général"
                                ).trim()
                            // The id is assigned before buildEntity runs, so a category can get an
                            // id even when its entry is then dropped or fails.
                            val categoryId = categoryToId.getOrPut(typePrefString) {
                                categoryCount++
                            }
                            val entity =
                                buildEntity(
                                    metaLine = pendingMetaLine,
                                    attrs = attrs,
                                    streamUrl = resolvedUrl,
                                    playlistId = playlistId,
                                    groupOverride = pendingGroupOverride,
                                    position = totalCount + 1,
                                    groupId = categoryId
                                )
                            if (entity.type != StreamType.UNKNOWN) {
                                totalCount++
                                onStream(entity, totalCount)
                            }
                        } catch (exception: CancellationException) {
                            throw exception
                        } catch (exception: Exception) {
                            skippedCount++
                            if (skippedCount <= 20) {
                                Log.w(
                                    "M3uParser",
                                    "Entrée #${totalCount + 1} ignorée : ${exception.javaClass.simpleName} — ${exception.message}"
                                )
                            }
                        } finally {
                            // Cleared even on failure so a broken entry's metadata cannot attach
                            // to the next URL.
                            pendingMetaLine = null
                            pendingGroupOverride = null
                        }
                    }
                }
            }
            if (skippedCount > 0) {
                Log.w("M3uParser", "$skippedCount entrée(s) ignorée(s) sur $totalCount importée(s)")
            }
        } catch (exception: Exception) {
            // Cancellation passes through unchanged; anything else becomes an
            // IllegalStateException carrying the count, so a truncated catalog reaches the caller
            // as a failure. Entries already passed to onStream stay delivered.
            if (exception is CancellationException) {
                throw exception
            }
            Log.e(
                "M3uParser",
                "Parsing interrompu après $totalCount entrée(s) — CATALOGUE TRONQUÉ",
                exception
            )
            throw IllegalStateException(
                "Playlist tronquée après $totalCount chaînes (${exception.javaClass.simpleName})",
                exception
            )
        }
    }
}
