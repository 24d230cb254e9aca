/*
 * Writes saved user state (favorite, watch position and duration, last watched, added date) back
 * onto one playlist's streams, passing each entry's URL with the playlist id.
 */
package com.evrino.player.data.repository

import androidx.room.withTransaction
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamUserState

/**
 * Restaure favoris / progression / historique précédemment sauvegardés dans une
 * transaction.
 */
internal suspend fun PlaylistRepository.restorePreservedState(
    preservedState: List<StreamUserState>,
    playlist: PlaylistEntity,
) {
    // One transaction makes the restore all-or-nothing: an exception rolls back every row already
    // written.
    database.withTransaction {
        preservedState.forEach { s ->
            streamDao.restoreUserState(
                playlistId = playlist.id,
                url = s.url,
                isFavorite = s.isFavorite,
                watchPosition = s.watchPosition,
                watchDuration = s.watchDuration,
                lastWatched = s.lastWatched,
                addedAt = s.addedAt,
            )
        }
    }
}
