/*
 * Stores a stream list in transactions of up to 1000 rows, each split further by
 * InsertStreamBatchTransaction, then repairs TV/radio misclassification for live or radio syncs.
 */
package com.evrino.player.data.repository

import androidx.room.withTransaction

import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType

import kotlinx.coroutines.yield

internal class DoSyncGroupFirstAction(
	private val entities: List<StreamEntity>,
	private val type: StreamType,
	private val repository: PlaylistRepository,
	private val playlistId: Long,
) {
	suspend operator fun invoke() {
		// Example: 2500 entities give transactions of 1000, 1000 and 500 rows; a failing batch
		// rolls back only itself, and earlier batches stay committed.
		for (batch in entities.chunked(1000)) {
			repository.database.withTransaction {
				InsertStreamBatchTransaction(batch, repository, playlistId).invoke()
			}
			// Let other coroutines run between transactions.
			yield()
		}
		// Correct TV/radio streams stored under the wrong type.
		if (type == StreamType.LIVE || type == StreamType.RADIO) {
			repository.fixMisclassifiedTvRadioStreams(playlistId)
		}
	}
}
