package com.evrino.player.data.repository

import android.util.Log
import androidx.room.withTransaction
import com.evrino.player.data.database.AppDatabase
import com.evrino.player.data.database.PlaylistDao
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.network.XtreamApiWrapper
import com.evrino.player.domain.model.PlaylistType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

@Singleton
class PlaylistRepository @Inject constructor(
    private val database: AppDatabase,
    private val playlistDao: PlaylistDao,
    private val xtreamApiWrapper: XtreamApiWrapper
) {
    companion object {
        private const val TAG = "PlaylistRepository"
        private const val CHUNK_SIZE = 1000
    }

    // Inserts the streams in transactional chunks and emits progress between the two bounds after each chunk.
    private suspend fun FlowCollector<LoadingStatus>.insertInChunks(
        playlistId: Long,
        items: List<StreamEntity>,
        startProgress: Float,
        endProgress: Float,
        label: String
    ) {
        val totalItems = items.size
        // An empty list still reports endProgress, so the caller's progress reaches this step's
        // bound.
        if (totalItems == 0) {
            emit(LoadingStatus.Progress(endProgress, label))
            return
        }

        val chunks = items.chunked(CHUNK_SIZE)
        chunks.forEachIndexed { index, chunk ->
            database.withTransaction {
                playlistDao.insertStreams(chunk)
            }
            // The last chunk may be partial, so this overshoots and is clamped below. With 2500
            // items the third chunk gives 3000, so progress ends exactly at endProgress and the
            // label shows 2500/2500.
            val itemsProcessed = (index + 1) * CHUNK_SIZE
            val chunkProgress = startProgress + (endProgress - startProgress) * (itemsProcessed.toFloat() / totalItems).coerceAtMost(1.0f)
            emit(LoadingStatus.Progress(chunkProgress, "$label (${itemsProcessed.coerceAtMost(totalItems)}/$totalItems)"))
        }
    }

    suspend fun refreshPlaylistExpiry(playlist: PlaylistEntity) {
        if (playlist.type != PlaylistType.XTREAM) return
        // The account can only be queried with a host and a user name.
        if (playlist.xtreamHost.isBlank() || playlist.xtreamUser.isBlank()) return
        // Any failure is only logged. Callers never see an exception from this refresh.
        try {
            val api = xtreamApiWrapper.createApi(playlist.xtreamHost)
            val account = withContext(Dispatchers.IO) {
                api.getAccountInfo(playlist.xtreamUser, playlist.xtreamPass)
            }
            // exp_date is in seconds; stored expiry is in milliseconds
            val exp = account.user_info?.exp_date
                ?.trim()
                ?.toLongOrNull()
                ?.takeIf { it > 0L }
                ?.times(1000L)
                ?: 0L
            // A missing, blank, unparsable or non-positive exp_date becomes 0 and leaves the
            // stored expiry untouched. Equal values skip the write.
            if (exp > 0L && exp != playlist.expiresAt) {
                playlistDao.updatePlaylist(playlist.copy(expiresAt = exp))
                Log.d(TAG, "Expiry refreshed for '${playlist.name}' \u2192 $exp")
            }
        } catch (e: Exception) {
            Log.w(TAG, "refreshPlaylistExpiry failed: ${e.message}")
        }
    }

}
