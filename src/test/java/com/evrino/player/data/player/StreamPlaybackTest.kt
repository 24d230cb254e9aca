/*
 * Plays a small HLS stream from a local MediaStandIn server through the app's ExoPlayer and
 * PlayerViewModel under Robolectric. The server offers one audio rendition of three 2 s ADTS
 * segments and one French WebVTT rendition of two 3 s segments, all built in memory by adts and
 * vtt. runUntil advances the main looper in small steps until a condition holds, because the
 * player posts its work there. One test drives tracks, subtitles, seeking and speed through the
 * view model. The other checks that a missing playlist ends in a player error that
 * PlaybackDiagnostics counts.
 */
package com.evrino.player.data.player

import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.di.ActivityRetainedCImpl
import app.di.SingletonCImpl
import app.di.ViewModelCImpl
import com.evrino.player.RSTVApp
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.viewmodel.PlayerViewModel
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.media.MediaStandIn
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StreamPlaybackTest {
    private val component = ApplicationProvider.getApplicationContext<RSTVApp>().generatedComponent() as SingletonCImpl
    /**
     * Set fresh in setUp and closed in tearDown for each test.
     */
    private lateinit var server: MediaStandIn
    private lateinit var player: ExoPlayer
    private lateinit var diagnostics: PlaybackDiagnostics

    /**
     * A packed-audio HLS segment: the ID3 PRIV timestamp HLS asks for (90 kHz), then ADTS frames of
     * AAC-LC, 44.1 kHz stereo (1024 samples each), with silent payloads.
     */
    private fun adts(frames: Int, startSec: Int): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        // The PRIV owner identifier is followed by a terminating zero byte.
        val owner = "com.apple.streaming.transportStreamTimestamp".toByteArray() + 0
        // The timestamp is startSec in 90 kHz ticks, written as eight big-endian bytes; for
        // example, 2 s gives 180000.
        val frame = owner + java.nio.ByteBuffer.allocate(8).putLong(startSec * 90_000L).array()
        // ID3 sizes are syncsafe: each byte carries 7 bits and keeps its high bit clear.
        fun syncsafe(n: Int) = byteArrayOf((n shr 21 and 0x7F).toByte(), (n shr 14 and 0x7F).toByte(),
            (n shr 7 and 0x7F).toByte(), (n and 0x7F).toByte())
        // The tag size counts the PRIV frame's 10-byte header plus its data.
        out.write("ID3".toByteArray() + byteArrayOf(4, 0, 0) + syncsafe(10 + frame.size))
        out.write("PRIV".toByteArray() + syncsafe(frame.size) + byteArrayOf(0, 0) + frame)
        repeat(frames) {
            // Each frame is 7 header bytes followed by 8 zero payload bytes, 15 bytes in all.
            val len = 7 + 8
            // The 13-bit frame length is split across three header bytes, filled from len by the
            // shifts below.
            out.write(byteArrayOf(0xFF.toByte(), 0xF1.toByte(), (0x40 or (4 shl 2)).toByte(),
                (0x80 or (len shr 11)).toByte(), ((len shr 3) and 0xFF).toByte(),
                (((len and 7) shl 5) or 0x1F).toByte(), 0xFC.toByte()))
            out.write(ByteArray(8))
        }
        return out.toByteArray()
    }

    private fun vtt(from: Int, text: String) =
        "WEBVTT\n\n00:00:0$from.000 --> 00:00:0${from + 1}.500\n$text\n".toByteArray()

    @Before fun setUp() {
        server = MediaStandIn(listOf(
            MediaStandIn.Rendition("audio", "aac", listOf(adts(86, 0) to 2.0, adts(86, 2) to 2.0, adts(86, 4) to 2.0)),
            MediaStandIn.Rendition("subs_fr", "vtt", listOf(vtt(0, "Bonjour") to 3.0, vtt(3, "Au revoir") to 3.0),
                subtitlesLanguage = "fr"),
        )).start()
        // The player as the program builds it (app/di SwitchProvider id 40): the player module's
        // setup over StreamOptimizer, with the diagnostics (id 42) attached and subtitles off.
        player = component.exoPlayer.get()
        diagnostics = component.playbackDiagnostics.get()
    }

    @After fun tearDown() {
        player.release()
        server.close()
    }

    private fun runUntil(what: String, condition: () -> Boolean) {
        // Each wait has a 60 s budget. The failure message dumps the player state to show where it
        // stalled.
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60)
        while (!condition()) {
            check(System.nanoTime() < deadline) { "timed out waiting for $what (state ${player.playbackState}, pos ${player.currentPosition}, buf ${player.bufferedPosition}, loading ${player.isLoading}, tracks ${player.currentTracks.groups.map { "${it.type}:${it.isSelected}:${it.isSupported}" }}, error ${player.playerError})" }
            // Runs main-looper tasks due within 10 ms of looper time. The short sleep lets the
            // loader threads make progress between steps.
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(2)
        }
    }

    @Test fun hlsStreamIsPreparedAndPlayedWithTracksSubtitlesSeekAndSpeed() {
        // The player screen's view model as app/di builds it (SwitchingProvider case 10, whatever the field is named).
        val vm = ViewModelCImpl(component, ActivityRetainedCImpl(component), SavedStateHandle())
            .playerViewModelProvider.get() as PlayerViewModel
        assertTrue(vm.player === player)
        vm.play(Stream(id = 7, name = "Film", url = "${server.baseUrl}/master.m3u8", type = StreamType.VOD))
        // Waits until the player is ready and the subtitle track has reached the view model's
        // state.
        runUntil("ready") { player.playbackState == Player.STATE_READY && vm.playerState.value.subtitleTracks.isNotEmpty() }

        assertTrue(player.currentTracks.groups.any { it.type == C.TRACK_TYPE_AUDIO })
        assertEquals("fr", vm.playerState.value.subtitleTracks.single().language)
        // Subtitles are off until the user turns them on.
        assertEquals(-1, vm.playerState.value.selectedSubtitleIndex)
        // Index 0 is the only subtitle track, the French one.
        vm.selectSubtitleTrack(0)
        runUntil("subtitles selected") { player.currentTracks.groups.any { it.type == C.TRACK_TYPE_TEXT && it.isSelected } }

        vm.seekTo(4_000)
        // Seeks snap to the segment start (CLOSEST_SYNC), here 4 s.
        runUntil("seek done") { player.playbackState == Player.STATE_READY && player.currentPosition >= 4_000 }
        vm.setPlaybackSpeed(1.5f)
        runUntil("speed applied") { player.playbackParameters.speed == 1.5f }
        // Cancelling the view model's scope stops its coroutines before the final checks and
        // teardown.
        vm.viewModelScope.cancel()
        // Three 2 s audio segments give a duration of 6000 ms.
        assertEquals(6_000L, player.duration)
        // The master and both media playlists were fetched, along with an audio segment past the
        // seek point.
        assertTrue(server.requests.containsAll(listOf("/master.m3u8", "/audio.m3u8", "/subs_fr.m3u8", "/audio/2.aac")))
        // The diagnostics saw no failed load and no player error.
        assertEquals(0, diagnostics.stats.value.loadErrorCount + diagnostics.stats.value.playerErrors)
    }

    @Test fun aMissingStreamEndsInAPlayerErrorThatTheDiagnosticsCount() {
        // Skips the view model and points the player straight at a playlist the server does not
        // serve.
        player.setMediaItem(MediaItem.fromUri("${server.baseUrl}/absent.m3u8"))
        player.prepare()
        runUntil("error") { player.playerError != null }
        // Reads the diagnostics snapshot once the error has been reported.
        val stats = diagnostics.stats.value
        // Under the player module's retry policy the playlist is loaded 8 times before the error.
        assertEquals(8, stats.loadErrorCount)
        assertEquals(1, stats.playerErrors)
        assertTrue(stats.lastPlayerError!!.startsWith("ERROR_CODE_IO_BAD_HTTP_STATUS"))
        assertTrue(stats.verdict.startsWith("SERVEUR"))
    }
}
