/*
 * Saves a stream's playback position and duration through the stream DAO, stamped with the current
 * time. Any Exception is logged and swallowed, so a failed save never reaches the caller.
 */
package app.player2

import android.util.Log
import com.evrino.player.domain.model.Stream

class SaveWatchProgressJob(
    private val viewModel: PlayerViewModel,
    private val stream: Stream,
    private val position: Long,
    private val duration: Long
) {
    suspend fun run() {
        try {
            viewModel.streamRepository.streamDao.updateWatchProgress(
                this.stream.id,
                this.position,
                this.duration,
                System.currentTimeMillis()
            )
        } catch (e: Exception) {
            Log.w("PlayerViewModel", "Final progress save failed", e)
        }
    }
}
