/*
 * Runs one of three player operations under the view model's playback mutex. Case 0 starts
 * buffered playback for the stream id in the current UI state, case 1 does nothing, and any other
 * index stops the player and resets state to defaults.
 */
package app.player2

import android.util.Log
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

/**
 * Runs one of the player's actions while holding the playback mutex; [caseIndex] selects the action.
 */
class PlayerStopAction(
    private val viewModel: PlayerViewModel,
    private val caseIndex: Int
) {
    suspend fun run() {
        viewModel.playbackMutex.withLock {
            when (caseIndex) {
                0 -> viewModel.startBufferedPlayback(viewModel.uiState().currentStreamId(), true)
                1 -> Unit
                else -> {
                    // Player errors are logged and swallowed, so the timeshift stop and the state
                    // resets below still run.
                    try {
                        viewModel.exoPlayer.stop()
                        viewModel.exoPlayer.clearMediaItems()
                    } catch (e: Exception) {
                        Log.e("PlayerViewModel", "ExoPlayer op failed [stopAndReset]", e)
                    }
                    viewModel.stopTimeshift(preserveLiveState = false)
                    viewModel._uiState.update { PlayerUiState() }
                    viewModel._trackState.update { TrackState() }
                }
            }
        }
    }
}
