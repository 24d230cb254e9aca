package com.evrino.player.data.parser

import android.util.Log
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType
import com.evrino.player.utils.IptvUrlSupport
import com.evrino.player.utils.StreamRadioClassifier
import java.io.BufferedReader
import java.io.IOException
import java.io.Reader
import java.util.Locale
import java.util.concurrent.CancellationException

class M3uParser {
    suspend fun parseStreaming(
        reader: Reader,
        playlistId: Long,
        baseUrl: String = "",
        onEpgUrlFound: (String) -> Unit = {},
        onStreamParsed: suspend (StreamEntity, Int) -> Unit
    ) {
        // An existing BufferedReader is reused instead of being wrapped a second time.
        val bufferedReader = if (reader is BufferedReader) reader else BufferedReader(reader, 8192)
        var pendingInfo: String? = null
        var pendingExtGroup: String? = null
        var count = 0
        var uniqueId = 0 // Compteur des identifiants de groupe
        val categoryMap = mutableMapOf<String, Int>()
        var skippedEntries = 0

        try {
            while (true) {
                val line = bufferedReader.readLine() ?: break
                val trimmed = line.trim()
                if (trimmed.isEmpty()) continue

                // Suppression du BOM UTF-8 éventuel en début de ligne
                val cleaned = trimmed.removePrefix("\uFEFF")

                if (cleaned.startsWith("#EXTM3U", ignoreCase = true)) {
                    // Extraction de l'URL EPG depuis les différents attributs possibles
                    val epgRegex = Regex("(?:x-tvg-url|url-tvg|tvg-url)\\s*=\\s*[\"']([^\"']+)[\"']", RegexOption.IGNORE_CASE)
                    // Only the first EPG attribute on the header line is reported.
                    epgRegex.find(cleaned)?.let { onEpgUrlFound(it.groupValues[1]) }
                    continue
                }
                if (cleaned.startsWith("#EXTINF:", ignoreCase = true)) {
                    pendingInfo = cleaned
                    continue
                }
                if (cleaned.startsWith("#EXTGRP:", ignoreCase = true)) {
                    pendingExtGroup = cleaned.substringAfter(":").trim()
                    continue
                }
                // Other directives such as #EXTVLCOPT are skipped without clearing pendingInfo, so
                // they may sit between #EXTINF and its URL.
                if (cleaned.startsWith("#")) continue
                
                // RÉSOLUTION DES CHEMINS RELATIFS
                val streamUrl = IptvUrlSupport.resolveStreamUrl(baseUrl, cleaned)

                // URL sans ligne #EXTINF : le nom est déduit du nom de fichier
                if (pendingInfo == null) {
                    // URL nue → on tente une détection de type
                    if (IptvUrlSupport.looksLikeStreamUrl(streamUrl)) {
                        try {
                            val lastSegment = streamUrl.substringAfterLast('/')
                                .substringBefore('?')
                                .substringBeforeLast('.')
                            val derivedName = lastSegment.ifBlank { "Chaîne ${count + 1}" }
                            val cleanedName = cleanStreamName(derivedName)
                            val groupName = "Général"
                            val type = calculateStreamType(cleanedName, streamUrl, groupName, emptyMap())
                            val categoryId = categoryMap.getOrPut(groupName) {
                                uniqueId++
                            }
                            val entity = StreamEntity(
                                playlistId = playlistId,
                                name = cleanedName,
                                url = streamUrl,
                                type = type,
                                group = groupName,
                                groupId = categoryId,
                                channelNumber = count + 1
                            )
                            if (entity.type != StreamType.UNKNOWN) {
                                count++
                                onStreamParsed(entity, count)
                            }
                        } catch (e: Exception) {
                            if (e is CancellationException) throw e
                            skippedEntries++
                            if (skippedEntries <= 20) {
                                Log.w(TAG, "URL nue #${count + 1} ignorée : ${e.javaClass.simpleName} — ${e.message}")
                            }
                        }
                    }
                    continue
                }

                // Parsing de la ligne EXTINF complète (avec métadonnées)
                try {
                    val localInfo = pendingInfo
                    val attributesMap = extractAttributes(localInfo)
                    val rawGroupName = (pendingExtGroup ?: attributesMap["group-title"] ?: attributesMap["category"] ?: "Général").trim()
                    
                    // Attribution du groupId
                    val groupId = categoryMap.getOrPut(rawGroupName) {
                        uniqueId++
                    }
                    
                    val entity = parseLine(localInfo, attributesMap, streamUrl, playlistId, pendingExtGroup, count + 1, groupId)
                    
                    if (entity.type != StreamType.UNKNOWN) {
                        count++
                        onStreamParsed(entity, count)
                    }
                } catch (e: Exception) {
                    // Coroutine cancellation must propagate instead of being counted as a skipped
                    // entry. Kotlin's CancellationException is this same class.
                    if (e is CancellationException) throw e
                    skippedEntries++
                    if (skippedEntries <= 20) {
                        Log.w(TAG, "Entrée #${count + 1} ignorée : ${e.javaClass.simpleName} — ${e.message}")
                    }
                }
                
                // Reached after a successful or a failed entry alike, so a bad entry never carries
                // its metadata onto the next URL.
                pendingInfo = null
                pendingExtGroup = null
            }

            if (skippedEntries > 0) {
                Log.w(TAG, "$skippedEntries entrée(s) ignorée(s) sur $count importée(s)")
            }
        } catch (e: Exception) {
            // Une erreur de lecture interrompt l'import : elle est journalisée puis relancée avec contexte
            if (e is CancellationException) throw e
            Log.e(TAG, "Parsing interrompu après $count entrée(s) — CATALOGUE TRONQUÉ", e)
            // Entries already passed to onStreamParsed stay delivered. The caller learns the
            // import is partial from this exception.
            throw IllegalStateException("Playlist tronquée après $count chaînes (${e.javaClass.simpleName})", e)
        }
    }

