package com.evrino.player.utils

import java.net.URI

/**
 * Helpers URL IPTV centralisés.
 */
object IptvUrls {

    /** `…/1234.ts?token=x` → `…/1234.m3u8?token=x`. Renvoie l'URL inchangée si pas .ts. */
    fun toHls(rawUrl: String): String {
        // The lazy base and anchored end mean only a final ".ts", or one right before the query,
        // changes: "a.ts/b.ts?x" → "a.ts/b.m3u8?x".
        val match = Regex("^(.*?)\\.ts(\\?.*)?$", RegexOption.IGNORE_CASE).find(rawUrl)
            ?: return rawUrl
        val base = match.groupValues[1]
        val query = match.groupValues[2]
        return "$base.m3u8$query"
    }

    /** Inverse : `.m3u8 → .ts`. Renvoie `null` si pas .m3u8. */
    fun toTs(hlsUrl: String): String? {
        val match = Regex("^(.*?)\\.m3u8(\\?.*)?$", RegexOption.IGNORE_CASE).find(hlsUrl)
            ?: return null
        val base = match.groupValues[1]
        val query = match.groupValues[2]
        return "$base.ts$query"
    }

    /** Hôte sans schéma, port ni chemin. Tolère les URLs malformées. */
    fun host(url: String): String = try {
        // A URI with no host, such as a relative path, gives "" rather than null.
        URI(url).host.orEmpty()
    } catch (_: Throwable) {
        ""
    }
}
