/*
 * Saves series episodes as streams of the given playlist; only the playlist's id reaches the DAO.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity

suspend fun PlaylistRepository.insertSeriesEpisodes(activePlaylist: PlaylistEntity, episodes: List<StreamEntity>) {
    streamDao.insertStreamsPreservingUserState(activePlaylist.id, episodes)
}
