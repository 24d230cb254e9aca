/*
 * Hosts the details route in MainActivity with a long id argument and a shared PlayerViewModel
 * holder. It seeds either the series Lost, with three episodes across two seasons and one of them
 * partly watched, or two crime films. Tests navigate to the seeded id and check that resume, the
 * season tabs and episode clicks set the selected stream and move to the player route. They also
 * check that a similar film opens its own details and that the favourite heart toggles the stored
 * flag twice. The selected holder is a test field, so after a click it shows which stream the
 * destination handed on.
 */
package com.evrino.player.ui.screen.detail

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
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
import com.evrino.player.ui.navigation.Routes
import com.evrino.player.ui.navigation.StreamDetailDestination
import com.evrino.player.ui.screen.closeHosted
import com.evrino.player.ui.screen.hostInMainActivity
import com.evrino.player.ui.screen.programDatabase
import com.evrino.player.ui.viewmodel.DetailViewModel
import com.evrino.player.ui.viewmodel.PlayerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** details/{id} as AppRoot registers it: a series' seasons, episodes and resume, played through the shared player; a film's similar titles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StreamDetailRouteTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var nav: NavHostController
    /**
     * Written by the details destination when it starts playback, and read by the tests
     * afterwards.
     */
    private val selected = mutableStateOf<Stream?>(null)

    @After fun stop() = closeHosted()

    /**
     * A watched value sets the position and lastWatched to that value and a fixed duration; with
     * the default 0 all three stay 0, so only the watched episode has a last-watched time.
     */
    private fun episode(pid: Long, season: Int, ep: Int, watched: Long = 0) = StreamEntity(playlistId = pid, name = "Lost S${season}E$ep",
        url = "http://127.0.0.1:9/series/$season$ep.mkv", type = StreamType.SERIES, seriesName = "Lost", season = season, episode = ep,
        watchPosition = watched, watchDuration = if (watched > 0) 2_400_000 else 0, lastWatched = watched)

    /**
     * Set by seeding before showDetails navigates to details/$id.
     */
    private var id = 0L

    private fun showDetailsOfLost() {
        val db = programDatabase()
        id = runBlocking {
            val pid = db.playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
            // The series' own entry has an empty url; its id is found by series name and becomes
            // the details id.
            db.streamDao().insertStreams(listOf(StreamEntity(playlistId = pid, name = "Lost", url = "", type = StreamType.SERIES, seriesName = "Lost"),
                episode(pid, 1, 1), episode(pid, 1, 2, watched = 600_000), episode(pid, 2, 1)))
            db.streamDao().getStreamBySeriesName("Lost", pid)!!.id
        }
        showDetails()
    }

    private fun showDetails() {
        // The returned scenario is not kept; closeHosted in stop ends it.
        hostInMainActivity {
            nav = rememberNavController()
            val shared: PlayerViewModel = hiltViewModel()
            val player = remember { mutableStateOf<PlayerViewModel?>(shared) }
            NavHost(nav, Routes.HOME) {
                composable(Routes.HOME) {}
                // The id is typed Long, so it is read with getLong later.
                composable(Routes.DETAILS, listOf(navArgument("id") { type = NavType.LongType })) {
                    StreamDetailDestination(nav, player, selected)(this, it)
                }
                composable(Routes.PLAYER) {}
            }
        }
        // Navigates after the graph has been composed, on the main thread.
        compose.runOnIdle { nav.navigate("details/$id") }
    }

    private fun awaitText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test fun theResumeButtonPlaysTheLastWatchedEpisode() {
        showDetailsOfLost()
        // S1E2 is the only episode with a last-watched time, so the resume button names it.
        awaitText("Resume Lost S1E2")
        awaitText("Lost S1E1")
        compose.onNodeWithText("Resume Lost S1E2").performClick()
        compose.waitForIdle()
        assertEquals(Routes.PLAYER to "Lost S1E2", nav.currentDestination?.route to selected.value?.name)
    }

    @Test fun anotherSeasonListsItsOwnEpisodes() {
        showDetailsOfLost()
        awaitText("Saison 2")
        compose.onNodeWithText("Saison 2").performClick()
        awaitText("Lost S2E1")
        // Opening season 2 replaces season 1's list: no S1E1 node may remain.
        assertEquals(0, compose.onAllNodes(hasText("Lost S1E1"), useUnmergedTree = true).fetchSemanticsNodes().size)
        compose.onNodeWithText("Lost S2E1").performClick()
        compose.waitForIdle()
        assertEquals(Routes.PLAYER to "Lost S2E1", nav.currentDestination?.route to selected.value?.name)
    }

    @Test fun aSimilarFilmOpensItsOwnDetails() {
        val ronin = runBlocking {
            val dao = programDatabase().streamDao()
            val pid = programDatabase().playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
            // Both films share the genre Crime, so Ronin is expected among Heat's similar titles.
            dao.insertStreams(listOf("Heat", "Ronin").map { StreamEntity(playlistId = pid, name = it, url = "http://127.0.0.1:9/movie/$it.mkv", type = StreamType.VOD, genres = "Crime") })
            // id points to Heat for showDetails, while Ronin's id is returned as the expected
            // target.
            id = dao.findByTypeAndName(pid, "VOD", "Heat")!!.id
            dao.findByTypeAndName(pid, "VOD", "Ronin")!!.id
        }
        showDetails()
        awaitText("Titres similaires")
        awaitText("Ronin")
        // The click goes to the parent of the text, the card that holds it.
        compose.onNodeWithText("Ronin").onParent().performClick()
        compose.waitForIdle()
        assertEquals(Routes.DETAILS to ronin, nav.currentDestination?.route to nav.currentBackStackEntry?.arguments?.getLong("id"))
    }

    @Test fun theHeartTakesTheSeriesInAndOutOfTheFavourites() {
        showDetailsOfLost()
        awaitText("Lost S1E1")
        // Taken from the current back-stack entry, the same store the destination's view model
        // lives in.
        val vm = ViewModelProvider(nav.currentBackStackEntry!!)[DetailViewModel::class.java]
        compose.waitUntil(10_000) { !vm.isTrailerLoading.value }
        val states = (1..2).map {
            compose.onNodeWithContentDescription("Favorite").performClick()
            // Each round waits until the stored flag equals the view model's flag, then records
            // the view model's value.
            compose.waitUntil(10_000) { runBlocking { programDatabase().streamDao().getStreamById(id)!!.isFavorite } == vm.stream.value!!.isFavorite }
            vm.stream.value!!.isFavorite
        }
        // Two clicks: the first adds the series to the favourites, the second removes it.
        assertEquals(listOf(true, false), states)
    }
}
