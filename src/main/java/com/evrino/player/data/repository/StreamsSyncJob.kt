/*
 * Refreshes one playlist's categories for a single stream type, then stores the current time under
 * that playlist-and-type sync key.
 */
package com.evrino.player.data.repository

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.StreamType

/** Refreshes the categories of one stream type and records the time of the sync; failures are only logged. */
internal class StreamsSyncJob(
    private val repository: PlaylistRepository,
    private val active: PlaylistEntity,
    private val type: StreamType,
    private val playlistId: Long
) {
    suspend fun run() {
        runCatching {
            repository.syncCategoriesFromNetwork(active, type, playlistId)
            // Reached only after the sync returns normally, so a failed refresh keeps the previous
            // timestamp.
            repository.settingsDataStore.saveLastSync(
                repository.syncKey(playlistId, type.name),
                System.currentTimeMillis()
            )
        }.onFailure { error ->
            if (error is CancellationException) throw error
            // Cancellation is rethrown first so runCatching cannot swallow it.
            Log.w("PlaylistRepository", "Background category refresh failed for $type", error)
        }
    }
}
