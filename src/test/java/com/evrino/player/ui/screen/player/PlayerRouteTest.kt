/*
 * Hosts a NavHost with the player route inside MainActivity, fills the program's database with
 * playlist 1 and streams served by MediaStandIn, and drives the route by remote keys and clicks.
 * It reads the shared PlayerViewModel and its ExoPlayer to check the results. open() builds the
 * host once, then sets selected and navigates for every stream, so a later stream replaces the
 * current one in the same view model. until() advances the main looper clock in small steps,
 * because playback moves only with it. film() serves an HLS audio film made from segment()'s
 * silent frames, and stop() resets and releases the player after each test.
 */
package com.evrino.player.ui.screen.player

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.Player
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import com.evrino.player.MainActivity
import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.navigation.PlayerDestination
import com.evrino.player.ui.navigation.Routes
import com.evrino.player.ui.screen.closeHosted
import com.evrino.player.ui.screen.hostInMainActivity
import com.evrino.player.ui.screen.programDatabase
import com.evrino.player.ui.viewmodel.PlayerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import stubs.media.MediaStandIn

/** The player route as AppRoot registers it, on streams the program loaded from its database. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PlayerRouteTest {
    /**
     * An empty rule: the host comes from hostInMainActivity on the first open().
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var nav: NavHostController
    private lateinit var vm: PlayerViewModel
    private lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * The stream the player route opens, set just before each navigation.
     */
    private val selected = mutableStateOf<Stream?>(null)

    /** 2 s of silent AAC (ADTS, 44.1 kHz stereo) behind the ID3 timestamp an HLS packed-audio segment starts with. */
    private fun segment(startSec: Int): ByteArray {
        // The owner name followed by a zero byte: 44 characters plus 1, 45 bytes.
        val owner = "com.apple.streaming.transportStreamTimestamp".toByteArray() + 0
        // The start time is appended as an 8-byte big-endian long of startSec × 90 000, so
        // segment(2) writes 180 000; priv is 53 bytes.
        val priv = owner + java.nio.ByteBuffer.allocate(8).putLong(startSec * 90_000L).array()
        // The frame's size adds its 10-byte frame header: 10 + 53 = 63.
        val size = 10 + priv.size
        // Both sizes are split into a high part above 7 bits and the low 7 bits, in the last two
        // size bytes; for 63 these are 0 and 63, and only sizes below 16 384 fit in two bytes.
        val id3 = "ID3".toByteArray() + byteArrayOf(4, 0, 0, 0, 0, (size shr 7).toByte(), (size and 0x7F).toByte()) +
            "PRIV".toByteArray() + byteArrayOf(0, 0, (priv.size shr 7).toByte(), (priv.size and 0x7F).toByte(), 0, 0) + priv
        // Each frame is 7 header bytes followed by 8 zero bytes, 15 bytes in all.
        val frame = byteArrayOf(0xFF.toByte(), 0xF1.toByte(), 0x50, 0x80.toByte(), 0x01, 0xFF.toByte(), 0xFC.toByte()) + ByteArray(8)
        // 86 copies of the frame follow the tag: 1 290 bytes of audio per segment.
        return id3 + ByteArray(86 * frame.size) { frame[it % frame.size] }
    }

    /** A film of [seconds] seconds served as HLS (`/master.m3u8`), with [files] beside it. */
    private fun film(seconds: Int, files: Map<String, Pair<String, ByteArray>> = emptyMap()) =
        MediaStandIn(listOf(MediaStandIn.Rendition("audio", "aac", (0 until seconds / 2).map { segment(it * 2) to 2.0 })), files).start()

    @After fun stop() {
        // The program's ExoPlayer is a singleton that outlives the activity: stop and free it.
        if (::vm.isInitialized) compose.runOnIdle { vm.stopAndReset(); vm.exoPlayer.release() }
        // Runs after the player is freed, then closes the hosted activity.
        closeHosted()
    }

    /** Moves the clock [stepMs] at a time (ExoPlayer plays by it) until [cond] holds. */
    private fun until(ms: Long = 30_000, stepMs: Long = 10, cond: () -> Boolean) =
        compose.waitUntil(ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs)); compose.waitForIdle(); cond() }

    /**
     * Substring match in the unmerged tree, so a text inside a larger label or button still
     * counts.
     */
    private fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * The playlist is inserted again with every call; each test calls this once, before opening
     * anything.
     */
    private fun insert(vararg streams: StreamEntity) = runBlocking {
        programDatabase().playlistDao().insertPlaylist(PlaylistEntity(id = 1, name = "Maison", isActive = true))
        programDatabase().streamDao().insertStreams(streams.toList())
    }

    /**
     * Read back through the DAO, so the stream carries the stored watch position and duration;
     * `!!` fails the test if the id is missing.
     */
    private fun loaded(id: Long) = runBlocking { programDatabase().streamDao().getStreamById(id)!!.toDomain() }

    /** Hosts the player route, then opens [stream] there as the details and lists do. */
    private fun open(stream: Stream) {
        // The host is built only on the first call; later calls reuse the same nav, vm and
        // scenario.
        if (!::nav.isInitialized) scenario = hostInMainActivity {
            nav = rememberNavController()
            vm = hiltViewModel()
            val shared = remember { mutableStateOf<PlayerViewModel?>(vm) }
            NavHost(nav, Routes.HOME) {
                composable(Routes.HOME) {}
                composable(Routes.PLAYER) { PlayerDestination(nav, selected, shared, mutableStateOf(false))(this, it) }
            }
        }
        // selected is set before navigate in one idle block, so the destination reads the new
        // stream when it composes.
        compose.runOnIdle { selected.value = stream; nav.navigate(Routes.PLAYER) }
        compose.waitForIdle()
    }

    /**
     * Sent to the root: whichever node holds the focus receives the key.
     */
    private fun press(key: Key) = compose.onRoot().performKeyInput { pressKey(key) }

    /** Dune, the film [media] serves, stored with [others], opened in the player route until it plays. */
    private fun playDune(media: MediaStandIn, vararg others: StreamEntity) {
        insert(StreamEntity(id = 7, playlistId = 1, name = "Dune", url = "${media.baseUrl}/master.m3u8", type = StreamType.VOD), *others)
        open(loaded(7))
        // Waits until ExoPlayer is actually playing, not just ready.
        until { vm.exoPlayer.isPlaying }
    }

    /**
     * film(60) serves 30 segments of 2 s; Alien points at the audio rendition's own playlist.
     */
    @Test fun aFilmLeftForAnotherKeepsItsPlaceAndIsOfferedBackThere() {
        film(60).use { media ->
            insert(
                StreamEntity(id = 7, playlistId = 1, name = "Dune", url = "${media.baseUrl}/master.m3u8", type = StreamType.VOD),
                StreamEntity(id = 8, playlistId = 1, name = "Alien", url = "${media.baseUrl}/audio.m3u8", type = StreamType.VOD),
            )
            open(loaded(7))
            until { vm.exoPlayer.playbackState == Player.STATE_READY }
            compose.runOnIdle { vm.seekTo(10_000) }
            // The seek is done only once the player reports a position of at least 10 s while
            // ready.
            until { vm.exoPlayer.playbackState == Player.STATE_READY && vm.exoPlayer.currentPosition >= 10_000 }
            // Opening another stream must store Dune's position before switching.
            open(loaded(8))
            until { vm.uiState.value.currentStream?.name == "Alien" && loaded(7).watchPosition >= 10_000 }
            // The stored duration is the film's 60 s, 30 segments × 2 s.
            assertEquals(60_000L, loaded(7).watchDuration)

            open(loaded(7))
            // Reopening a stream with a stored position offers a choice of where to resume.
            until { shows("Reprendre où ?") }
            // A substring, matched by the 0:1x position label of the saved place.
            assertTrue(shows("À partir de 0:1"))
            compose.onNodeWithText("Reprendre ·", substring = true).performClick()
            // Resuming goes back to at least the stored 10 s.
            until { !shows("Reprendre où ?") && vm.exoPlayer.currentPosition >= 10_000 }
        }
    }

    @Test fun anUnreachableStreamShowsItsErrorAndABlankAddressNamesItsOwnStream() {
        film(4).use { media ->
            insert(
                StreamEntity(id = 7, playlistId = 1, name = "Absent", url = "${media.baseUrl}/absent.m3u8", type = StreamType.VOD),
                StreamEntity(id = 8, playlistId = 1, name = "Vide", url = " ", type = StreamType.VOD),
            )
            open(loaded(7))
            // The missing playlist takes longer to fail, so the wait allows 60 s of clock in
            // larger 200 ms steps.
            until(60_000, stepMs = 200) { shows("Lecture impossible") }
            assertEquals(AppError.PLAYBACK_FAILED, vm.uiState.value.error)
            // A blank address, a single space.
            open(loaded(8))
            until { shows("Adresse du flux invalide") }
            // The error names its own stream: Vide is current, not Absent.
            assertEquals("Vide", vm.uiState.value.currentStream?.name)
        }
    }

    /**
     * Native graphics, so drawing the decor view gives real pixels to read.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test fun infoOnAFailedStreamDrawsItsDiagnosticsAboveTheErrorPanelWhoseButtonsStillWork() {
        film(4).use { media ->
            insert(StreamEntity(id = 7, playlistId = 1, name = "Absent", url = "${media.baseUrl}/absent.m3u8", type = StreamType.VOD))
            open(loaded(7))
            until(60_000, stepMs = 200) { shows("Lecture impossible") }
            press(Key.Info)
            // The start of the counters' lines, left of the error's centred title and buttons, as the screen draws them:
            // its brightest pixel is the text's, unless a panel drawn above dims it.
            val at = compose.onNodeWithText("Erreurs de chargement", substring = true).fetchSemanticsNode().boundsInWindow
            var brightest = 0
            scenario.onActivity { a ->
                val root = a.window.decorView
                val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
                // Scans the left quarter of that box and keeps the highest red channel value
                // found.
                brightest = (at.left.toInt() until (at.left + at.width / 4).toInt()).maxOf { x -> (at.top.toInt() until at.bottom.toInt()).maxOf { y -> Color.red(shot.getPixel(x, y)) } }
            }
            // Above 200 of 255 means the text is drawn at full brightness, not dimmed by a panel
            // above it.
            assertTrue("the counters read at $brightest/255", brightest > 200)
            // The panel lies over the error's buttons but takes none of their clicks: retry reloads, then close.
            compose.onNodeWithText("Réessayer").performClick()
            // Retry reloads: the error is gone at once, then comes back once the stream fails
            // again.
            assertFalse(shows("Lecture impossible"))
            until(60_000, stepMs = 200) { shows("Lecture impossible") }
            compose.onNodeWithText("Fermer").performClick()
            // Close removes the error panel.
            assertFalse(shows("Lecture impossible"))
        }
    }

    @Test fun theControlsChangeTheSpeedAndTheTracksDialogFindsAndDelaysASubtitleBesideTheFilm() {
        // One cue, shown from 1 s to 2.5 s.
        val srt = "1\n00:00:01,000 --> 00:00:02,500\nBonjour\n".toByteArray()
        // The subtitle file sits beside the master playlist, named after it with a language part.
        film(40, mapOf("/master.fr.srt" to ("application/x-subrip" to srt))).use { media ->
            insert(StreamEntity(id = 7, playlistId = 1, name = "Dune", url = "${media.baseUrl}/master.m3u8", type = StreamType.VOD))
            open(loaded(7))
            until { vm.exoPlayer.playbackState == Player.STATE_READY }
            // OK shows the controls bar.
            press(Key.DirectionCenter)
            compose.onNodeWithText("Vitesse").performClick()
            compose.onNodeWithText("x1.5").performClick()
            until { vm.exoPlayer.playbackParameters.speed == 1.5f }

            // The yellow key opens the tracks dialog.
            press(Key(KeyEvent.KEYCODE_PROG_YELLOW))
            compose.onNodeWithText("Chercher des sous-titres externes", substring = true).performClick()
            // The URI of the first subtitle configuration on the current media item, or empty when
            // there is none.
            fun subtitleFile() = vm.exoPlayer.currentMediaItem?.localConfiguration?.subtitleConfigurations?.firstOrNull()?.uri?.toString().orEmpty()
            // The prepared subtitle file's name carries "_0." while the delay is zero.
            until { subtitleFile().contains("_0.") && vm.playerState.value.subtitleTracks.isNotEmpty() }
            // The search fetched the file that sits beside the playlist.
            assertTrue("/master.fr.srt" in media.requests)
            compose.onNodeWithText(vm.playerState.value.subtitleTracks.first().label, substring = true).performClick()
            // One click of ▶ moves the delay to 250 ms.
            compose.onNodeWithText("▶").performClick()
            // The file is prepared again, its times shifted by the delay.
            until { subtitleFile().contains("_250.") }
            assertEquals(250L, vm.subtitleDelay.value)
        }
    }

    @Test fun theControlsBarShowsTheFilmsPositionSeeksAndPauses() {
        film(60).use { media ->
            playDune(media)
            press(Key.DirectionCenter)
            // The position label starts at 0:0, the 60 s film shows 1:00, and the key hint is on
            // screen.
            until { shows("0:0") && shows("1:00") && shows("Gauche/Droite") }
            // The D-pad starts on play/pause; right of it is 10 s forward, which moves the paused film.
            press(Key.DirectionCenter)
            // Once paused, the button's content description becomes "Lecture".
            until { !vm.exoPlayer.playWhenReady && compose.onAllNodes(hasContentDescription("Lecture")).fetchSemanticsNodes().isNotEmpty() }
            val paused = vm.exoPlayer.currentPosition
            press(Key.DirectionRight)
            press(Key.DirectionCenter)
            // The position moves by exactly 10 000 ms while paused, and the label reads 0:1x.
            until { vm.exoPlayer.currentPosition == paused + 10_000 && shows("0:1") }
        }
    }

    @Test fun theControlsBarGoesToTheNextAndPreviousEpisodeAndFromACatchUpProgrammeBackToLive() {
        film(20).use { media ->
            fun episode(n: Int) = StreamEntity(id = 60L + n, playlistId = 1, name = "Épisode $n", url = "${media.baseUrl}/master.m3u8?e=$n",
                type = StreamType.SERIES, group = "Show", seriesName = "Show", season = 2, episode = n)
            // The episodes share one playlist URL, told apart by a query; Une offers catch-up over
            // 3 days by appending.
            insert(episode(4), episode(5), StreamEntity(id = 1, playlistId = 1, name = "Une", url = "${media.baseUrl}/master.m3u8?une",
                type = StreamType.LIVE, group = "FR", epgChannelId = "une.fr", catchupDays = 3, catchupType = "append"))
            val now = System.currentTimeMillis()
            // A programme from 2 h ago to 1 h ago, inside the 3 days of catch-up.
            runBlocking { programDatabase().epgDao().insertPrograms(listOf(EpgProgramEntity(playlistId = 1, channelId = "une.fr", title = "Avant", startTime = now - 7_200_000, endTime = now - 3_600_000))) }
            // Episode 4 has id 64.
            open(loaded(64))
            press(Key.DirectionCenter)
            until { shows("S2 · E4 — Épisode 4") }
            // From play/pause: two right is the next episode, four left from there the previous one.
            repeat(2) { press(Key.DirectionRight) }
            press(Key.DirectionCenter)
            until { shows("S2 · E5 — Épisode 5") }
            repeat(4) { press(Key.DirectionLeft) }
            press(Key.DirectionCenter)
            // Back on episode 4, checked by the id as well as by the title.
            until { shows("S2 · E4 — Épisode 4") && vm.uiState.value.currentStream?.id == 64L }

            open(loaded(1))
            // The guide waits until the channel's programmes are loaded.
            until { vm.programs.value.isNotEmpty() }
            press(Key.DirectionCenter)
            compose.onNodeWithText("Guide TV").performClick()
            compose.onNodeWithText("Avant", substring = true).performClick()
            // Picking a past programme makes a REPLAY stream current.
            until { vm.uiState.value.currentStream?.type == StreamType.REPLAY }
            press(Key.DirectionCenter)
            compose.onNodeWithText("Retour au direct").performClick()
            // Back to live restores the channel's own URL, with no catch-up part.
            until { vm.uiState.value.currentStream?.type == StreamType.LIVE && vm.uiState.value.currentUrl == "${media.baseUrl}/master.m3u8?une" }
        }
    }

    @Test fun downInTheGuideOfALiveChannelMovesToTheNextProgrammeAndOkReplaysIt() {
        film(20).use { media ->
            insert(StreamEntity(id = 1, playlistId = 1, name = "Une", url = "${media.baseUrl}/master.m3u8?une",
                type = StreamType.LIVE, group = "FR", epgChannelId = "une.fr", catchupDays = 3, catchupType = "append"))
            val now = System.currentTimeMillis()
            // A one-hour programme ending hoursAgo − 1 hours ago: Matin runs from 3 h to 2 h ago,
            // Midi from 2 h to 1 h ago.
            fun programme(title: String, hoursAgo: Int) = EpgProgramEntity(playlistId = 1, channelId = "une.fr", title = title,
                startTime = now - hoursAgo * 3_600_000L, endTime = now - (hoursAgo - 1) * 3_600_000L)
            runBlocking { programDatabase().epgDao().insertPrograms(listOf(programme("Matin", 3), programme("Midi", 2))) }
            open(loaded(1))
            // Waits for both programmes and for the zapper, so that Down has a zapper it could
            // wrongly move into.
            until { vm.programs.value.size == 2 && vm.zapperState.value.channels.isNotEmpty() }
            press(Key.DirectionCenter)
            compose.onNodeWithText("Guide TV").performClick()
            // The guide takes the focus on its first programme: Down moves to the next, not into the zapper.
            press(Key.DirectionDown)
            press(Key.DirectionCenter)
            until { vm.uiState.value.currentStream?.name == "Midi" }
            // Down moved within the guide: the zapper never opened.
            assertFalse(vm.zapperState.value.visible)
        }
    }

    @Test fun okConfirmsTheZapperOpenedOverTheBar() {
        film(20).use { media ->
            fun live(n: Int, name: String) = StreamEntity(id = n.toLong(), playlistId = 1, name = name, url = "${media.baseUrl}/master.m3u8?$name",
                type = StreamType.LIVE, group = "FR", channelNumber = n)
            insert(live(1, "Une"), live(2, "Deux"))
            open(loaded(1))
            // The zapper needs both channels before Down can open it on the next one.
            until { vm.zapperState.value.channels.size == 2 }
            press(Key.DirectionCenter)
            // Down in the bar opens the zapper on the next channel: OK confirms it, no button of the bar takes it.
            press(Key.DirectionDown)
            press(Key.DirectionCenter)
            // OK in the zapper switches to channel 2, Deux.
            until { vm.uiState.value.currentStream?.name == "Deux" }
        }
    }

    @Test fun theSpeedPickerGoesWithTheBarAndOkPicksNoSpeedAfter() {
        film(60).use { media ->
            playDune(media)
            // Down from play/pause is the speed pill: it opens the picker, then the bar hides; OK shows it again, and picks no speed.
            press(Key.DirectionCenter)
            press(Key.DirectionDown)
            press(Key.DirectionCenter)
            // Moves the compose clock 6 s, so the bar has hidden with the picker open.
            compose.mainClock.advanceTimeBy(6_000)
            press(Key.DirectionCenter)
            compose.waitForIdle()
            assertFalse(vm.showSpeedPicker.value)
            // The speed is still normal: that OK chose no speed.
            assertEquals(1f, vm.exoPlayer.playbackParameters.speed)
        }
    }

    @Test fun aLiveChannelAfterAFilmAtX15PlaysAtNormalSpeed() {
        film(20).use { media ->
            playDune(media, StreamEntity(id = 1, playlistId = 1, name = "Une", url = "${media.baseUrl}/master.m3u8?une", type = StreamType.LIVE))
            // Down from play/pause is the speed pill: it opens the picker.
            press(Key.DirectionCenter)
            press(Key.DirectionDown)
            press(Key.DirectionCenter)
            compose.onNodeWithText("x1.5").performClick()
            until { vm.exoPlayer.playbackParameters.speed == 1.5f }
            open(loaded(1))
            until { vm.exoPlayer.isPlaying && vm.uiState.value.currentStream?.name == "Une" }
            // Both the player and the view model's state are back to 1×.
            assertEquals(1f, vm.exoPlayer.playbackParameters.speed)
            assertEquals(1f, vm.playerState.value.playbackSpeed)
        }
    }

    @Test fun channelUpMovesInAGroupNamedWithABar() {
        // Two empty files, so only the requests matter.
        MediaStandIn(files = listOf("/Foot.ts", "/Tennis.ts").associateWith { "video/mp2t" to ByteArray(0) }).start().use { media ->
            fun live(n: Int, name: String) = StreamEntity(id = n.toLong(), playlistId = 1, name = name, url = "${media.baseUrl}/$name.ts",
                type = StreamType.LIVE, group = "FR | SPORTS", channelNumber = n)
            // Both channels are in "FR | SPORTS", whose name contains a bar.
            insert(live(1, "Foot"), live(2, "Tennis"))
            open(loaded(1))
            until { vm.zapperState.value.channels.size == 2 }
            // From channel 1, ChannelUp goes to channel 2 in the same group.
            press(Key.ChannelUp)
            until { vm.uiState.value.currentStream?.name == "Tennis" }
            // The new channel is actually fetched, not only made current.
            until { synchronized(media.requests) { "/Tennis.ts" in media.requests } }
        }
    }
}
