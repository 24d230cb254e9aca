/*
 * Plays a YouTube trailer and mirrors its state into three Compose states shared with the caller.
 * Once the player is ready, it loads the video from the start. The first PLAYING state latches
 * hasStarted to true, which then controls both the buffering flag and error reporting.
 */
package com.evrino.player.ui.screen.detail

import androidx.compose.runtime.MutableState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

internal class TrailerPlayerListener(
    private val youtubeKey: String,
    private val onDismiss: () -> Unit,
    private val hasStarted: MutableState<Boolean>,
    private val isBuffering: MutableState<Boolean>,
    private val loadError: MutableState<Boolean>,
) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.loadVideo(youtubeKey, 0f)
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        when (state) {
            PlayerConstants.PlayerState.PLAYING -> {
                hasStarted.value = true
                isBuffering.value = false
            }
            // Show the buffering indicator only until playback has started once
            PlayerConstants.PlayerState.BUFFERING,
            PlayerConstants.PlayerState.UNSTARTED,
            -> isBuffering.value = !hasStarted.value
            // When the trailer ends, it is closed through the caller's callback.
            PlayerConstants.PlayerState.ENDED -> onDismiss()
            else -> Unit
        }
    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
        // Errors after playback has begun leave loadError unchanged, so only failures before the
        // first PLAYING state are shown.
        if (!hasStarted.value) {
            loadError.value = true
        }
    }
}
