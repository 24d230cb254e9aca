package app.vlc

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.videolan.libvlc.MediaPlayer

/**
 * libVLC's native part cannot load under Robolectric, and LibVLC.loadLibraries calls System.exit(1)
 * when it fails, so the VLC job runs here up to the creation of LibVLC: the event routing only.
 */
@RunWith(RobolectricTestRunner::class)
class VlcFallbackTest {
    private class Event(type: Int) : MediaPlayer.Event(type)

    @Test fun vlcEventsReachTheirCallbacks() {
        val calls = mutableListOf<String>()
        val listener = PlayerEventListener({ calls += "playing" }, { calls += "tracks" }, { calls += "ended" }, { calls += "error:$it" })
        listOf(MediaPlayer.Event.Playing, MediaPlayer.Event.ESAdded, MediaPlayer.Event.ESSelected,
            MediaPlayer.Event.EndReached, MediaPlayer.Event.EncounteredError, MediaPlayer.Event.Buffering)
            .forEach { listener.onEvent(Event(it)) }
        assertEquals(listOf("playing", "tracks", "tracks", "tracks", "ended", "error:VLC Playback Error"), calls)
    }
}
