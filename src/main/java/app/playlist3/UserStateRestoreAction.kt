/*
 * Writes saved per-stream user state back into a playlist's streams: favorite flag, watch position
 * and duration, last-watched and added times. Entries are matched by URL, with one DAO call per
 * entry, in list order.
 */
package app.playlist3

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamUserState

class UserStateRestoreAction(
    private val userStates: List<StreamUserState>,
    private val repository: PlaylistRepository,
    private val playlistEntity: PlaylistEntity
) {
    suspend operator fun invoke(): Unit {
        val iterator: Iterator<StreamUserState> = userStates.iterator()
        while (iterator.hasNext()) {
            val state: StreamUserState = iterator.next()
            // Every call targets playlistEntity.id, so all states go into that one playlist; an
            // empty list makes no calls.
            repository.streamDao.restoreUserState(playlistEntity.id, state.url, state.isFavorite, state.watchPosition, state.watchDuration, state.lastWatched, state.addedAt)
        }
    }
}
