/*
 * Holds one saved playlist source: an M3U URL by default, or Xtream host credentials, a MAC
 * address, an EPG link, and sync and expiry times.
 */
package com.evrino.player.data.database

import com.evrino.player.domain.model.PlaylistType

/**
 * Every field except name has a default, so a new M3U entry can be built from just a name and url.
 */
data class PlaylistEntity(
    val id: Long = 0,
    val name: String,
    val type: PlaylistType = PlaylistType.M3U,
    val url: String = "",
    val xtreamHost: String = "",
    val xtreamUser: String = "",
    val xtreamPassword: String = "",
    val macAddress: String = "",
    val epgUrl: String = "",
    val lastSync: Long = 0L,
    val isActive: Boolean = true,
    val expiresAt: Long = 0L
)
