/*
 * Saves a playlist by id, then by URL, and returns its id. An existing row gets the new URL and
 * keeps its name unless that name is blank. Otherwise a new M3U row is inserted, active only if no
 * playlist was active.
 */
package app.playlist3

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.PlaylistType

class PlaylistUpsertTask(
    private val url: String,
    private val fallbackName: String,
    private val id: Long?,
    private val repo: PlaylistRepository,
){
    suspend fun run(): Long{
        val dao = repo.playlistDao
        var playlist = id?.let { dao.getPlaylistById(it) }

        if (playlist == null) playlist = dao.getPlaylistByUrl(url)

        if (playlist != null){
            val oldName = playlist.name
            val newName =
                if (oldName.isBlank()) fallbackName else oldName
            val updated = playlist.copy(name = newName, url = url)

            dao.updatePlaylist(updated)

            return playlist.id
        } else {
            val existing = dao.getActivePlaylist()
            val hadActive = existing != null
            // This runs only when nothing is active, just before the new row is inserted as the
            // active one.
            if (!hadActive) dao.deactivateAll()
            val newEntity = PlaylistEntity(name = fallbackName, type = PlaylistType.M3U, url = url, active = !hadActive)

            return dao.insertPlaylist(newEntity)
        }
    }
}
