/*
 * Immutable value holding one playlist's connection details, guide URL, access password, numeric
 * id and status text.
 */
package com.evrino.player.data.activation

/**
 * Every field has a default, so callers may omit any; unset strings are empty and plId is -1.
 */
data class InjectedPlaylist(
    val name: String         = "Playlist",
    val type: String         = "m3u",
    val xtreamHost: String   = "",
    val xtreamUser: String   = "",
    val xtreamPass: String   = "",
    val playlistUrl: String  = "",
    val epgUrl: String       = "",
    val accessPassword: String = "",
    val plId: Int      = -1,
    val status: String = ""
)
