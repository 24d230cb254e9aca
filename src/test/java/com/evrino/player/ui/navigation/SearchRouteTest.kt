/*
 * Hosts the search route inside MainActivity under a NavHost that starts on home, after seeding
 * the program database with one active playlist holding a live channel, a film, a series and one
 * more film. Each test waits for HomeViewModel to report that active playlist, then navigates to a
 * search route and drives the search field or the voice button. The query is debounced on the main
 * looper's clock, so awaitShown moves that clock forward while it polls the semantics tree. The
 * nav controller and both view models are captured from composition into lateinit fields so tests
 * can check the destination, the back-stack arguments and the current stream.
 */
package com.evrino.player.ui.navigation

import com.evrino.player.ui.screen.programDatabase
import com.evrino.player.ui.screen.closeHosted
import com.evrino.player.ui.screen.hostInMainActivity
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.settings.dataStore
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.evrino.player.MainActivity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.viewmodel.HomeViewModel
import com.evrino.player.ui.viewmodel.PlayerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** search?type={type} as AppRoot registers it: text search across live, films and series, and voice. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SearchRouteTest {
    /**
     * The activity comes from hostInMainActivity, not from the rule, so the rule only finds and
     * drives what that activity shows.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Kept so the voice test can reach the activity and answer the intents it starts for a result.
     */
    private lateinit var main: ActivityScenario<MainActivity>

    /** The settings store outlives the test's application: the category screens' saved groups go with it. */
    @After fun close() {
        // The program's ExoPlayer is a singleton that outlives the activity: stop and free it.
        if (::player.isInitialized) { player.stopAndReset(); player.exoPlayer.release() }
        // Ends every activity hostInMainActivity opened, so no screen from this test keeps running
        // into the next.
        closeHosted()
        runBlocking { ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it.clear() } }
    }
    private lateinit var nav: NavHostController
    private lateinit var home: HomeViewModel
    private lateinit var player: PlayerViewModel

    /**
     * Seeds the streams, hosts the routes, waits for an active playlist id above zero, and only
     * then navigates to [route], so the search runs against the seeded playlist.
     */
    private fun showSearch(route: String) {
        val db = programDatabase()
        runBlocking {
            // insertPlaylist returns the new playlist's id, which every stream below uses as its
            // playlistId.
            val pid = db.playlistDao().insertPlaylist(PlaylistEntity(name = "Ma liste", isActive = true))
            fun s(id: Long, name: String, type: StreamType) = StreamEntity(id = id, playlistId = pid, name = name, url = "http://127.0.0.1:9/$id", type = type)
            // The query "news" matches the first three names only if case is ignored ("News",
            // "Newsroom"), and Cartoon never matches; ids 1 and 2 are the ones the later tests
            // check against.
            db.streamDao().insertStreams(listOf(s(1, "Euronews Live", StreamType.LIVE), s(2, "The News Movie", StreamType.VOD),
                s(3, "Newsroom", StreamType.SERIES), s(4, "Cartoon", StreamType.VOD)))
        }
        main = hostInMainActivity {
            nav = rememberNavController()
            home = hiltViewModel()
            player = hiltViewModel()
            // The holder starts out filled with the captured player, so a live result plays in the
            // view model the test reads.
            val shared = remember { mutableStateOf<PlayerViewModel?>(player) }
            val selected = remember { mutableStateOf<Stream?>(null) }
            NavHost(nav, Routes.HOME) {
                composable(Routes.HOME) {}
                // type is nullable with a null default, so both "search" and "search?type=VOD"
                // match Routes.SEARCH.
                composable(Routes.SEARCH, listOf(navArgument("type") { nullable = true; defaultValue = null })) {
                    SearchRoute(home, nav, shared, selected)(this, it)
                }
                // Details and player are registered empty so navigation to them resolves; only the
                // destination they reach is checked.
                composable(Routes.DETAILS) {}
                composable(Routes.PLAYER) {}
            }
        }
        // The wait is capped at 20 s and first makes sure home has been assigned by composition.
        compose.waitUntil(20_000) { ::home.isInitialized && home.uiState.value.activePlaylistId > 0 }
        // Navigates on the main thread once the graph has been composed.
        compose.runOnIdle { nav.navigate(route) }
        compose.waitForIdle()
    }

    /**
     * Matches substrings in the unmerged tree, so text inside cards counts; it checks once and
     * does not wait.
     */
    private fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true)
        .fetchSemanticsNodes().isNotEmpty()

    /** The query is debounced on the main looper's clock: let it run while waiting. */
    private fun awaitShown(vararg texts: String) = compose.waitUntil(20_000) {
        // Each poll moves the main looper 100 ms, so the debounce delay passes after enough polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        texts.all { shown(it) }
    }

    @Test fun typedTextFindsLiveFilmsAndSeries() {
        showSearch("search")
        compose.onNodeWithTag("search_field").performTextInput("news")
        awaitShown("Euronews Live", "The News Movie", "Newsroom")
        // Checked right after the three matches appear, when the debounced query has already
        // produced its results.
        assertEquals(false, shown("Cartoon"))
    }

    @Test fun theRouteTypeKeepsOneKind() {
        // With type=VOD only films may appear, so the series and the live channel that also match
        // "news" must stay absent.
        showSearch("search?type=VOD")
        compose.onNodeWithTag("search_field").performTextInput("news")
        awaitShown("The News Movie")
        assertEquals(false, shown("Newsroom") || shown("Euronews Live"))
    }

    @Test fun aLiveResultPlaysInPlaceAndAFilmOpensItsDetails() {
        showSearch("search")
        compose.onNodeWithTag("search_field").performTextInput("news")
        awaitShown("Euronews Live", "The News Movie")
        compose.clickCard("Euronews Live")
        // A live result sets the shared player's current stream, while the destination stays on
        // search.
        compose.waitUntil(20_000) { player.uiState.value.currentStream?.name == "Euronews Live" }
        assertEquals(Routes.SEARCH, nav.currentDestination?.route)
        compose.clickCard("The News Movie")
        // The film has id 2; the id argument is read as a string, and route and id are compared as
        // one pair so a failure shows both.
        assertEquals(Routes.DETAILS to 2L, nav.currentDestination?.route to nav.currentBackStackEntry?.arguments?.getString("id")?.toLong())
    }

    @Test fun theVoiceResultBecomesTheQueryAndACancelKeepsIt() {
        showSearch("search")
        // The voice button starts speech recognition for a result, which Robolectric's activity
        // shadow records and lets the test answer.
        compose.onNodeWithTag("search_voice").performClick()
        lateinit var activity: MainActivity
        main.onActivity { activity = it }
        val shadow = shadowOf(activity)
        var asked = shadow.nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        // Two alternatives come back; the first one, "newsroom", is expected to become the query
        // text.
        shadow.receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("newsroom", "news room")))
        awaitShown("Newsroom")
        compose.onNodeWithText("newsroom", useUnmergedTree = true).assertExists()
        // A cancelled recognition leaves the query as it was.
        compose.onNodeWithTag("search_voice").performClick()
        asked = shadow.nextStartedActivityForResult
        // A cancelled result carries no data.
        shadow.receiveResult(asked.intent, Activity.RESULT_CANCELED, null)
        compose.waitForIdle()
        compose.onNodeWithText("newsroom", useUnmergedTree = true).assertExists()
    }
}
