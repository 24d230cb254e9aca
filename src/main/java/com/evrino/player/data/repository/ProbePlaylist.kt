/*
 * Checks whether a playlist source answers before it is used. Xtream playlists must return a
 * successful auth response from one of their reachable hosts, and HTTP M3U playlists must answer a
 * small ranged request. Other playlists pass unchecked, and any thrown error counts as failure.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.PlaylistType
import java.net.URLEncoder
import okhttp3.OkHttpClient
import okhttp3.Request

internal suspend fun PlaylistRepository.probePlaylist(p: PlaylistEntity, client: OkHttpClient): Boolean = try {
        checkPlaylist(p, client)
    } catch (_: Throwable) {
        false
    }

/**
 * Other types, and Xtream or M3U entries without a host or http URL, fall through to true.
 */
private suspend fun PlaylistRepository.checkPlaylist(p: PlaylistEntity, client: OkHttpClient): Boolean = when {
        p.type == PlaylistType.XTREAM && p.xtreamHost.isNotBlank() -> {
            val hosts = probeReachableHosts(p.xtreamHost.trimEnd('/'))
            if (hosts.isEmpty()) {
                false
            } else {
                // At most two hosts are tried, and any stops at the first one whose body matches
                // an auth value of 1.
                hosts.take(2).any { host ->
                    val url = "${host.trimEnd('/')}/player_api.php" +
                        "?username=${p.xtreamUser.enc()}&password=${p.xtreamPassword.enc()}"
                    client.newCall(Request.Builder().url(url).build()).execute().use { r ->
                        r.isSuccessful && Regex("\"auth\"\\s*:\\s*\"?1").containsMatchIn(r.body?.string().orEmpty())
                    }
                }
            }
        }

        // Requests only the first 1024 bytes, so a large playlist is not downloaded just to check
        // it.
        p.type == PlaylistType.M3U && p.url.startsWith("http", ignoreCase = true) ->
            client.newCall(Request.Builder().url(p.url).header("Range", "bytes=0-1023").build()).execute().use { it.isSuccessful }

        else -> true
    }

// URL-encodes a query parameter value.
private fun String.enc(): String = URLEncoder.encode(this, "UTF-8")
