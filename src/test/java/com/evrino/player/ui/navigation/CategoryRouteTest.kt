/*
 * Hosts the category route, together with the player route it leads to, in MainActivity with the
 * real Hilt view models and program database. It checks films, live channels and replay through
 * both the screen and the flows of CategoryViewModel. Each test seeds an active playlist through
 * playlist, then open composes the graph and navigates to category/<type>. Waits go through until,
 * which advances the paused main looper by 100 ms per poll because the screen's flows run on it.
 * Panels and IPTV servers a test starts go into closing and are closed in stop, after the player,
 * the hosted activity and any pending looper work.
 */
package com.evrino.player.ui.navigation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.media3.ui.PlayerView
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.test.core.app.ActivityScenario
import com.evrino.player.MainActivity
import com.evrino.player.data.database.CategoryEntity
import com.evrino.player.data.database.EpgProgramEntity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.screen.closeHosted
import com.evrino.player.ui.screen.hostInMainActivity
import com.evrino.player.ui.screen.programDatabase
import com.evrino.player.ui.screen.programRepository
import com.evrino.player.ui.viewmodel.CategoryViewModel
import com.evrino.player.ui.viewmodel.PlayerViewModel
import com.evrino.player.ui.viewmodel.names
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import stubs.iptv.IptvProviderStandIn
import stubs.panel.PanelStandIn

