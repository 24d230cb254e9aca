/*
 * Drives the player screen inside MainActivity with the parental lock on and the PIN "2468" saved,
 * using streams whose group is "FR | XXX" as the held-back ones. Each test starts a MediaStandIn
 * server and reads its recorded requests to tell whether playback reached the network at all. The
 * PIN prompt is detected by its "✓" key, and digits are typed by clicking their buttons. Moving
 * the hosted activity to CREATED and back to RESUMED stands for the app stopping, after which the
 * gate must ask again. closeHosted after each test tears down what hostInMainActivity opened.
 */
package com.evrino.player.ui.screen.player

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evrino.player.ui.navigation.NavCategoryDestination
import com.evrino.player.ui.navigation.PlayerDestination
import com.evrino.player.ui.navigation.Routes
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.evrino.player.MainActivity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.screen.closeHosted
import com.evrino.player.ui.screen.hostInMainActivity
import com.evrino.player.ui.theme.RSTVTheme
import com.evrino.player.ui.screen.programDatabase
import com.evrino.player.ui.screen.programComponent
import com.evrino.player.ui.viewmodel.PlayerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import stubs.media.MediaStandIn

/** The player screen asks MainActivity's parental gate before it plays: a held-back stream waits for the PIN. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ParentalPromptTest {
    /**
     * An empty rule starts no activity of its own: content comes from hostInMainActivity, and the
     * rule only finds and drives its nodes.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Closes the activity hostInMainActivity opened, so the next test starts on a fresh one and
     * its own gate.
     */
    @After fun stop() = closeHosted()

    /** Lets the main looper (view models, DataStore) and the UI settle until [cond] holds. */
    private fun until(ms: Long = 10_000, cond: () -> Boolean) = compose.waitUntil(ms) { compose.waitForIdle(); cond() }

    /**
     * The unmerged tree is searched so the "✓" label is found even when it is merged into its
     * button's node.
     */
    private fun prompting() = compose.onAllNodes(hasText("✓"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * One click per character, so "2468" is four clicks on the buttons labelled 2, 4, 6 and 8;
     * onNodeWithText fails the test if a digit matches no node or more than one.
     */
    private fun type(pin: String) = pin.forEach { compose.onNodeWithText(it.toString()).performClick() }

    /**
     * Shows a wrong PIN leaving the gate shut with nothing fetched, the right one starting
     * playback, and an app stop making the player ask again.
     */
    @Test fun anAdultStreamPlaysOnlyAfterTheRightPinAndAsksAgainAfterTheAppStopped() {
        // A single empty MPEG-TS file is enough, because the test only checks that the player
        // requested it; `use` stops the server even when an assertion fails.
        MediaStandIn(files = mapOf("/nuit.ts" to ("video/mp2t" to ByteArray(0)))).start().use { server ->
            runBlocking {
                // The PIN and the enabled flag are saved before the screen is hosted, so the
                // screen finds the lock already on when it starts.
                val settings = programComponent().settingsRepository.get()
                settings.saveParentalPin("2468")
                settings.saveParentalEnabled(true)
            }
            val stream = Stream(id = 7, name = "Nuit", url = "${server.baseUrl}/nuit.ts", type = StreamType.LIVE, group = "FR | XXX")
            lateinit var vm: PlayerViewModel
            lateinit var activity: MainActivity
            // Counts calls to the screen's leave callback: only the final Cancel should raise it,
            // from 0 to 1.
            var left = 0
            val scenario = hostInMainActivity {
                vm = hiltViewModel()
                PlayerScreen(stream, vm) { left++ }
            }
            // The activity is kept so the test can read its parentalControl gate directly.
            scenario.onActivity { activity = it }
            until { prompting() }
            // While the prompt is up the view model holds no current stream: the player has not
            // been given the stream yet.
            assertNull(vm.uiState.value.currentStream)

            type("1357")
            // This wait is expected to time out: runCatching swallows the timeout, and the 1 s
            // only gives a wrong PIN the chance to unlock by mistake.
            runCatching { until(1_000) { activity.parentalControl.unlocked.value } }
            assertTrue(prompting())
            assertFalse(activity.parentalControl.unlocked.value)
            // Not a single request reached the server, so loading never began behind the prompt.
            assertTrue(server.requests.isEmpty())

            type("2468")
            // The right PIN must both hand the stream to the view model and close the prompt.
            until { vm.uiState.value.currentStream == stream && !prompting() }
            assertTrue(vm.player.playWhenReady)
            // The request list is checked while holding its own monitor.
            until { synchronized(server.requests) { "/nuit.ts" in server.requests } }

            // The app's stop closes the gate: back in front, the player stopped and asks again; cancel leaves it.
            scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
            // After stop and resume the gate is shut again: the prompt returns and the current
            // stream is cleared once more.
            until { prompting() }
            assertNull(vm.uiState.value.currentStream)
            // At the player's own prompt, Cancel leaves the screen through its callback, so left
            // goes from 0 to 1.
            compose.onNodeWithText("Annuler").performClick()
            assertEquals(1, left)
        }
    }

    /**
     * Checks that a first tap in the live list previews an ordinary channel but not the held-back
     * one, and that ChannelUp in the player reaches it only after the PIN.
     */
    @Test fun anAdultChannelPlaysNeitherByTheLiveListsPreviewNorByChannelUpWithoutThePin() {
        // One empty file per channel, whose path is the channel's name, as built by live().
        MediaStandIn(files = listOf("/Info.ts", "/Sexy.ts").associateWith { "video/mp2t" to ByteArray(0) }).start().use { server ->
            fun live(n: Int, name: String) = StreamEntity(id = n.toLong(), playlistId = 1, name = "$name TV", url = "${server.baseUrl}/$name.ts",
                type = StreamType.LIVE, group = "FR", channelNumber = n)
            val info = live(1, "Info")
            // The PIN, an active playlist 1 and both channels are stored before hosting, so the
            // lists load them from the program's database.
            runBlocking {
                programComponent().settingsRepository.get().run { saveParentalPin("2468"); saveParentalEnabled(true) }
                programDatabase().playlistDao().insertPlaylist(PlaylistEntity(id = 1, name = "Maison", type = PlaylistType.M3U, isActive = true))
                programDatabase().streamDao().insertStreams(listOf(info, live(2, "Sexy")))
            }
            lateinit var nav: NavHostController
            lateinit var vm: PlayerViewModel
            // Carries the stream the category route hands to the player route.
            val selected = mutableStateOf<Stream?>(null)
            // Under the program's theme, whose LocalContext wraps the activity: the screens still find its gate.
            hostInMainActivity { RSTVTheme {
                nav = rememberNavController()
                vm = hiltViewModel()
                // Both routes get the same view model through shared, so the list's preview and
                // the player use one player.
                val shared = remember { mutableStateOf<PlayerViewModel?>(vm) }
                NavHost(nav, Routes.HOME) {
                    composable(Routes.HOME) {}
                    // The destination returns a composable lambda, invoked here with this NavHost
                    // scope and the back stack entry.
                    composable(Routes.CATEGORY) { NavCategoryDestination(nav, shared, selected)(this, it) }
                    composable(Routes.PLAYER) { PlayerDestination(nav, selected, shared, mutableStateOf(false))(this, it) }
                }
            } }
            fun requested(path: String) = synchronized(server.requests) { path in server.requests }
            // Waits for a node containing [name], clicks the first match, then runs 20 steps of
            // 100 ms, 2 s of looper time in all.
            fun tap(name: String) {
                until { compose.onAllNodes(hasText(name, substring = true)).fetchSemanticsNodes().isNotEmpty() }
                compose.onAllNodes(hasText(name, substring = true)).onFirst().performClick()
                // Frames and the looper's clock go on together: the preview starts once the zapper dwell has passed.
                repeat(20) { compose.waitForIdle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            }
            // The live list: a first tap previews the channel, but not the adult one.
            compose.runOnIdle { nav.navigate("category/LIVE") }
            // Opens the "FR" group, the first node whose text contains "FR".
            tap("FR")
            tap("Info TV")
            // The ordinary channel's preview does reach the server.
            until { requested("/Info.ts") }
            tap("Sexy TV")
            compose.waitForIdle()
            // The held-back channel was neither fetched nor made current by the tap.
            assertFalse(requested("/Sexy.ts") || vm.uiState.value.currentStream?.name == "Sexy TV")

            // P+ on the player reaches it only through the PIN.
            compose.runOnIdle { selected.value = info.toDomain(); nav.navigate(Routes.PLAYER) }
            // ChannelUp needs the zapper to know both channels, so the test waits until it lists
            // 2.
            until { vm.uiState.value.currentStream?.name == "Info TV" && vm.zapperState.value.channels.size == 2 }
            compose.onAllNodes(hasText("Info TV", substring = true)).onFirst().performKeyInput { pressKey(Key.ChannelUp) }
            until { prompting() }
            // The prompt is up, yet the held-back channel is neither fetched nor current.
            assertFalse(requested("/Sexy.ts") || vm.uiState.value.currentStream?.name == "Sexy TV")
            type("2468")
            until { vm.uiState.value.currentStream?.name == "Sexy TV" && requested("/Sexy.ts") }
        }
    }

    /**
     * Checks that typing channel 9 on the remote prompts, that Cancel keeps the current channel,
     * that the PIN switches, and that after an app stop it asks again.
     */
    @Test fun anAdultChannelTypedByItsNumberPlaysOnlyAfterTheRightPinAndCancelStaysOnTheChannel() {
        MediaStandIn(files = listOf("/Info.ts", "/Nuit.ts").associateWith { "video/mp2t" to ByteArray(0) }).start().use { server ->
            fun live(n: Int, name: String, group: String) =
                StreamEntity(id = n.toLong(), playlistId = 1, name = name, url = "${server.baseUrl}/$name.ts", type = StreamType.LIVE, group = group, channelNumber = n)
            // Only channel 9, Nuit, is in the held-back group; Info is the one the screen opens
            // on.
            val (info, nuit) = live(1, "Info", "FR") to live(9, "Nuit", "FR | XXX")
            runBlocking {
                programComponent().settingsRepository.get().run { saveParentalPin("2468"); saveParentalEnabled(true) }
                programDatabase().playlistDao().insertPlaylist(PlaylistEntity(id = 1, name = "Maison", type = PlaylistType.M3U, isActive = true))
                programDatabase().streamDao().insertStreams(listOf(info, nuit))
            }
            lateinit var vm: PlayerViewModel
            var left = 0
            // The player opens on Info, converted straight from its entity, and counts leave calls
            // as in the first test.
            val scenario = hostInMainActivity { vm = hiltViewModel(); PlayerScreen(info.toDomain(), vm) { left++ } }
            until { vm.uiState.value.currentStream?.name == "Info" }
            // The number is found in the database; the prompt shows once the entry has closed.
            val zapTo9 = {
                vm.onRemoteDigit('9')
                until { vm.channelPreview.value == "Nuit" }
                // Frames and the looper's clock go on together: the preview starts once the zapper dwell has passed.
                repeat(20) { compose.waitForIdle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
                until { prompting() }
            }
            // The first attempt is cancelled.
            zapTo9()
            compose.onNodeWithText("Annuler").performClick()
            until { !prompting() }
            // Unlike the player's own prompt, Cancel here keeps Info current and never calls the
            // leave callback, so left stays 0.
            assertEquals("Info" to 0, vm.uiState.value.currentStream?.name to left)
            // The second attempt is confirmed with the PIN.
            zapTo9()
            type("2468")
            until { vm.uiState.value.currentStream?.name == "Nuit" && !prompting() }
            // Nuit is actually fetched, not just made current.
            until { synchronized(server.requests) { "/Nuit.ts" in server.requests } }
            // The app's stop closes the gate: back in front, the channel asks again and the opening one plays meanwhile.
            scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED)
            // After the stop the prompt shows again while Info, the channel the screen opened on,
            // is current.
            until { prompting() && vm.uiState.value.currentStream?.name == "Info" }
        }
    }
}