    @Throws(IOException::class)
    private fun parseLine(
        info: String,
        attributes: Map<String, String>,
        url: String,
        playlistId: Long,
        extGroup: String?,
        sortOrder: Int,
        categoryId: Int
    ): StreamEntity {
        // The name is the text after the first comma that follows the last quoted attribute. With no
        // comma it is empty, and isPlaceholder then marks the entry UNKNOWN.
        val attrEnd = ATTR_PATTERN.findAll(info).lastOrNull()?.range?.last?.plus(1) ?: 0
        val rawName = info.substring(attrEnd).substringAfter(",", "").trim()
        
        // Les entrées de séparation (bouquets, sections) sont marquées UNKNOWN
        if (isPlaceholder(rawName)) {
            return StreamEntity(playlistId = playlistId, name = rawName, url = url, type = StreamType.UNKNOWN)
        }

        val rawGroupName = (extGroup ?: attributes["group-title"] ?: attributes["category"] ?: "Général").trim()

        // Nettoyage du nom
        val name = cleanStreamName(rawName)
        // The raw name is classified, before cleanStreamName turns "." and ":" into spaces.
        val type = calculateStreamType(rawName, url, rawGroupName, attributes)

        val logo = attributes["tvg-logo"] ?: attributes["logo"] ?: ""

        // Identifiant TMDB : chiffres de l'attribut tmdb-id / tmdb_id
        val tmdbIdAttr = attributes["tmdb-id"] ?: attributes["tmdb_id"] ?: ""
        // Identifiant Xtream : dernier segment des URL /movie/ ou /series/
        val idFromUrl = if (url.contains("/movie/") || url.contains("/series/")) {
            url.substringBeforeLast(".").substringAfterLast("/")
        } else {
            ""
        }
        val tmdbIdStr = if (tmdbIdAttr.isNotBlank()) {
            // Only the digits are kept: "tt0123" becomes "0123". A value with no digits gives "".
            tmdbIdAttr.filter { it.isDigit() }
        } else {
            ""
        }

        val xtId = idFromUrl.filter { it.isDigit() }
            .toIntOrNull() ?: 0

        // A non-numeric value falls through to the next attribute rather than stopping at 0.
        val archiveDays = attributes["catchup-days"]?.toIntOrNull()
            ?: attributes["timeshift"]?.toIntOrNull()
            ?: attributes["tv-archive"]?.toIntOrNull()
            ?: 0

        val catchupType = attributes["catchup-source"] ?: attributes["catchup"] ?: attributes["catchup-type"] ?: ""

        val tvgId = attributes["tvg-id"] ?: attributes["channel-id"] ?: attributes["tvg-name"] ?: rawName

        // Nom déduit du fichier de l'URL, utilisé pour les séries
        val fileNameSuggest = try {
            val cleanUrl = url.substringBefore("?")
            val lastPart = cleanUrl.substringAfterLast("/")
            // Only a last segment with an extension yields a name. The query string is removed
            // first so it cannot supply the dot.
            if (lastPart.isNotBlank() && lastPart.contains(".")) {
                cleanStreamName(lastPart.substringBeforeLast("."))
            } else ""
        } catch (e: Exception) { "" }

        var series: Int? = null
        var episode: Int? = null
        var seriesName: String? = null
        
        if (type == StreamType.SERIES) {
            // RECHERCHE EXHAUSTIVE MULTILINGUE (EN, FR & AR)
            var bestMatchFound = false
            
            // Sources examinées dans l'ordre : nom brut, nom de fichier, groupe
            val searchTargets = listOf(rawName, fileNameSuggest, rawGroupName)
            
            for (target in searchTargets) {
                if (target.isBlank()) continue
                // Order matters: the first pattern matching in the first non-blank target wins.
                // The S01E02 form must stay ahead of the bare S01 fallback.
                for (pattern in SERIES_PATTERNS) {
                    val match = pattern.find(target)
                    if (match != null) {
                        // --- EXTRACTION DES NUMÉROS ---
                        if (match.groupValues.size >= 3) {
                            series = match.groupValues[1].toIntOrNull()
                            episode = match.groupValues[2].toIntOrNull()
                        } else {
                            val groupVal = match.groupValues[1].toIntOrNull()
                            // Normalisation EP vs SEASON
                            val lowerVal = match.value.lowercase()
                            // A single number becomes the season only when the matched text names
                            // a season or is a bare S-number. Otherwise it is stored as the episode.
                            if (lowerVal.contains("saison") || lowerVal.contains("season") || lowerVal.contains("الموسم") || lowerVal.matches(Regex("s\\d{1,2}"))) {
                                series = groupVal
                            } else {
                                episode = groupVal
                            }
                        }

                        // --- EXTRACTION DU NOM DE SÉRIE ---
                        val prefix = target.substring(0, match.range.first).trim()
                        seriesName = if (prefix.length > 2 && !isGenericName(prefix)) {
                            cleanStreamName(prefix)
                        } else {
                            cleanStreamName(rawName.substringBefore(match.value).trim())
                        }
                        
                        bestMatchFound = true
                    }
                    if (bestMatchFound) break
                }
                if (bestMatchFound) break
            }

            // Fallback Xtream si format toujours obscure mais type /series/
            if (!bestMatchFound) {
                if (url.contains("/series/")) {
                    // Can be 0 when the URL has no numeric last segment.
                    episode = xtId
                }
            }
            
            // Fallback : si seriesName n'est toujours pas là ou est trop générique
            if (seriesName == null || isGenericName(seriesName)) {
                seriesName = if (fileNameSuggest.isNotBlank() && !isGenericName(fileNameSuggest)) {
                    fileNameSuggest
                } else {
                    name
                }
            }
        }
        
        // Extraction avancée du numéro de canal pour le trier
        val chNo = attributes["tvg-chno"]?.toIntOrNull() ?: sortOrder
        
        // Pour les radios et chaînes en direct, le nom brut est conservé,
        // avec les espaces consécutifs compressés en un seul.
        var streamName = name
        if (type == StreamType.LIVE || type == StreamType.RADIO) {
            // The cleaned name is used only when the collapsed raw name is blank.
            streamName = rawName.replace(Regex("\\s+"), " ").trim().ifBlank { name }
        }
        
        val description = attributes["description"] ?: attributes["plot"] ?: attributes["synopsis"] ?: ""
        
        return StreamEntity(
            playlistId = playlistId,
            name = streamName,
            url = url,
            type = type,
            group = rawGroupName,
            groupId = categoryId,
            epgChannelId = tvgId,
            logo = logo,
            channelNumber = chNo,
            overview = description,
            season = series,
            episode = episode,
            seriesName = seriesName,
            tmdbId = tmdbIdStr,
            xtreamId = xtId,
            catchupDays = archiveDays,
            catchupType = catchupType
        )
    }

