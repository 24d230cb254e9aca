/*
 * Hosts the details, player and category routes in MainActivity with MiniPlayerOverlay drawn after
 * the NavHost. They use a PlayerViewModel from Hilt and MediaStandIn, which serves one file at
 * media.baseUrl and records the requests it gets. The single test follows a film through play from
 * details, back to the mini player, OK to reopen the full player, hidden over the live list, shown
 * again over details, and finally closed. The mini flag is shared by PlayerDestination and the
 * overlay, and miniShows reads the overlay's semantics tree.
 */
package com.evrino.player.ui.navigation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.common.Player
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.screen.closeHosted
import com.evrino.player.ui.screen.hostInMainActivity
import com.evrino.player.ui.screen.programDatabase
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
import org.robolectric.annotation.Config
import stubs.media.MediaStandIn

/** The mini player AppRoot draws over its routes once the full player closes, with the routes it draws over. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MiniPlayerTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var nav: NavHostController
    private lateinit var player: PlayerViewModel
    /**
     * The flag shared by PlayerDestination and MiniPlayerOverlay; it starts false, so nothing
     * shows before the player has been left.
     */
    private val mini = mutableStateOf(false)
    /**
     * Created in the field initializer, so each test instance has its own; stop closes it.
     */
    private val media = MediaStandIn(files = mapOf("/dune.ts" to ("video/mp2t" to ByteArray(188)))).start()

    @After fun stop() {
        // The program's ExoPlayer is a singleton that outlives the activity: stop and free it.
        if (::player.isInitialized) { player.stopAndReset(); player.exoPlayer.release() }
        closeHosted()
        media.close()
    }

    private fun backFromThePlayer() {
        // Back closes the player's open layers first, then the player.
        repeat(3) { if (nav.currentDestination?.route == Routes.PLAYER) compose.onRoot().performKeyInput { pressKey(Key.Back) } }
        compose.waitForIdle()
    }

    private fun miniShows(name: String) =
        compose.onAllNodes(hasText(name) and hasAnyAncestor(hasTestTag("mini_player")), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test fun backFromThePlayerKeepsTheFilmSmallOverItsDetailsUntilClosed() {
        val db = programDatabase()
        runBlocking {
            val pid = db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
            // Id 7 matches the details/7 route used below, and the URL points at the served file
            // so the player's fetch can be observed.
            db.streamDao().insertStreams(listOf(StreamEntity(id = 7, playlistId = pid, name = "Dune", url = "${media.baseUrl}/dune.ts", type = StreamType.VOD)))
        }
        hostInMainActivity {
            nav = rememberNavController()
            player = hiltViewModel()
            val shared = remember { mutableStateOf<PlayerViewModel?>(player) }
            val selected = remember { mutableStateOf<Stream?>(null) }
            NavHost(nav, Routes.HOME) {
                composable(Routes.HOME) {}
                // The id argument is typed Long, so details/7 parses to 7L.
                composable(Routes.DETAILS, listOf(navArgument("id") { type = NavType.LongType })) { StreamDetailDestination(nav, shared, selected)(this, it) }
                composable(Routes.PLAYER) { PlayerDestination(nav, selected, shared, mini)(this, it) }
                composable(Routes.CATEGORY) { NavCategoryDestination(nav, shared, selected)(this, it) }
            }
            // Placed outside the NavHost, so it draws over whatever route is current.
            MiniPlayerOverlay(nav, player, selected, mini)
        }
        compose.runOnIdle { nav.navigate("details/7") }
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Assistir"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Assistir").performClick()
        // Playback is confirmed by the file being fetched; requests is read under its lock because
        // it may be written from another thread.
        compose.waitUntil(10_000) { synchronized(media.requests) { "/dune.ts" in media.requests } }
        assertEquals(Routes.PLAYER, nav.currentDestination?.route)
        assertFalse(miniShows("Dune"))

        // Back: the details that opened the player, the film going on in the mini player.
        backFromThePlayer()
        assertEquals(Routes.DETAILS, nav.currentDestination?.route)
        assertTrue(miniShows("Dune"))
        // Still playing: playWhenReady stays set and the single media item is kept.
        assertTrue(player.exoPlayer.playWhenReady && player.exoPlayer.mediaItemCount == 1)

        // OK on the focused mini player: the full player again, for the same film.
        compose.onNodeWithTag("mini_player").requestFocus().performKeyInput { pressKey(Key.DirectionCenter) }
        compose.waitForIdle()
        assertEquals(Routes.PLAYER to "Dune", nav.currentDestination?.route to player.uiState.value.currentStream?.name)
        assertFalse(miniShows("Dune"))

        // Not over the live list, whose preview draws the same player; back over the details.
        backFromThePlayer()
        compose.runOnIdle { nav.navigate("category/LIVE") }
        compose.waitForIdle()
        assertFalse(miniShows("Dune"))
        compose.runOnIdle { nav.popBackStack() }
        compose.waitForIdle()
        // Popping the live list returns to details, where the overlay shows again.
        assertTrue(miniShows("Dune"))

        // Closed: gone, and playback stopped.
        compose.onNode(hasContentDescription("Fermer") and hasAnyAncestor(hasTestTag("mini_player"))).performClick()
        compose.waitForIdle()
        assertFalse(miniShows("Dune"))
        assertNull(player.uiState.value.currentStream)
        // Closing leaves the ExoPlayer idle with no items and the route still on details.
        assertEquals(Player.STATE_IDLE to 0, player.exoPlayer.playbackState to player.exoPlayer.mediaItemCount)
        assertEquals(Routes.DETAILS, nav.currentDestination?.route)
    }
}
