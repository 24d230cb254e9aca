package com.evrino.player.data.repository

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamUserState

/**
 * Snapshot of the user state stored for the playlist's streams.
 */
internal suspend fun PlaylistRepository.snapshotUserStates(playlist: PlaylistEntity): List<StreamUserState> =
    streamDao.getUserStateSnapshot(playlist.id)
