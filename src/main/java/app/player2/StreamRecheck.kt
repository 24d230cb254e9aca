/*
 * Variant 0 waits briefly for playback to start, then replays the stream if it is still current
 * but not playable. Any other variant emits a play request for the stream onto the host's request
 * flow.
 */
package app.player2

import com.evrino.player.domain.model.Stream
import kotlinx.coroutines.withTimeoutOrNull

internal class StreamRecheck(
    private val variant: Int,
    private val host: PlayerViewModel,
    private val stream: Stream,
    private val force: Boolean,
) {

    suspend fun invoke(): Unit {
        when (variant) {
            0 -> {
                val repo = host.streamRepository
                // Wait up to 3 s before checking the stream again
                withTimeoutOrNull(3000L) { repo.awaitPlaybackStart() }
                // A timeout yields null rather than throwing, so this check still runs after a
                // failed wait.
                val currentId = host.uiState.value.currentStream?.id
                if (currentId == stream.id && !repo.isStreamPlayable(stream)) {
                    PlayerViewModel.playStreamWithDefaults(host, stream, force, 4)
                }
            }

            else -> host.playRequests.emit(PlayStreamRequest(stream, force))
        }
    }
}
