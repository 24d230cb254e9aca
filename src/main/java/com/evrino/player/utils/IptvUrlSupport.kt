/*
 * Turns pasted IPTV addresses into usable forms. normalizeInput supplies a scheme and is applied
 * first by credential extraction and relative stream resolution. extractXtreamCredentials returns
 * host, user and password from panel URLs, trying one regex and then Uri query parsing;
 * buildM3uFallbackUrls rebuilds candidate playlist URLs from those three values.
 * looksLikeStreamUrl is a loose textual test.
 */
package com.evrino.player.utils

import android.net.Uri
import java.net.URI
import java.net.URLEncoder
import kotlin.text.Charsets

/**
 * Support des URLs Xtream / panels IPTV (get.php avec credentials pas-forcément en 1er).
 */
object IptvUrlSupport {

    /**
     * get.php comes first, so it leads each pair in the fallback list.
     */
    private val XTREAM_SCRIPT_NAMES = listOf("get.php", "playlist.php")

    /**
     * Group 1 is scheme plus authority; groups 3 and 4 are raw user and password values, matched
     * only when the user parameter precedes the password.
     */
    private val GET_PHP_REGEX = Regex(
        """^(https?://[^/]+)/(get|playlist)\.php\?.*(?:username|user)=([^&]+).*(?:password|pass)=([^&]+)""",
        RegexOption.IGNORE_CASE,
    )

    fun normalizeInput(raw: String): String {
        // Drops a leading byte order mark from pasted text.
        val base = raw.trim().removePrefix("\uFEFF")
        if (base.isBlank()) return base
        return if (base.contains("://", ignoreCase = true)) base else "http://$base"
    }

    fun extractXtreamCredentials(url: String): Triple<String, String, String>? {
        val normalized = normalizeInput(url)
        GET_PHP_REGEX.find(normalized)?.let { match ->
            val host = match.groupValues[1]
            val user = Uri.decode(match.groupValues[3])
            val pass = Uri.decode(match.groupValues[4])
            if (user.isNotBlank() && pass.isNotBlank()) return Triple(host, user, pass)
        }
        // Reached when the regex misses, such as password before username or a player_api.php
        // address.
        val hasPanelScript = XTREAM_SCRIPT_NAMES.any { normalized.contains("/$it", ignoreCase = true) } ||
            normalized.contains("player_api.php", ignoreCase = true)
        if (!hasPanelScript) return null
        return try {
            val uri = Uri.parse(normalized)
            val user = uri.getQueryParameter("username") ?: uri.getQueryParameter("user")
            val pass = uri.getQueryParameter("password") ?: uri.getQueryParameter("pass")
            // Missing or blank credentials give null, never a partial triple.
            if (user.isNullOrBlank() || pass.isNullOrBlank()) null
            else Triple("${uri.scheme}://${uri.authority}", user, pass)
        } catch (_: Exception) {
            null
        }
    }

    fun isPanelPlaylistUrl(url: String): Boolean =
        extractXtreamCredentials(url) != null

    fun buildM3uFallbackUrls(
        host: String,
        user: String,
        pass: String,
        maxVariants: Int = 14,
    ): List<String> {
        val base = host.trimEnd('/')
        // Form-encoding keeps an & or space in a credential from splitting the query.
        val u = URLEncoder.encode(user, Charsets.UTF_8.name())
        val p = URLEncoder.encode(pass, Charsets.UTF_8.name())
        val paramCombos = listOf(
            "type=m3u_plus&output=ts",
            "type=m3u_plus&output=mpegts",
            "type=m3u_plus&output=hls",
            "type=m3u&output=ts",
            "type=m3u&output=mpegts",
            "type=m3u&output=hls",
            "type=m3u_plus&output=m3u8",
        )
        val urls = mutableListOf<String>()
        for (params in paramCombos) {
            for (script in XTREAM_SCRIPT_NAMES) {
                urls += "$base/$script?username=$u&password=$p&$params"
            }
        }
        // 7 combinations × 2 scripts give 14 URLs, so the default keeps all; maxVariants below 1
        // still yields one.
        return urls.distinct().take(maxVariants.coerceAtLeast(1))
    }

    /** Résout une URL de flux relative par rapport à l'URL de la playlist. */
    fun resolveStreamUrl(playlistUrl: String, streamUrl: String): String {
        val trimmed = streamUrl.trim()
        if (trimmed.startsWith("http://", ignoreCase = true) ||
            trimmed.startsWith("https://", ignoreCase = true) ||
            trimmed.startsWith("rtmp://", ignoreCase = true) ||
            trimmed.startsWith("rtsp://", ignoreCase = true)
        ) {
            return trimmed
        }
        if (playlistUrl.isBlank()) return trimmed
        return try {
            val base = normalizeInput(playlistUrl)
            URI(base).resolve(trimmed).toString()
        } catch (_: Exception) {
            trimmed
        }
    }

    fun looksLikeStreamUrl(url: String): Boolean {
        if (url.isBlank()) return false
        // Substring checks, so ".ts" or "/live/" anywhere in the string counts.
        val u = url.lowercase()
        return u.startsWith("http") || u.startsWith("rtmp") || u.startsWith("rtsp") ||
            u.contains(".ts") || u.contains(".m3u8") || u.contains("/live/") ||
            u.contains("/movie/") || u.contains("/series/")
    }
}