    private fun isGenericName(name: String): Boolean {
        val n = name.lowercase().trim()
        val generic = listOf("série", "series", "saison", "season", "episode", "épisode", "film", "movie", "vod", "hd", "fhd", "4k")
        return n.isEmpty() || n.length < 2 || generic.contains(n)
    }

    private fun isPlaceholder(name: String): Boolean {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return true
        val ignorePatterns = listOf("---", "===", "[[", "]]", "***")
        val ignoreWords = setOf("bouquet", "section")
        
        // Decoration is stripped before the word check, so "== Bouquet ==" becomes "bouquet".
        val lower = trimmed.lowercase().trim('|', '-', '=', '*', '[', ']', ' ')
        if (ignorePatterns.any { trimmed.contains(it) } || ignoreWords.contains(lower)) return true
        if (trimmed.startsWith("|") && trimmed.endsWith("|")) return true
        
        // Si le nom est très court et ne contient que des symboles
        if (trimmed.length < 10 && trimmed.all { !it.isLetterOrDigit() && !it.isWhitespace() }) return true
        
        return false
    }

    private fun isGenericGroup(group: String): Boolean {
        val g = group.lowercase()
        return g.contains("série") || g.contains("series") || g.contains("général") || g.contains("tous") || g == "vod"
    }

