/*
 * Loads source into the account cache with NettoyageSynchro.ouvrir, then returns what enBase
 * yields for that cache and playlistId.
 */
package app.playlist3

import app.account.PlaylistAccount
import com.evrino.player.data.database.NettoyageSynchro

class SynchroBaseRunner(
    private val cache: PlaylistAccount,
    private val source: String,
    private val playlistId: Long,
){
    suspend fun run(): Long{
        val synchro = NettoyageSynchro
        synchro.ouvrir(cache, source)

        return synchro.enBase(cache, playlistId)
    }
}
