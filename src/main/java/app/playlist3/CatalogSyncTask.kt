/*
 * Checks whether one stream type's catalog must be synced for the active playlist and syncs it if
 * so. A missing or non-Xtream playlist, or a fresh cache, sets that type's progress to 1.0 and
 * returns true without syncing. Otherwise the result is true only when the repository sync returns
 * a positive value, and false when it fails.
 */
package app.playlist3

import android.util.Log
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first

class CatalogSyncTask(
    private val streamType: StreamType,
    private val repo: PlaylistRepository,
    private val force: Boolean,
){
    suspend fun run(): Boolean{
        val state = repo.syncProgress
        var type = streamType

        // Radio uses the live catalog, so the count, sync key and progress below all use LIVE.
        if (type == StreamType.RADIO) type = StreamType.LIVE

        val playlist = repo.playlistDao.getActivePlaylist()

        if (playlist == null || playlist.type != PlaylistType.XTREAM) {
            state.changeType(type, 1.0f)

            return true
        }

        if (!force){
            val count = repo.streamDao.countByType(playlist.id, type.name)
            val lastSync = repo.settingsStore.newTypeStore(PlaylistRepository.fullSyncKey(playlist.id, "full_" + type.name)).first()
            // The cache is fresh when rows exist and the stored full-sync time is less than
            // repo.timeout milliseconds old.
            val enCache = count > 0 && System.currentTimeMillis() - lastSync < repo.timeout

            if (enCache){
                val synced: MutableSet<String> = repo.recentlySynced

                // Each entry has the form id:TYPE, for example 5:LIVE.
                synced.add(playlist.id.toString() + ":" + type.name)
                state.changeType(type, 1.0f)

                return true
            }
        }

        try{
            val result = repo.runSyncFor(playlist, type)

            return result > 0
        } catch (th: Throwable) {
            // Cancellation is rethrown so the caller's coroutine still stops, while any other
            // error becomes false.
            if (th is CancellationException) throw th
            Log.w("PlaylistRepository", "Synchro catalogue " + type + " échouée", th)

            return false
        }
    }
}
