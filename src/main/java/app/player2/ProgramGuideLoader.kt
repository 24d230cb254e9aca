/*
 * Reads a time window of programs for a playlist as a one-shot flow, and starts a background
 * refresh of live streams.
 */
package app.player2

import app.playlist3.PlaylistRepository
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ProgramGuideLoader(private val repository: PlaylistRepository) {

    // Programs from two hours ago up to one day ahead
    fun loadGuideData(playlistId: String) = flow {
        // The window is computed when the flow is collected, not when loadGuideData is called, so
        // each collection uses the current clock.
        val nowMs = System.currentTimeMillis()
        emit(
            repository.getProgramsInRange(
                playlistId,
                nowMs - 2 * 3600_000L,
                nowMs + 24 * 3600_000L
            )
        )
    }

    fun refreshLiveStreams(playlistId: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try { repository.refreshStreams(StreamType.LIVE, playlistId) } catch (e: Throwable) {}
        }
    }
}
