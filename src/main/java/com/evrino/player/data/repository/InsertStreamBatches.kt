/*
 * Inserts a batch in chunks of 500; on a first load every row gets the same nowAdded time,
 * otherwise rows go through the insert that preserves user state.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.StreamEntity

internal class InsertStreamBatches(
	private val batch: List<StreamEntity>,
	private val firstLoad: Boolean,
	private val repository: PlaylistRepository,
	private val playlistId: Long,
	private val nowAdded: Long,
) {
	suspend operator fun invoke() {
		batch.chunked(500).forEach { chunk ->
			if (firstLoad) {
				// copy leaves the passed-in entities unchanged; only the inserted copies carry the
				// new timestamp.
				repository.streamDao.insertStreams(
					chunk.map { it.copy(addedAt = nowAdded) },
				)
			} else {
				repository.streamDao.insertStreamsPreservingUserState(playlistId, chunk)
			}
		}
	}
}