    private fun cleanStreamName(name: String): String {
        // Nettoyage des balises de qualité, de langue et des caractères spéciaux
        return name.replace(CLEANUP_REGEX, " ")
            .replace(Regex("\\s+"), " ")
            .trim()
            .removeSuffix("-")
            .removeSuffix("|")
            .trim()
    }

    private fun calculateStreamType(
        name: String,
        url: String,
        group: String,
        attributes: Map<String, String>
    ): StreamType {
        // The query is removed so tokens in parameters cannot trigger the /movie/, /series/ or
        // extension checks.
        val lowerUrl = url.substringBefore("?").lowercase().trim()
        val lowerGroup = group.lowercase()
        val lowerName = name.lowercase()

        // Known TV channel names skip every radio rule below.
        val isKnownTv = StreamRadioClassifier.isKnownTvChannel(name)

        if (!isKnownTv) {
            val radioAttr = attributes["radio"]?.lowercase()
            // radio="true" is ignored in movie or film groups.
            if (radioAttr == "true" &&
                !lowerGroup.contains("movie") &&
                !lowerGroup.contains("film")
            ) {
                return StreamType.RADIO
            }

            val isRadioGroup = StreamRadioClassifier.isRadioCategory(lowerGroup)
            val isRadioName = StreamRadioClassifier.isRadioStream(lowerName, lowerGroup, false)
            if ((isRadioGroup || isRadioName) &&
                !lowerGroup.contains("movie") &&
                !lowerGroup.contains("film")
            ) {
                return StreamType.RADIO
            }
        }

        // Détection par motifs d'épisode dans le nom
        val looksLikeSeries = SERIES_PATTERNS.any { it.find(name) != null }

        if (looksLikeSeries) return StreamType.SERIES

        if (lowerUrl.contains("/series/")) return StreamType.SERIES
        if (lowerUrl.contains("/movie/")) return StreamType.VOD

        // Mots clés de séries dans le groupe ou le nom
        val seriesKeywords = listOf(
            "série", "series", "saison", "season", "episode", "épisode",
            "s01", "s02", "e01", "e02"
        )
        // Substring matching means any name containing "s01" or "e02" is classed as a series.
        if (seriesKeywords.any { lowerGroup.contains(it) || lowerName.contains(it) }) {
            return StreamType.SERIES
        }

        // Détection VOD par extension de fichier ou par groupe
        val vodExtensions = listOf(
            ".mp4", ".mkv", ".avi", ".mov", ".wmv", ".mpg", ".mpeg",
            ".m4v", ".flv", ".divx", ".m2ts"
        )
        // contains rather than endsWith, so the extension may appear anywhere in the path.
        val hasVodExtension = vodExtensions.any { lowerUrl.contains(it) }
        val isVodGroup = listOf(
            "film", "movie", "vod", "cinéma", "cinema", "action",
            "comédie", "comedy", "drame", "drama", "thriller",
            "horreur", "horror", "fantastique", "sci-fi", "documentaire",
            "documentary", "animation"
        ).any { lowerGroup.contains(it) } && !lowerGroup.contains("live")

        return when {
            hasVodExtension || isVodGroup -> StreamType.VOD
            else -> StreamType.LIVE
        }
    }

