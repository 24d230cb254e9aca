/*
 * Hosts the home, category and radio destinations in MainActivity with Hilt-provided HomeViewModel
 * and PlayerViewModel, and drives them through semantics clicks. Each test seeds data first,
 * either rows written to the program's database or sources downloaded from IptvProviderStandIn,
 * and then calls showHome. showHome sets nav, home and player, and waits until home reports the
 * expected active playlist; every later step depends on it. The other routes are registered empty,
 * so only the route changes are checked. Two @After methods free the player's ExoPlayer, close the
 * hosted activity, clear the settings DataStore and close the provider.
 */
package com.evrino.player.ui.navigation

import com.evrino.player.ui.screen.programDatabase
import com.evrino.player.ui.screen.programRepository
import stubs.iptv.IptvProviderStandIn
import stubs.iptv.IptvProviderStandIn.Catalogue
import stubs.iptv.IptvProviderStandIn.Category
import stubs.iptv.IptvProviderStandIn.Live
import com.evrino.player.ui.screen.closeHosted
import com.evrino.player.ui.screen.hostInMainActivity
import android.content.Context
import android.content.Intent
import com.evrino.pro.player.R
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.settings.dataStore
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performSemanticsAction
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evrino.player.MainActivity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.viewmodel.HomeViewModel
import com.evrino.player.ui.viewmodel.idleUntil
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.evrino.player.ui.viewmodel.PlayerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home route in MainActivity, with the view models the program's Hilt graph gives it, as AppRoot
 * registers it: its screen, the moves to each section, back asks to leave. (AppRoot itself starts
 * behind the licence check, which the panel stand-in refuses, so the graph is built here from home.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class HomeRouteTest {
    /**
     * An empty rule because the content comes from hostInMainActivity or an ActivityScenario, not
     * from the rule; compose finds whichever activity is showing.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var main: ActivityScenario<MainActivity>

    /** The settings store outlives the test's application: the category screens' saved groups go with it. */
    @After fun close() {
        // The program's ExoPlayer is a singleton that outlives the activity: stop and free it.
        if (::player.isInitialized) { player.stopAndReset(); player.exoPlayer.release() }
        closeHosted()
        // The clear runs inside runBlocking so the store is already empty when the next test
        // begins.
        runBlocking { ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it.clear() } }
    }
    private lateinit var nav: NavHostController
    private lateinit var home: HomeViewModel
    private lateinit var player: PlayerViewModel
    /**
     * Handed to NavHomeDestination; backOnHomeAsksToLeave reads it to see that back on home raised
     * an exit request instead of popping.
     */
    private val exitAsked = mutableStateOf(false)

    /**
     * active names the playlist that home must report before the test goes on, and seed fills the
     * data before the activity starts; the defaults are Maison and seedMaison.
     */
    private fun showHome(active: String = "Maison", seed: () -> Unit = ::seedMaison) {
        seed()
        // Home's data is in place before the program starts, as after an earlier session.
        main = hostInMainActivity {
            nav = rememberNavController()
            home = hiltViewModel()
            player = hiltViewModel()
            // shared starts out holding the same PlayerViewModel the tests inspect, so a play
            // started from home or from a category can be seen on player.
            val shared = remember { mutableStateOf<PlayerViewModel?>(player) }
            val selected = remember { mutableStateOf<Stream?>(null) }
            NavHost(nav, Routes.HOME) {
                composable(Routes.HOME) { NavHomeDestination(home, nav, shared, selected, exitAsked)(this, it) }
                composable(Routes.CATEGORY) { NavCategoryDestination(nav, shared, selected)(this, it) }
                composable(Routes.RADIO) { CategoryRouteContent(nav, shared, selected)(this, it) }
                // These routes are registered with empty content: navigating to them has to
                // succeed, but nothing is drawn, so the tests assert only the route.
                listOf(Routes.SEARCH, Routes.SETTINGS, Routes.ACCOUNT, Routes.INJECTION, Routes.PLAYER, Routes.DETAILS)
                    .forEach { composable(it) {} }
            }
        }
        // ::home.isInitialized keeps the condition from touching home before the first composition
        // has assigned it; the wait is up to 20 seconds.
        compose.waitUntil(20_000) { ::home.isInitialized && home.uiState.value.activePlaylistName == active }
        compose.waitForIdle()
    }

    private fun seedMaison() {
        val db = programDatabase()
        runBlocking {
            // insertPlaylist returns the new row's id, which the streams below use as their
            // playlistId.
            val pid = db.playlistDao().insertPlaylist(PlaylistEntity(name = "Maison", isActive = true))
            // A second source: the sidebar then offers to change source.
            db.playlistDao().insertPlaylist(PlaylistEntity(name = "Sport", isActive = false))
            db.streamDao().insertStreams(listOf(
                // A favourite channel is what home offers under "now"; the film seen last is offered to resume.
                StreamEntity(id = 1, playlistId = pid, name = "Info 24", url = "http://127.0.0.1:9/1.ts", type = StreamType.LIVE, group = "Infos", isFavorite = true),
                StreamEntity(id = 2, playlistId = pid, name = "Dune", url = "http://127.0.0.1:9/2.mp4", type = StreamType.VOD, group = "Films SF", lastWatched = 1_000L, watchPosition = 60_000L),
                StreamEntity(id = 3, playlistId = pid, name = "Jazz FM", url = "http://127.0.0.1:9/3.mp3", type = StreamType.RADIO, group = "Radios"),
            ))
        }
    }

    /**
     * Fires the OnClick semantics action directly rather than a touch, so a node that is covered
     * or off screen still responds; when a label appears more than once, the first in tree order
     * is used.
     */
    private fun click(text: String) {
        compose.onAllNodesWithText(text).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /**
     * Runs the check on the pushed route and then pops, so the next sidebar click starts again
     * from home.
     */
    private fun backHomeAfter(check: () -> Unit) {
        check()
        compose.runOnIdle { nav.popBackStack() }
        compose.waitForIdle()
    }

    @Test fun theSidebarOpensEachSection() {
        showHome()
        compose.onNodeWithTag("home_sidebar").assertExists()
        // The sidebar's Films entry leads to the category route with type VOD.
        click("Films")
        backHomeAfter {
            assertEquals(Routes.CATEGORY, nav.currentDestination?.route)
            assertEquals("VOD", nav.currentBackStackEntry?.arguments?.getString("type"))
            // The category screen of that route lists the playlist's film groups.
            compose.waitUntil(20_000) { compose.onAllNodes(hasText("Films SF", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        }
        click("Séries")
        backHomeAfter { assertEquals("SERIES", nav.currentBackStackEntry?.arguments?.getString("type")) }
        click("Radio")
        backHomeAfter { assertEquals(Routes.RADIO, nav.currentDestination?.route) }
        click("Recherche")
        backHomeAfter { assertEquals(Routes.SEARCH, nav.currentDestination?.route) }
        click("Paramètres")
        backHomeAfter { assertEquals(Routes.SETTINGS, nav.currentDestination?.route) }
        click("Mon compte")
        backHomeAfter { assertEquals(Routes.ACCOUNT, nav.currentDestination?.route) }
        // After six push-and-pop rounds the stack has to be back on home.
        assertEquals(Routes.HOME, nav.currentDestination?.route)
        // "Change source" opens the playlist panel, whose own button adds a source.
        click("Changer de source")
        // The first click opened the panel from the sidebar; the last node with the same label is
        // the panel's own button.
        compose.onAllNodesWithText("Changer de source").onLast().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        assertEquals(Routes.INJECTION, nav.currentDestination?.route)
    }

    @Test fun aLiveChannelStartsInThePreviewAndAFilmOpensItsDetails() {
        showHome()
        compose.waitUntil(20_000) { compose.onAllNodesWithTag("hub_resume").fetchSemanticsNodes().isNotEmpty() }
        // clickCard targets the click area nearest the title; a live channel has to start playing
        // on player while the route stays home.
        compose.clickCard("Info 24")
        compose.waitUntil(20_000) { player.uiState.value.currentStream?.name == "Info 24" }
        assertEquals(Routes.HOME, nav.currentDestination?.route)
        // "Resume": the film seen last.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("hub_resume"))).onFirst()
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        // Route and id are compared as a pair so that a failure shows both; id 2 is Dune's stream
        // id from seedMaison.
        assertEquals(Routes.DETAILS to "2", nav.currentDestination?.route to nav.currentBackStackEntry?.arguments?.getString("id"))
    }

    @Test fun theFilmsSeenLastStandUnderTheirSectionTitle() {
        showHome()
        compose.waitUntil(20_000) { compose.onAllNodesWithTag("hub_resume").fetchSemanticsNodes().isNotEmpty() }
        // The row of the films seen last, under its title.
        compose.onNode(androidx.compose.ui.test.hasScrollToKeyAction()).performScrollToKey("hub_for_you")
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Pour vous").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun anUnknownCategoryShowsLiveAndARadioTapPlaysInPlace() {
        showHome()
        // NOPE matches no stream type, and the route is expected to fall back to live, so the live
        // group Infos appears.
        compose.runOnIdle { nav.navigate("category/NOPE") }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Infos", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.runOnIdle { nav.popBackStack() }
        // The pop returned to home, so Radio here is the sidebar entry.
        click("Radio")
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Jazz FM")).fetchSemanticsNodes().isNotEmpty() }
        compose.clickCard("Jazz FM")
        compose.waitUntil(20_000) { player.uiState.value.currentStream?.name == "Jazz FM" }
        // Playing a radio keeps the radio route instead of opening the player.
        assertEquals(Routes.RADIO, nav.currentDestination?.route)
    }

    /** The provider's stand-in: an Xtream account with an expiry, and an M3U file. */
    private val provider = IptvProviderStandIn(Catalogue(expiresSec = System.currentTimeMillis() / 1000 + 30 * 86_400 + 3_600,
        liveCategories = listOf(Category("1", "News")), live = listOf(Live(11, "News 24", "1")),
        m3uFiles = mapOf("/list.m3u" to "#EXTM3U\n#EXTINF:-1 group-title=\"Infos\",Info 24\nhttp://127.0.0.1:9/1.ts\n"))).start()
    /**
     * JUnit creates a new instance for each test, so each test starts its own provider in the
     * field initializer and closes it here.
     */
    @After fun stopProvider() = provider.close()

    /**
     * Collecting the returned flow to its end inside runBlocking keeps the call synchronous, so
     * the account is saved before the activity starts.
     */
    private fun loadXtream(name: String) = runBlocking { programRepository().downloadAndSaveXtream(provider.baseUrl, "user", "pass", name).collect {} }

    @Test fun theActiveXtreamAccountShowsItsExpiryOnHome() {
        // Seeds only an Xtream account named Câble; its expiry is 30 × 86 400 + 3 600 seconds from
        // now, thirty days and an hour, so the time left stays above thirty whole days while the
        // test runs.
        showHome("Câble") { loadXtream("Câble") }
        // The sidebar's source card: 30 days left.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("30 jours").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun aSwitchToAnotherPlaylistAndBackStaysOnTheOneChosenLast() {
        // Two sources are seeded, an M3U list named Maison and an Xtream account named Sport;
        // showHome waits until Maison is the active one.
        showHome {
            runBlocking { programRepository().downloadAndSavePlaylist("Maison", provider.baseUrl + "/list.m3u").collect {} }
            loadXtream("Sport")
        }
        // Ids are captured before switching so the stored active playlist can be checked at the
        // end.
        val ids = home.uiState.value.playlists.associate { it.name to it.id }
        // Switches to Sport and then back to Maison, each time waiting until home names it active
        // and has stopped loading.
        for (name in listOf("Sport", "Maison")) {
            // The source panel, its entry, then the confirmation.
            click("Changer de source")
            compose.onAllNodes(hasClickAction() and hasText(name, substring = true) and hasAnyAncestor(hasTestTag("playlist_panel")))
                .onFirst().performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            click("Changer")
            compose.idleUntil({ home.uiState.value }) { home.uiState.value.activePlaylistName == name && !home.uiState.value.isLoading }
        }
        // Let the settings and the database settle: the active playlist stays the one chosen last.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        // Reads the repository rather than the UI state, so a late write that flipped the active
        // playlist would show up here.
        assertEquals(ids["Maison"], runBlocking { programRepository().getActivePlaylist()?.id })
        assertEquals("Maison", home.uiState.value.activePlaylistName)
    }

    @Test fun backOnHomeAsksToLeave() {
        showHome()
        // Back goes through the activity's dispatcher, the same path a remote's back key takes.
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.runOnIdle { assertTrue(exitAsked.value) }
        // Back on home does not pop: the route is still home.
        assertEquals(Routes.HOME, nav.currentDestination?.route)
    }

    @Test fun quitInAppRootsExitDialogEndsTheActivity() {
        seedMaison()
        // MainActivity with its own content (theme, then AppRoot), opened on AppRoot's home route by a
        // deep link (the graph, id 0, then home's route id): the test begins behind the licence check.
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, ("android-app://androidx.navigation/" + Routes.HOME).hashCode()))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // use closes the scenario when the block ends, even if an assertion fails.
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            compose.idleUntil { compose.onAllNodesWithTag("home_sidebar").fetchSemanticsNodes().isNotEmpty() }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitForIdle()
            // Back on home opens AppRoot's exit dialog; its quit button, whose label comes from
            // resources, has to finish the activity.
            click(activity.getString(R.string.integrity_btn_quit))
            assertTrue(activity.isFinishing)
        }
    }
}
