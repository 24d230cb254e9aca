/*
 * Removes a playlist's streams, categories, programme guide rows and watchlist entries, then the
 * playlist row itself.
 */
package com.evrino.player.data.repository

import kotlinx.coroutines.CoroutineScope

internal class DeletePlaylistAction(
	private val repository: PlaylistRepository,
	private val id: Long,
	private val scope: CoroutineScope,
) {
	suspend operator fun invoke() {
		repository.streamDao.deleteStreamsByPlaylist(id)
		repository.streamDao.deleteCategoriesByPlaylist(id)
		repository.epgDao.deleteProgramsByPlaylist(id)
		// A failure while clearing the watchlist is swallowed, so the playlist row is still
		// deleted.
		runCatching { repository.watchlistDao.clearForPlaylist(id) }
		repository.playlistDao.deletePlaylist(id)
	}
}
