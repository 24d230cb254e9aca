/*
 * Hosts the category route on its own inside MainActivity, with an empty home route and the real
 * Hilt view models, over a database seeded for each test. It then drives the route with remote
 * keys. host inserts an active playlist and its streams before composing, and it navigates only
 * after the first composition so that nav is set. The category and player view models are captured
 * during composition so tests can wait on their state. stop releases the player's ExoPlayer before
 * closing the hosted activity.
 */
package com.evrino.player.ui.navigation

import android.view.KeyEvent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocusable
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.screen.closeHosted
import com.evrino.player.ui.screen.hostInMainActivity
import com.evrino.player.ui.screen.programComponent
import com.evrino.player.ui.screen.programDatabase
import com.evrino.player.ui.viewmodel.CategoryViewModel
import com.evrino.player.ui.viewmodel.PlayerViewModel
import com.evrino.player.utils.LiveBackBehavior
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The category route's keys and focus: the yellow key on a film card, Back from the live channels as the settings choose, a focused radio station. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class CategoryKeysTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Assigned inside the composition and read only after host has composed.
     */
    private lateinit var nav: NavHostController
    private lateinit var category: CategoryViewModel
    /**
     * Nullable because a test may fail before composition, in which case stop skips the release.
     */
    private var player: PlayerViewModel? = null

    @After fun stop() {
        // Releases the ExoPlayer held by the Hilt view model before the hosted activity is closed.
        player?.let { it.stopAndReset(); it.exoPlayer.release() }
        closeHosted()
    }

    /**
     * streams receives the new playlist id so each entity can point at it, and the rows exist
     * before the route first queries them.
     */
    private fun host(route: String, streams: (Long) -> List<StreamEntity>) {
        val db = programDatabase()
        runBlocking {
            val pid = db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
            db.streamDao().insertStreams(streams(pid))
        }
        hostInMainActivity {
            nav = rememberNavController()
            val vm: PlayerViewModel = hiltViewModel()
            player = vm
            // The shared player state starts with this composition's view model, so the route and
            // the test use the same PlayerViewModel.
            val shared = remember { mutableStateOf<PlayerViewModel?>(vm) }
            val selected = remember { mutableStateOf<Stream?>(null) }
            NavHost(nav, Routes.HOME) {
                composable(Routes.HOME) {}
                composable(Routes.CATEGORY) { category = hiltViewModel(); NavCategoryDestination(nav, shared, selected)(this, it) }
            }
        }
        // Navigating from runOnIdle makes sure rememberNavController has run and the graph exists.
        compose.runOnIdle { nav.navigate(route) }
        compose.waitForIdle()
    }

    @Test fun theYellowKeyOnAFilmCardTogglesItsFavourite() {
        host("category/VOD") { pid ->
            listOf(StreamEntity(id = 7, playlistId = pid, name = "Dune", url = "http://127.0.0.1:9/dune.ts", type = StreamType.VOD, group = "Films"))
        }
        // Polls for up to 10 s until a focusable node holds the Dune text, which shows the grid
        // has loaded.
        compose.waitUntil(10_000) { compose.onAllNodes(isFocusable() and hasAnyDescendant(hasText("Dune"))).fetchSemanticsNodes().isNotEmpty() }
        // The screen first puts the focus on its group rail; then the film card takes it.
        compose.waitUntil(5_000) { compose.onAllNodes(isFocused()).fetchSemanticsNodes().isNotEmpty() }
        // Picks the focusable Dune node that has no click action and sends the yellow key to it.
        // The key should flip isFavorite of stream 7.
        compose.onAllNodes(isFocusable() and hasAnyDescendant(hasText("Dune")) and !hasClickAction())[0].requestFocus()
            .performKeyInput { pressKey(Key(KeyEvent.KEYCODE_PROG_YELLOW)) }
        // Reads the row back from the database on each poll, so the toggle must reach storage and
        // not only the screen.
        compose.waitUntil(5_000) { runBlocking { programDatabase().streamDao().getStreamById(7) }?.isFavorite == true }
    }

    @Test fun backFromTheLiveChannelsShowsTheGroupsWhenTheSettingsSaySo() {
        // Saved before host composes, so the view model starts with SHOW_GROUPS; storageKey is the
        // form the settings store holds.
        runBlocking { programComponent().settingsRepository.get().saveLiveBackBehavior(LiveBackBehavior.SHOW_GROUPS.storageKey) }
        host("category/LIVE") { pid ->
            listOf(StreamEntity(playlistId = pid, name = "News 24", url = "http://127.0.0.1:9/1.ts", type = StreamType.LIVE, group = "News"))
        }
        compose.waitUntil(5_000) { category.liveBackBehavior.value == LiveBackBehavior.SHOW_GROUPS }
        // Switches to the channel list of group News without going through the group screen.
        compose.runOnIdle { category.confirmLiveGroupAndShowChannels("News") }
        compose.waitUntil(5_000) { category.isShowingChannels.value }
        // Any focused node of the live screen: its key handler sees the keys first.
        compose.onAllNodes(isFocusable())[0].requestFocus().performKeyInput { pressKey(Key.Back) }
        compose.waitForIdle()
        // Back did not pop the route: it stays on the category destination and only leaves the
        // channel list.
        assertEquals(Routes.CATEGORY, nav.currentDestination?.route)
        assertFalse(category.isShowingChannels.value)
    }

    @Test fun aFocusedRadioStationFillsTheDetailPanel() {
        host("category/RADIO") { pid ->
            listOf("Radio A", "Radio B").map { StreamEntity(playlistId = pid, name = it, url = "http://127.0.0.1:9/$it.mp3", type = StreamType.RADIO, group = "Musique") }
        }
        // The search runs in the unmerged tree, so texts nested in merged rows count.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Radio B"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(isFocusable() and hasText("Radio B"))[0].requestFocus()
        // Focus alone, with no click, sets the view model's focused stream.
        compose.waitUntil(5_000) { category.focusedStream.value?.name == "Radio B" }
        // The panel on the right shows the focused station beside its row.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("Radio B"), useUnmergedTree = true).fetchSemanticsNodes().size >= 2 }
    }
}
