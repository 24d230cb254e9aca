/*
 * Checks whether an InjectedPlaylist has a source, and fills any blank Xtream fields from
 * credentials found in its playlist URL.
 */
@file:JvmName("ActivationStateKt")

package com.evrino.player.data.activation

import com.evrino.player.utils.IptvUrlSupport

fun InjectedPlaylist.hasInjectSource(): Boolean =
    xtreamHost.isNotBlank() || playlistUrl.isNotBlank()

fun InjectedPlaylist.withResolvedPanelFields(): InjectedPlaylist {
    val creds = IptvUrlSupport.extractXtreamCredentials(playlistUrl)
    val host = xtreamHost.ifBlank { creds?.first ?: "" }
    val user = xtreamUser.ifBlank { creds?.second ?: "" }
    val pass = xtreamPass.ifBlank { creds?.third ?: "" }
    // A URL that yields credentials gives "xtream", and a URL without them gives "m3u"; the stored
    // type is kept only when there is no URL and the host, user and password are not all filled.
    val resolvedType = when {
        host.isNotBlank() && user.isNotBlank() && pass.isNotBlank() -> "xtream"
        creds != null -> "xtream"
        playlistUrl.isNotBlank() -> "m3u"
        type.isNotBlank() -> type
        else -> "xtream"
    }
    return copy(type = resolvedType, xtreamHost = host, xtreamUser = user, xtreamPass = pass)
}
