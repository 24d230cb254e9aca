/*
 * Switches playback to the VLC path by stopping ExoPlayer and clearing its media items, then
 * marking the UI state as using VLC, loading and error-free.
 */
package com.evrino.player.ui.viewmodel

import android.util.Log

import kotlinx.coroutines.flow.update

internal class VlcFallbackStopAction(
    private val viewModel: PlayerViewModel
) {
    suspend operator fun invoke() {
        try {
            viewModel.exoPlayer.stop()
            viewModel.exoPlayer.clearMediaItems()
        } catch (e: Exception) {
            Log.e("PlayerViewModel", "ExoPlayer op failed [vlcFallbackStop]", e)
        }
        // Runs even when the ExoPlayer calls throw, because that exception is only logged.
        viewModel._uiState.update {
            it.copy(
                        useVlc = true,
                        isLoading = true,
                        error = null
            )
        }
    }
}
