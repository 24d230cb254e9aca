/*
 * Plays a URL through libvlc inside a Compose-hosted VLCVideoLayout. A shared LibVLC instance
 * comes from LibVlcProvider, and one MediaPlayer is kept for the life of the composition. Player
 * events are forwarded to the latest callbacks. The AndroidView loads the first URL, then reloads
 * only when the url differs from the last one loaded. Disposal stops, detaches and releases the
 * player.
 */
package com.evrino.player.ui.component.vlc

import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.util.VLCVideoLayout

/**
 * Player view backed by libvlc. Exposes the MediaPlayer so the screen can read
 * and switch audio/subtitle tracks.
 */
@Composable
fun VlcPlayerView(
    url: String,
    modifier: Modifier = Modifier,
    volume: Float = 1f,
    onPlaying: () -> Unit = {},
    onError: (String) -> Unit = {},
    onEnded: () -> Unit = {},
    onPlayerCreated: (MediaPlayer) -> Unit = {},
    onTracksChanged: () -> Unit = {},
    onReleased: () -> Unit = {},
) {
    val context = LocalContext.current
    // Remembered so the provider is asked only once per composition; a null result means no
    // playback.
    val libVLC = remember { LibVlcProvider.get(context) }

    if (libVLC == null) {
        // LibVLC could not be created: report it and render nothing.
        LaunchedEffect(Unit) { onError("VLC_UNAVAILABLE") }
        return
    }

    val mediaPlayer = remember { MediaPlayer(libVLC) }
    // Holds the last URL that loaded without throwing, so the update block can skip reloading an
    // unchanged url.
    val loadedUrl = remember { mutableStateOf<String?>(null) }

    // Apply volume whenever it changes (0..100 scale on libvlc).
    LaunchedEffect(volume) { mediaPlayer.volume = (volume * 100).toInt() }

    // The listener is registered only once, so these wrappers let it call the callbacks from the
    // latest recomposition without re-registering.
    val currentOnPlaying = rememberUpdatedState(onPlaying)
    val currentOnError = rememberUpdatedState(onError)
    val currentOnEnded = rememberUpdatedState(onEnded)
    val currentOnTracksChanged = rememberUpdatedState(onTracksChanged)
    val currentOnReleased = rememberUpdatedState(onReleased)

    DisposableEffect(Unit) {
        onPlayerCreated(mediaPlayer)
        val listener = MediaPlayer.EventListener { ev ->
            when (ev.type) {
                // Playing also signals a track change, so track lists are refreshed once playback
                // starts.
                MediaPlayer.Event.Playing -> { currentOnPlaying.value(); currentOnTracksChanged.value() }
                MediaPlayer.Event.EndReached ->     currentOnEnded.value()
                MediaPlayer.Event.EncounteredError -> currentOnError.value("VLC Playback Error")
                MediaPlayer.Event.ESAdded,
                MediaPlayer.Event.ESDeleted,
                MediaPlayer.Event.ESSelected -> currentOnTracksChanged.value()
            }
        }
        mediaPlayer.setEventListener(listener)
        // onReleased runs first, while the player is still valid; the listener is removed before
        // stop so stop-time events reach no callback.
        onDispose {
            currentOnReleased.value()
            mediaPlayer.setEventListener(null)
            mediaPlayer.stop()
            // Failures while detaching the video views are ignored.
            runCatching { mediaPlayer.detachViews() }
            mediaPlayer.release()
        }
    }

    AndroidView(
        modifier = modifier,
        factory = { ctx ->
            VLCVideoLayout(ctx).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                )
                keepScreenOn = true
                // The arguments pass no DisplayManager, enable subtitles and use a SurfaceView
                // rather than a TextureView.
                mediaPlayer.attachViews(this, null, true, false)
                loadMedia(libVLC, mediaPlayer, loadedUrl, onError, url)
            }
        },
        update = { if (loadedUrl.value != url) loadMedia(libVLC, mediaPlayer, loadedUrl, onError, url) },
    )
}

private fun loadMedia(
    libVLC: LibVLC,
    mediaPlayer: MediaPlayer,
    loadedUrl: androidx.compose.runtime.MutableState<String?>,
    onError: (String) -> Unit,
    target: String,
) {
    try {
        val media = Media(libVLC, Uri.parse(target))
        // Enables hardware decoding without forcing it.
        media.setHWDecoderEnabled(true, false)
        // Buffers 3000 ms of network input.
        media.addOption(":network-caching=3000")
        media.addOption(":clock-jitter=0")
        media.addOption(":clock-synchro=0")
        media.addOption(":no-audio-time-stretch")
        mediaPlayer.media = media
        // The player keeps its own reference, so releasing the local one frees nothing it still
        // uses.
        media.release()
        mediaPlayer.play()
        // Set only after play() returns, so a failed load leaves the old value and a later update
        // tries again.
        loadedUrl.value = target
    } catch (t: Throwable) {
        onError("VLC media error: ${t.message ?: t.javaClass.simpleName}")
    }
}
