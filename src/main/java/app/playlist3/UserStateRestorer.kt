/*
 * Writes saved per-stream user state back through the DAO for one profile, matching each entry by
 * URL.
 */
package app.playlist3

import com.evrino.player.data.database.StreamUserState
import kotlin.jvm.internal.Ref

internal class UserStateRestorer(
    private val states: Ref.ObjectRef<out Iterable<StreamUserState>>,
    private val repository: PlaylistRepository,
    private val profileId: Long
) {
    suspend operator fun invoke() {
        // The Ref is read when this is invoked, so the loop walks whatever collection it holds
        // then. An empty collection writes nothing.
        for (state in states.element) {
            repository.dao.restoreUserState(
                profileId = profileId,
                url = state.url,
                isFavorite = state.isFavorite,
                watchPosition = state.watchPosition,
                watchDuration = state.watchDuration,
                lastWatched = state.lastWatched,
                addedAt = state.addedAt
            )
        }
    }
}
