/*
 * Writes saved per-stream user state (favorite, watch progress, added time) back onto a playlist's
 * streams, keyed by playlist id and URL, with one DAO call per entry.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.StreamUserState
import kotlin.jvm.internal.Ref

suspend fun restoreUserStates(preservedState: Ref.ObjectRef<List<StreamUserState>>, repository: PlaylistRepository, playlistId: Long) {
    // An empty preserved list makes no DAO calls.
    for (state in preservedState.element) {
        repository.streamDao.restoreUserState(
            playlistId = playlistId,
            url = state.url,
            isFavorite = state.isFavorite,
            watchPosition = state.watchPosition,
            watchDuration = state.watchDuration,
            lastWatched = state.lastWatched,
            addedAt = state.addedAt
        )
    }
}
