package com.evrino.player.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Looping, muted (optional) YouTube background with a fade-in once playback starts.
 *
 * Implemented via [AbstractYouTubePlayerListener] to do two things:
 *   1. Auto-loop — when playback ends the video seeks back to 0 and plays
 *      again.
 *   2. Fade-in — the layer keeps an alpha of 0 until the first PLAYING state.
 *
 * The player view is registered as an observer of the current lifecycle owner.
 */
@Composable
fun YoutubeBackgroundPlayer(
    youtubeKey: String,
    modifier: Modifier = Modifier,
    mute: Boolean = true,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on youtubeKey, so a new key starts the fade again from 0.
    var isReady by remember(youtubeKey) { mutableStateOf(false) }
    // Stops at 0.92, not 1, so a little of the black backdrop always shows through. The fade takes
    // 2 seconds.
    val alpha by animateFloatAsState(
        targetValue = if (isReady) 0.92f else 0f,
        animationSpec = tween(2_000),
        label = "youtubeFade",
    )

    // The black shows while alpha is still 0, before the first PLAYING state.
    Box(
        modifier = modifier.background(Color.Black),
        contentAlignment = Alignment.TopStart,
    ) {
        // The factory runs once per view, so the listener keeps the youtubeKey and mute values it
        // captured then.
        key(youtubeKey) {
        AndroidView(
            factory = { context ->
                YouTubePlayerView(context).also { view ->
                    // Manual initialization: we provide our own listener
                    // and player options.
                    view.enableAutomaticInitialization = false
                    lifecycleOwner.lifecycle.addObserver(view)

                    val listener = object : AbstractYouTubePlayerListener() {
                        override fun onReady(youTubePlayer: YouTubePlayer) {
                            // Mute is applied before loadVideo, so playback never starts with
                            // sound when mute is true.
                            if (mute) youTubePlayer.mute() else youTubePlayer.unMute()
                            youTubePlayer.loadVideo(youtubeKey, 0f)
                        }

                        override fun onStateChange(
                            youTubePlayer: YouTubePlayer,
                            state: PlayerConstants.PlayerState,
                        ) {
                            // Start the fade-in once the video is actually playing.
                            if (state == PlayerConstants.PlayerState.PLAYING) isReady = true
                            // Loop: when the YouTube video ends, restart it.
                            if (state == PlayerConstants.PlayerState.ENDED) {
                                // ENDED does not restart by itself, so the player seeks to 0 and
                                // then plays.
                                youTubePlayer.seekTo(0f)
                                youTubePlayer.play()
                            }
                        }
                    }

                    val options = IFramePlayerOptions.Builder()
                        .controls(0)            // hide YouTube controls
                        .rel(0)                 // restrict related videos
                        .ivLoadPolicy(3)        // hide annotations
                        .build()

                    // Calling initialize by hand throws unless automatic initialization was
                    // switched off first, as done above.
                    view.initialize(listener, options)
                }
            },
            modifier = Modifier
                .fillMaxSize()
                // Slightly enlarged, faded by the animated alpha.
                .scale(1.15f)
                .alpha(alpha),
            onRelease = { view ->
                lifecycleOwner.lifecycle.removeObserver(view)
                view.release()
            },
        )
        }
    }
}
