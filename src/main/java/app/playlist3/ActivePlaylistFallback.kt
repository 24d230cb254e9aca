/*
 * Runs a ZipMapper for this playlist inside a database transaction. If the playlist was active
 * beforehand, it then activates the first remaining playlist.
 */
package app.playlist3

import android.util.Log
import app.core2.IconSet

class ActivePlaylistFallback(
    private val repository: PlaylistRepository,
    private val playlistId: Long
) {

    suspend fun run(scope: CoroutineScope2) {
        val dao = repository.playlistDao
        val playlist = dao.getPlaylistById(playlistId)
        val wasActive = playlist?.isActive == true

        IconSet.runInTransaction(repository.database, ZipMapper(repository, playlistId, scope, null, 1))

        if (!wasActive) return

        // If no playlists are left, nothing is activated.
        val fallback = dao.getAllPlaylistsSync().firstOrNull() ?: return
        dao.deactivateAll()
        dao.setActive(fallback.id)
        Log.i("PlaylistRepository", "Playlist active supprimée → bascule sur « ${fallback.name} »")
    }
}
