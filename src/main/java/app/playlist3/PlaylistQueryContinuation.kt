/*
 * Runs one of several playlist queries or actions, chosen by an index. The return type changes
 * with the index: Boolean, a list of streams, a single stream or null, or Unit. Callers must cast
 * the result to match the index they passed.
 */
package app.playlist3

import com.evrino.player.data.database.PlaylistEntity
import app.settings.StreamUiHelpers

internal suspend fun PlaylistRepository.queryPlaylist(index: Int): Any? {
    return when (index) {
        0 -> {
            val allPlaylists = playlistDao.getAllPlaylistsSync()
            // Auto-activation needs exactly one playlist that is eligible and not named "Demo".
            // Any other non-empty list returns false and changes nothing.
            if (allPlaylists.size == 1
                && isEligible(allPlaylists[0])
                && allPlaylists[0].name != "Demo"
            ) {
                activatePlaylist(allPlaylists[0].id)
                return true
            } else if (allPlaylists.isNotEmpty()) {
                return false
            }
            // With no playlists at all, active flags and the active state are reset and the result
            // is true.
            playlistDao.deactivateAll()
            resetActiveState()
            true
        }
        1 -> {
            val activePlaylist = playlistDao.getActivePlaylist()
            if (activePlaylist == null) {
                // No active playlist gives an empty list, not null.
                emptyList<Any>()
            } else {
                val currentId = activePlaylist.id
                val visibleChannels = streamDao.getAllLiveChannelsVisibles(currentId)
                val streams = visibleChannels.map({ StreamUiHelpers.toStream(it) })
                streams
            }
        }
        2 -> {
            val activePlaylist = playlistDao.getActivePlaylist()
            if (activePlaylist == null) {
                null
            } else {
                val pid = activePlaylist.id
                val premier = streamDao.premierFilmHttp(pid)
                if (premier == null) {
                    null
                } else {
                    StreamUiHelpers.toStream(premier)
                }
            }
        }
        3 -> {
            val allPlaylists = playlistDao.getAllPlaylistsSync()
            // Activates the first eligible playlist in the order getAllPlaylistsSync returns them.
            val eligiblePlaylist = allPlaylists.firstOrNull({ it: PlaylistEntity -> this.isEligible(it) })
            if (eligiblePlaylist == null) {
                false
            } else {
                this.activatePlaylist(eligiblePlaylist.id)
                true
            }
        }
        else -> {
            // Waits two seconds, then reloads the streams; the result is Unit.
            kotlinx.coroutines.delay(2000L)
            this.reloadStreams()
            Unit
        }
    }
}
