/*
 * Builds the rows to write for a playlist's channels through the stream DAO, then hands them to
 * EcritureFlux together with Room's writable database.
 */
package app.playlist3

import com.evrino.player.data.database.EcritureFlux

class StreamWriteAction(
    private val repository: PlaylistRepository,
    private val playlistId: Long,
    private val channelRows: List<Any?>
) {
    suspend operator fun invoke(): Unit {
        EcritureFlux.inserer(repository.database.openHelper.writableDatabase, repository.streamDao.lignesAEcrire(playlistId, channelRows))
    }
}
