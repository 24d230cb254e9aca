/*
 * Writes a batch of streams for one playlist through EcritureFlux, then passes every source URL to
 * NettoyageSynchro for the same session. In replace mode all streams are written, each with an
 * addedAt value. In the other mode streamDao.lignesAEcrire picks the rows.
 */
package app.playlist3

import com.evrino.player.data.database.EcritureFlux
import com.evrino.player.data.database.NettoyageSynchro
import com.evrino.player.data.database.StreamEntity

internal suspend fun PlaylistRepository.writeStreams(replaceExisting: Boolean, streams: List<StreamEntity>, playlistId: Long, session: PlaylistAccount, playlistUrl: String, timestamp: Long) {
    val ecrireReplace = replaceExisting
    val ecritureStreams = streams
    val ecriturePlaylist = playlistId
    val ecritureSession = session
    val ecritureUrl = playlistUrl
    val ecritureIdSession = timestamp
    
    val rangerStreams = if (ecrireReplace) {
        ecritureStreams.map { s: StreamEntity ->
            val addedAt = if (s.addedAt > 0L) s.addedAt else ecritureIdSession
            s.copy(addedAt = addedAt)
        }
    } else {
        streamDao.lignesAEcrire(ecriturePlaylist, ecritureStreams)
    }
    
    EcritureFlux.inserer(ecritureSession, rangerStreams)
    // URLs come from the full input list, not from the filtered rows.
    NettoyageSynchro.marquer(ecritureSession, ecritureUrl, ArrayList(ecritureStreams.map { it.url }))
}
