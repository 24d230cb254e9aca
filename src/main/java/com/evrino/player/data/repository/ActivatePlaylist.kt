/*
 * Marks the given playlist active after first deactivating all playlists through the DAO.
 */
package com.evrino.player.data.repository

internal suspend fun PlaylistRepository.activatePlaylist(id: Long) {
    playlistDao.deactivateAll()
    playlistDao.setActive(id)
}
