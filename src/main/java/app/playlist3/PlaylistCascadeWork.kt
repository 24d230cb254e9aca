/*
 * Runs one of two database jobs for a playlist, chosen by kind. Kind 1 deletes the playlist
 * together with its streams, categories, programs and watchlist entries. Any other kind replaces
 * the playlist's categories with the list in payload.
 */
package app.playlist3

import com.evrino.player.data.database.CategoryEntity

class PlaylistCascadeWork(
    private val kind: Int,
    private val repo: PlaylistRepository,
    private val playlistId: Long,
    private val payload: Any?,
){
    suspend fun run(){
        when(kind){
            0 -> {
                val streamDao = repo.streamDao
                // Old categories are deleted first so the stored set matches payload exactly.
                // Payload must be a List<CategoryEntity>, or the cast throws after the delete.
                streamDao.deleteCategoriesByPlaylist(playlistId)

                @Suppress("UNCHECKED_CAST")
                streamDao.insertCategories(payload as List<CategoryEntity>)
            }
            1 -> {
                val streamDao = repo.streamDao
                val epgDao = repo.epgDao
                val watchlistDao = repo.watchlistDao
                val playlistDao = repo.playlistDao
                // Every row tied to the id is removed before the playlist row itself.
                streamDao.deleteStreamsByPlaylist(playlistId)
                streamDao.deleteCategoriesByPlaylist(playlistId)
                epgDao.deleteProgramsByPlaylist(playlistId)
                // A failing watchlist cleanup does not stop the playlist from being deleted
                runCatching { watchlistDao.clearForPlaylist(playlistId) }
                playlistDao.deletePlaylist(playlistId)
            }
            else -> {
                val streamDao = repo.streamDao
                streamDao.deleteCategoriesByPlaylist(playlistId)

                @Suppress("UNCHECKED_CAST")
                streamDao.insertCategories(payload as List<CategoryEntity>)
            }
        }
    }
}
