/*
 * Drives a YouTube player for one trailer. Once the player is ready it mutes and loads trailerKey
 * from 0 seconds, sets isTrailerReady on the playing state, and restarts the video when it ends.
 */
package com.evrino.player.ui.screen.detail

import androidx.compose.runtime.MutableState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

internal class TrailerListener(
    private val trailerKey: String,
    private val isTrailerReady: MutableState<Boolean>,
) : AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        youTubePlayer.mute()
        youTubePlayer.loadVideo(trailerKey, 0f)
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        // isTrailerReady is only ever set to true here and never reset to false.
        if (state == PlayerConstants.PlayerState.PLAYING) {
            isTrailerReady.value = true
        }
        // Loop the trailer from the start when it ends
        if (state == PlayerConstants.PlayerState.ENDED) {
            youTubePlayer.seekTo(0f)
            youTubePlayer.play()
        }
    }
}
