/*
 * Writes one batch in slices of 500 rows while keeping user state on existing streams;
 * DoSyncGroupFirstAction runs it inside a database transaction.
 */
package com.evrino.player.data.repository

import com.evrino.player.data.database.StreamEntity

internal class InsertStreamBatchTransaction(
	private val batch: List<StreamEntity>,
	private val repository: PlaylistRepository,
	private val playlistId: Long,
) {
	suspend operator fun invoke() {
		batch.chunked(500).forEach { subBatch ->
			repository.streamDao.insertStreamsPreservingUserState(playlistId, subBatch)
		}
	}
}