/** The category route as AppRoot registers it: its lists, sidebar, keys, focused film, live rows and replay. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class CategoryRouteTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var nav: NavHostController
    /**
     * Set by hiltViewModel in open; stop checks isInitialized because a test can fail before open
     * runs.
     */
    private lateinit var player: PlayerViewModel
    private lateinit var category: CategoryViewModel
    private lateinit var host: ActivityScenario<MainActivity>
    /**
     * Taken once when the test instance is made. Watched times and guide slots are offsets from it
     * in milliseconds, while replay offsets are in seconds.
     */
    private val now = System.currentTimeMillis()
    /**
     * Servers a test starts, closed last in stop once the screen no longer talks to them.
     */
    private val closing = mutableListOf<AutoCloseable>()

    @After fun stop() {
        if (::player.isInitialized) { player.stopAndReset(); player.exoPlayer.release() }
        closeHosted()
        // A settings edit of the screen's view model left on the paused main looper would hold the
        // shared store for the next test: let it end.
        shadowOf(Looper.getMainLooper()).idle()
        closing.forEach { it.close() }
    }

    /**
     * Inserts the playlist and its streams, makes it the repository's active playlist, and returns
     * its id for guide rows.
     */
    private fun playlist(entity: PlaylistEntity = PlaylistEntity(name = "P", isActive = true), streams: (Long) -> List<StreamEntity>): Long = runBlocking {
        val pid = programDatabase().playlistDao().insertPlaylist(entity)
        programDatabase().streamDao().insertStreams(streams(pid))
        programRepository().setActivePlaylist(pid)
        pid
    }

    private fun open(type: StreamType) {
        host = hostInMainActivity {
            nav = rememberNavController()
            player = hiltViewModel()
            val shared = remember { mutableStateOf<PlayerViewModel?>(player) }
            val selected = remember { mutableStateOf<Stream?>(null) }
            NavHost(nav, Routes.HOME) {
                composable(Routes.HOME) {}
                // type is a string argument, so the route string category/VOD passes StreamType's
                // name.
                composable(Routes.CATEGORY, listOf(navArgument("type") { this.type = NavType.StringType })) {
                    NavCategoryDestination(nav, shared, selected)(this, it)
                    // Resolved in this destination's scope, its back stack entry, so the test
                    // reads the view model of this entry.
                    category = hiltViewModel()
                }
                // Registered so that a second OK on a channel, or a replay programme, has a player
                // route to reach.
                composable(Routes.PLAYER) { PlayerDestination(nav, selected, shared, mutableStateOf(false))(this, it) }
            }
        }
        // Navigates after the first composition, once nav exists; for example, LIVE gives
        // category/LIVE.
        compose.runOnIdle { nav.navigate("category/${type.name}") }
        compose.waitForIdle()
    }

    /** The screen's flows run on the main looper's clock: let it run while waiting. */
    private fun until(done: () -> Boolean) = compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * Substring match in the unmerged tree, so a title inside a longer label or a merged row still
     * counts.
     */
    private fun shows(text: String) = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /**
     * added is the addedAt order key. watched defaults to 0, which keeps a film out of the
     * recently watched list in the first test.
     */
    private fun film(pid: Long, name: String, group: String, added: Long, genres: String = "", watched: Long = 0) = StreamEntity(playlistId = pid,
        name = name, url = "http://127.0.0.1:9/movie/$name.mp4", type = StreamType.VOD, group = group, addedAt = added, genres = genres, lastWatched = watched)

    /**
     * Four films: Zorro, Avatar and Matrix in Action, and Amour in Drame with the genres Comédie
     * and Romance. Their addedAt values are 3, 1, 2 and 4, and only Matrix has been watched.
     */
    private fun films() = playlist { pid ->
        listOf(film(pid, "Zorro", "Action", 3, "Action"), film(pid, "Avatar", "Action", 1, "Science-Fiction"),
            film(pid, "Matrix", "Action", 2, "Action", watched = now), film(pid, "Amour", "Drame", 4, "Comédie, Romance"))
    }

    @Test fun filmsListTheRecentOnesAGenreAndASearchAcrossGroups() {
        films()
        open(StreamType.VOD)
        // Waits for the initial group, Action, to pass the debounce before switching groups.
        until { category.debouncedGroup.value == "Action" }
        // The sidebar's entries and the screen's smart categories are group names of the list.
        compose.runOnIdle { category.selectGroup("__recent_added__") }
        // Recently added is addedAt in descending order: Amour 4, Zorro 3, Matrix 2, Avatar 1.
        category.pagedStreams.names(listOf("Amour", "Zorro", "Matrix", "Avatar"))
        compose.runOnIdle { category.selectGroup("__recent_watched__") }
        // Only Matrix has a nonzero lastWatched.
        category.pagedStreams.names(listOf("Matrix"))
        compose.runOnIdle { category.selectGroup("Comédie") }
        // Comédie is not a group of the playlist but a genre, and it picks Amour out by its genres
        // string.
        category.pagedStreams.names(listOf("Amour"))
        // A search lists across the groups, the one selected aside.
        compose.runOnIdle { category.selectGroup("Action"); category.setSearchQuery("amo") }
        category.pagedStreams.names(listOf("Amour"))
        // The match also has to reach the screen, not only the paged flow.
        until { shows("Amour") }
    }

    @Test fun theSidebarStartsWithFavouritesAndTheRecentLists() {
        films()
        open(StreamType.VOD)
        // Two playlist groups plus the three entries placed before them.
        until { category.groups.value.size == 5 }
        assertEquals(listOf("Favoris", "__recent_added__", "__recent_watched__", "Action", "Drame"), category.groups.value.map { it.name })
        // The rail has the focus on its selected group, so it shows its labels.
        until { shows("Ajoutés récemment") && shows("Vus récemment") }
    }

    /**
     * Three channels numbered 1 to 3, not in alphabetical order; only Zed has a guide id, zed.fr.
     */
    private fun channels(pid: Long) = listOf(
        StreamEntity(playlistId = pid, name = "Zed", url = "http://127.0.0.1:9/1.ts", type = StreamType.LIVE, group = "FR", channelNumber = 1, epgChannelId = "zed.fr"),
        StreamEntity(playlistId = pid, name = "Alpha", url = "http://127.0.0.1:9/2.ts", type = StreamType.LIVE, group = "FR", channelNumber = 2),
        StreamEntity(playlistId = pid, name = "Mid", url = "http://127.0.0.1:9/3.ts", type = StreamType.LIVE, group = "FR", channelNumber = 3),
    )

    @Test fun theSortKeyChangesTheOrderOfTheChannels() {
        playlist(streams = ::channels)
        open(StreamType.LIVE)
        until { category.debouncedGroup.value == "FR" }
        compose.runOnIdle { category.confirmLiveGroupAndShowChannels("FR") }
        // The default order follows channelNumber: Zed 1, Alpha 2, Mid 3.
        category.pagedStreams.names(listOf("Zed", "Alpha", "Mid"))
        until { shows("Zed") }
        // Focus goes into the list first so that the key reaches the screen's key handling.
        compose.onAllNodes(hasText("Zed")).onFirst().requestFocus()
        // The remote's settings key: A to Z, then Z to A.
        compose.onRoot().performKeyInput { pressKey(Key(176)) }
        category.pagedStreams.names(listOf("Alpha", "Mid", "Zed"))
        compose.onRoot().performKeyInput { pressKey(Key(176)) }
        category.pagedStreams.names(listOf("Zed", "Mid", "Alpha"))
    }

    @Test fun liveRowsShowWhatIsOnAirAndNext() {
        val pid = playlist(streams = ::channels)
        runBlocking {
            // Journal runs from ten minutes before now to ten minutes after, and Météo covers the
            // five minutes after that. Both are on zed.fr, the guide id of Zed.
            programDatabase().epgDao().insertPrograms(listOf(
                EpgProgramEntity(playlistId = pid, channelId = "zed.fr", title = "Journal", startTime = now - 600_000, endTime = now + 600_000),
                EpgProgramEntity(playlistId = pid, channelId = "zed.fr", title = "Météo", startTime = now + 600_000, endTime = now + 900_000)))
        }
        open(StreamType.LIVE)
        until { category.debouncedGroup.value == "FR" }
        compose.runOnIdle { category.confirmLiveGroupAndShowChannels("FR") }
        // Both titles must show on Zed's row: the current programme and the next one.
        until { shows("Zed") && shows("Journal") && shows("Météo") }
    }

    @Test fun theLivePreviewLetsGoOfTheSharedPlayerOnceThePlayerOpens() {
        playlist(streams = ::channels)
        open(StreamType.LIVE)
        until { category.debouncedGroup.value == "FR" }
        compose.runOnIdle { category.confirmLiveGroupAndShowChannels("FR") }
        until { shows("Zed") }
        var preview: PlayerView? = null
        // The preview's view is found among the activity's views; it holds the same ExoPlayer as
        // the shared PlayerViewModel.
        host.onActivity { preview = it.window.decorView.findPlayerView() }
        assertSame(player.exoPlayer, preview!!.player)
        // A first OK on a channel previews it, a second opens the full-screen player: the list and its preview leave the screen.
        compose.onAllNodes(hasText("Zed")).onFirst().performClick()
        until { category.previewStream.value?.name == "Zed" }
        compose.onAllNodes(hasText("Zed")).onFirst().performClick()
        until { nav.currentDestination?.route == Routes.PLAYER }
        compose.waitForIdle()
        // Once the player route is open, the preview's view has let go of the player, so only the
        // full-screen view drives it.
        assertNull(preview!!.player)
    }

    /**
     * Depth-first: returns the view itself if it is a PlayerView, or else the first match among
     * its children, and null for a plain view.
     */
    private fun View.findPlayerView(): PlayerView? =
        this as? PlayerView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findPlayerView() } }

    @Test fun theFocusedFilmShowsItsTmdbData() {
        val overview = "Sur la planète des sables, un jeune duc fait face à son destin et à l'empire."
        // One TMDB title, id 42, carrying the overview, ratings and poster that the focused film
        // should show.
        closing += PanelStandIn(PanelStandIn.PanelData(tmdbTitles = listOf(JSONObject().put("id", 42).put("title", "Dune")
            .put("overview", overview).put("vote_average", 8.1).put("vote_count", 900).put("poster_path", "/dune.jpg")))).start(PanelStandIn.CONFIGURED_PORT)
        // Dune, id 7, is the playlist's only film, and SF is its only group.
        playlist { pid -> listOf(film(pid, "Dune", "SF", 1).copy(id = 7)) }
        open(StreamType.VOD)
        until { category.debouncedGroup.value == "SF" }
        val dune = runBlocking { programRepository().getStreamById(7)!! }
        // As the grid does when the card takes the focus.
        compose.runOnIdle { category.setFocusedStream(dune, 0) }
        until { shows(overview) }
        // The TMDB id found for the focused film is stored on it.
        assertEquals(42, category.focusedStream.value?.tmdbId)
    }

    @Test fun aPastProgrammeOfAReplayChannelPlays() {
        // In seconds, as the provider's guide takes them: the programme runs from two minutes ago
        // to one minute ago.
        val start = now / 1000 - 120
        // One live channel with three days of archive, and one past programme in its guide.
        val iptv = IptvProviderStandIn(IptvProviderStandIn.Catalogue(username = "u", password = "p",
            live = listOf(IptvProviderStandIn.Live(1, "Un", "1", epgChannelId = "un.fr", archiveDays = 3)),
            programmes = listOf(IptvProviderStandIn.Programme("un.fr", start, now / 1000 - 60, "Journal de midi")))).start()
        closing += iptv
        // A fresh account: the live group is stored, not its channels; the guide already holds the programme.
        val pid = playlist(PlaylistEntity(name = "X", type = PlaylistType.XTREAM, xtreamHost = iptv.baseUrl, xtreamUser = "u", xtreamPassword = "p", isActive = true)) { emptyList() }
        runBlocking {
            programDatabase().streamDao().insertCategories(listOf(CategoryEntity(pid, "1", "FR", StreamType.LIVE, 0)))
            // The same programme in milliseconds, the unit the database stores times in: start *
            // 1000 and now - 60_000.
            programDatabase().epgDao().insertPrograms(listOf(EpgProgramEntity(playlistId = pid, channelId = "un.fr", title = "Journal de midi",
                startTime = start * 1000, endTime = now - 60_000)))
        }
        open(StreamType.REPLAY)
        until { shows("Un") }
        // Choosing the channel loads its archive; choosing the programme plays it in the player.
        compose.onAllNodes(hasText("Un")).onFirst().performClick()
        until { shows("Journal de midi") }
        compose.onAllNodes(hasText("Journal de midi", substring = true)).onFirst().performClick()
        until { nav.currentDestination?.route == Routes.PLAYER }
        // Replay plays through the provider's timeshift path, which carries the account's user and
        // password.
        assertTrue(player.uiState.value.currentUrl!!, player.uiState.value.currentUrl!!.startsWith("${iptv.baseUrl}/timeshift/u/p/"))
        // The stream type becomes REPLAY, while the live channel it came from is kept as
        // replayLiveSource.
        assertEquals(StreamType.REPLAY to "Un", player.uiState.value.currentStream?.type to player.uiState.value.replayLiveSource?.name)
    }
}
