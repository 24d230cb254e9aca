/*
 * Writes a batch of stream entities for one profile through the given sync scope, then records
 * their URLs under the sync key.
 */
package app.playlist3

import com.evrino.player.data.database.EcritureFlux
import com.evrino.player.data.database.NettoyageSynchro
import com.evrino.player.data.database.StreamEntity

internal class StreamWriteSync(
    private val syncScope: c5.a_2,
    private val repository: PlaylistRepository,
    private val profileId: Long,
    private val entities: List<StreamEntity>,
    private val syncKey: String
) {
    suspend operator fun invoke() {
        val lignes = repository.dao.lignesAEcrire(profileId, entities)
        // Marking comes after the insert, so URLs are recorded only once insertion returns.
        EcritureFlux.inserer(syncScope, lignes)
        // Mark the written URLs under the sync key
        NettoyageSynchro.marquer(syncScope, syncKey, entities.map { it.url })
    }


}