    private fun extractAttributes(info: String): Map<String, String> {
        val map = mutableMapOf<String, String>()
        // Regex stable standard pour EXTM3U (supporte tvg-id="val", tmdb="123", category='val', etc.)
        val matches = ATTR_PATTERN.findAll(info)
        for (match in matches) {
            // Keys are lowercased. A repeated quoted key keeps its last value.
            val key = match.groupValues[1].lowercase()
            val value = match.groupValues[3]
            map[key] = value
        }
        
        // Extraction secondaire pour les attributs sans guillemets (ex: tvg-id=123 ou valeurs numériques nues)
        val plainMatch = Regex("""(\w+(?:-\w+)*)\s*=\s*([^"'\s,]+)""", RegexOption.IGNORE_CASE).findAll(info)
        for (m in plainMatch) {
            val k = m.groupValues[1].lowercase()
            // Unquoted values never overwrite quoted ones. For tvg-chno=5 this gives "5".
            if (!map.containsKey(k)) {
                map[k] = m.groupValues[2]
            }
        }
        
        return map
    }

    companion object {
        private const val TAG = "M3uParser"
        
        // Patron Regex ultra-précis pour capturer les variations IPTV : S01E01, 1x01, Saison 1, Season 1, الحلقة X, الموسم Y
        private val SERIES_PATTERNS = listOf(
            Regex("""(?i)\bS(\d{1,2})\s?E(\d{1,3})\b"""), // S01E01, S1 E1
            Regex("""(?i)\b(\d{1,2})x(\d{1,3})\b"""),      // 1x01
            Regex("""(?i)\bSaison\s?(\d{1,2})\b"""),       // Saison 1
            Regex("""(?i)\bSeason\s?(\d{1,2})\b"""),       // Season 1
            Regex("""(?i)\bS(\d{1,2})\b"""),               // S01 (fallback)
            Regex("""(?i)\bEpisode\s?(\d{1,3})\b"""),      // Episode 1 (fallback pour EP seul)
            Regex("""(?i)\bEp\s?(\d{1,3})\b"""),           // Ep 1
            Regex("""(?i)الحلقة\s?(\d{1,3})"""),           // Arabe : الحلقة 14
            Regex("""(?i)الموسم\s?(\d{1,2})""")            // Arabe : الموسم 2
        )

        /**
         * A key has at most one hyphen. For a-b-c="v" the match starts later and the key becomes
         * "b-c".
         */
        private val ATTR_PATTERN = Regex("""(\w+-\w+|\w+)\s*=\s*(["'])(.*?)\2""", RegexOption.IGNORE_CASE)
        
        // Supprime les mots-clés techniques (HD, FHD, VOSTFR, etc.) et les caractères spéciaux
        private val CLEANUP_REGEX = Regex("(?i)\\b(HD|FHD|UHD|4K|SD|HEVC|H265|1080p|720p|Vostfr|Truefrench|Multi|Rel|Ac3|X264|X265|FR|VF|VFI|VFQ|VFF|VOSTFR|VO|ENG|ESP|ITA|GER|ARA|HEB|TUR)\\b|[\\(\\)\\[\\]\\-\\|\\*\\:\\.\\/_]")
    }
}
