/*
 * Runs the repository's stream availability check on the IO dispatcher, one caller per mutex at a
 * time, returning thrown exceptions as a failed Result.
 */
package app.playlist3

import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun streamAvailability(mutex: Mutex, repository: PlaylistRepository, streamType: StreamType, enabled: Boolean): Result<Boolean> {
    // The lock stays held through the whole IO check, so concurrent callers sharing this mutex
    // wait until it finishes.
    return mutex.withLock {
        runCatching {
            withContext(Dispatchers.IO) {
                checkStreamAvailability(repository, enabled, streamType)
            }
        }
    }
}
