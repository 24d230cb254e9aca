/*
 * Deletes one playlist inside a Room transaction if it is still stored. In cleanup mode it then
 * also removes the current playlist, as long as at least one other playlist would remain.
 */
package app.playlist3

import androidx.room.withTransaction
import com.evrino.player.data.database.PlaylistEntity

class PlaylistCleanupAction(
    private val repository: PlaylistRepository,
    private val playlistId: Long,
    private val cleanupMode: Boolean,
    private val currentPlaylistId: Long
) {
    suspend operator fun invoke(): Unit {
        // The list is loaded once, before the deletion, and both later checks read this same
        // snapshot.
        val allPlaylists: List<PlaylistEntity> = repository.playlistDao.getAllPlaylistsSync()
        // Only delete when the playlist is still stored
        if (playlistId <= 0 || (allPlaylists != null && allPlaylists.isEmpty())) return
        if (!allPlaylists.any { it.id == playlistId }) return
        // PlaylistDeleteBlock's writes commit together; removePlaylist runs afterwards, outside
        // that transaction.
        repository.database.withTransaction { PlaylistDeleteBlock(repository, playlistId)() }
        // Remove the current playlist only if another playlist remains
        if (!cleanupMode || currentPlaylistId <= 0 || (allPlaylists != null && allPlaylists.isEmpty())) return
        // Both ids are excluded because the snapshot still contains playlistId. With {1,2,3},
        // playlistId 2 and current 1, playlist 3 remains and 1 is removed; with {1,2} nothing else
        // is left, so 1 stays.
        if (!allPlaylists.any { it.id != currentPlaylistId && it.id != playlistId }) return
        repository.removePlaylist(currentPlaylistId)
    }
}
