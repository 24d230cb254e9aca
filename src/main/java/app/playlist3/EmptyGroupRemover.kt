/*
 * Removes a playlist's stream group once no streams of the given type remain in it. The count and
 * the removal happen together under the repository's group mutex. The entry under key in
 * pendingRemovals is cleared whether the removal succeeds or fails.
 */
package app.playlist3

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class EmptyGroupRemover(
    private val repository: PlaylistRepository,
    private val key: String,
    private val playlistId: Long,
    private val streamType: StreamType,
    private val groupName: String,
    private val playlist: PlaylistEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            repository.groupMutex.withLock {
                val count = repository.streamDao.countByTypeAndGroup(playlistId, streamType.name, groupName)
                // Any count above zero means the group still holds streams, so it is kept.
                if (count == 0) {
                    // A failed removal is ignored; the lock and the pending entry are released either way.
                    runCatching {
                        repository.removeGroup(streamType, playlist, groupName, playlistId)
                    }
                }
            }
        } finally {
            repository.pendingRemovals.remove(key)
        }
    }
}
