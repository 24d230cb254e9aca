/*
 * Adds a playlist as inactive unless a matching entry already exists, with the lookup chosen by
 * type. Xtream input is matched by host and user, then by user alone, then by a non-blank URL. A
 * match that lacks Xtream type, host or user is updated in place with the new Xtream details. M3U
 * input is matched by URL only. Each branch ends with a Log call, and the Int that call returns
 * becomes the function's result.
 */
package com.evrino.player.data.repository

import android.util.Log

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.PlaylistType

/**
 * Registers a playlist without activating it. Existing entries are kept; an existing
 * entry without complete Xtream data is upgraded to Xtream.
 */
internal suspend fun PlaylistRepository.registerPassive(
    playlistType: PlaylistType,
    xtreamHost: String,
    xtreamUser: String,
    url: String,
    name: String,
    xtreamPassword: String,
): Int {
    return when (playlistType) {
        PlaylistType.XTREAM -> {
            // Lookups run in order until one finds an entry; a blank URL skips the last lookup.
            val existing = playlistDao.getPlaylistByXtream(xtreamHost, xtreamUser)
                ?: playlistDao.getPlaylistByXtreamUser(xtreamUser)
                ?: url.takeIf { it.isNotBlank() }?.let { playlistDao.getPlaylistByUrl(it) }
            if (existing != null) {
                // An entry that is already Xtream with host and user set stays untouched, even if
                // its name or password differ.
                if (
                    existing.type != PlaylistType.XTREAM ||
                    existing.xtreamHost.isNullOrBlank() ||
                    existing.xtreamUser.isNullOrBlank()
                ) {
                    // Blank incoming name, URL and password keep the stored values, but host and
                    // user are always replaced with the given ones.
                    playlistDao.updatePlaylist(
                        existing.copy(
                            name = if (name.isBlank()) existing.name else name,
                            type = PlaylistType.XTREAM,
                            url = if (url.isBlank()) existing.url else url,
                            xtreamHost = xtreamHost,
                            xtreamUser = xtreamUser,
                            xtreamPassword = if (xtreamPassword.isBlank()) {
                                existing.xtreamPassword
                            } else {
                                xtreamPassword
                            },
                        ),
                    )
                    return Log.d("PlaylistRepository", "Passive registration upgraded to Xtream: $name")
                }
                // Returning here skips the insert below, so a found entry never gets a duplicate
                // row.
                return Log.d("PlaylistRepository", "Passive registration skipped (already exists): $name")
            }
            // Reached only when no lookup matched; isActive is false so this call never sets the
            // new entry active.
            playlistDao.insertPlaylist(
                PlaylistEntity(
                    name = name,
                    type = PlaylistType.XTREAM,
                    url = url,
                    xtreamHost = xtreamHost,
                    xtreamUser = xtreamUser,
                    xtreamPassword = xtreamPassword,
                    isActive = false,
                ),
            )
            Log.d("PlaylistRepository", "Passive registration (Xtream): $name @ $xtreamHost")
        }
        PlaylistType.M3U -> {
            // Unlike the Xtream branch, the URL is looked up even when it is blank.
            if (playlistDao.getPlaylistByUrl(url) != null) {
                return Log.d("PlaylistRepository", "Passive registration skipped (already exists): $name")
            }
            playlistDao.insertPlaylist(
                PlaylistEntity(
                    name = name,
                    type = PlaylistType.M3U,
                    url = url,
                    isActive = false,
                ),
            )
            Log.d("PlaylistRepository", "Passive registration (M3U): $name @ $url")
        }
        else -> Log.w("PlaylistRepository", "registerPlaylistPassive: unsupported type $playlistType")
    }
}
