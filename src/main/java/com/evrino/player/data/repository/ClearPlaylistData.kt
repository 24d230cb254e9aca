/*
 * Deletes a playlist's streams, categories and EPG programs; this function does not remove the
 * playlist entry itself.
 */
package com.evrino.player.data.repository

internal suspend fun PlaylistRepository.clearPlaylistData(id: Long) {
    streamDao.deleteStreamsByPlaylist(id)
    streamDao.deleteCategoriesByPlaylist(id)
    epgDao.deleteProgramsByPlaylist(id)
}
