/*
 * Drives the injection and xtream routes through the same route content the app registers, hosted
 * in the main activity with a navigation graph that starts at settings. Each test types into the
 * form, submits, waits until the graph reaches home, and then reads the saved playlists back
 * through the program's repository and database. Waiting goes through await, which advances the
 * main looper's clock on each poll so the view model's delayed steps can finish. The tests cover
 * an M3U import, an Xtream account together with its scheduled guide work, adding further
 * playlists while the first stays the only active one, and a refused account that leaves the form
 * open and saves nothing.
 */
package com.evrino.player.ui.screen.injection

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.work.WorkManager
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.ui.navigation.InjectionRouteContent
import com.evrino.player.ui.navigation.Routes
import com.evrino.player.ui.navigation.XtreamRouteContent
import com.evrino.player.ui.screen.closeHosted
import com.evrino.player.ui.screen.hostInMainActivity
import com.evrino.player.ui.screen.programDatabase
import com.evrino.player.ui.screen.programRepository
import com.evrino.player.ui.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.iptv.IptvProviderStandIn
import stubs.iptv.IptvProviderStandIn.Catalogue
import stubs.iptv.IptvProviderStandIn.Category
import stubs.iptv.IptvProviderStandIn.Live
import stubs.iptv.IptvProviderStandIn.Vod
import java.time.Duration

/** injection and xtream as AppRoot registers them: the form's playlist is saved by the program's repository, then home opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class EntryRoutesTest {
    /**
     * An empty rule: the activity comes from hostInMainActivity, and the rule is used only to find
     * nodes and to wait.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Both are assigned during composition inside show, so nothing may read them before show has
     * run.
     */
    private lateinit var nav: NavHostController
    private lateinit var home: HomeViewModel
    private val provider = IptvProviderStandIn(Catalogue(
        liveCategories = listOf(Category("1", "News")), vodCategories = listOf(Category("2", "Films")),
        live = listOf(Live(11, "News 24", "1")), vod = listOf(Vod(21, "Matrix", "2")),
        m3uFiles = mapOf("/list.m3u" to "#EXTM3U\n#EXTINF:-1 group-title=\"News\",News 24\nhttp://127.0.0.1:9/live/1.ts\n"))).start()

    /**
     * The hosted activity is closed before the provider, after each test.
     */
    @After fun stop() { closeHosted(); provider.close() }

    /**
     * Settings and home are empty destinations, so after a submit the test sees only the route
     * change; the form routes share the one hiltViewModel home model. Navigation waits for idle so
     * nav is set before it is used.
     */
    private fun show(route: String) {
        hostInMainActivity {
            nav = rememberNavController()
            home = hiltViewModel()
            NavHost(nav, Routes.SETTINGS) {
                composable(Routes.SETTINGS) {}
                composable(Routes.HOME) {}
                composable(Routes.INJECTION) { with(InjectionRouteContent(nav, home)) { Content(it) } }
                composable(Routes.XTREAM) { with(XtreamRouteContent(nav, home)) { Content(it) } }
            }
        }
        compose.runOnIdle { nav.navigate(route) }
        compose.waitForIdle()
    }

    /** The view model's steps run on the main looper's clock (the 100 % step stays 800 ms): let it run while waiting. */
    private fun await(what: () -> Boolean) = compose.waitUntil(30_000) {
        // Each poll moves the main looper 100 ms ahead, so within the 30 s limit steps timed by
        // that clock can still finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        what()
    }

    private fun awaitHome() = await { nav.currentDestination?.route == Routes.HOME }

    /**
     * Takes the first value of the program's playlist list at the moment of the call.
     */
    private fun saved() = runBlocking { programRepository().getAllPlaylists().first() }

    @Test fun anM3uAddressTypedInTheInjectionScreenIsSavedAndOpensHome() {
        show(Routes.INJECTION)
        // The M3U field is found as the node that both accepts text and carries "Adresse M3U".
        compose.onNode(hasSetTextAction() and hasText("Adresse M3U")).performTextInput(provider.baseUrl + "/list.m3u")
        compose.onNodeWithText("Importer").performClick()
        awaitHome()
        val p = saved().single()
        assertEquals(PlaylistType.M3U, p.type)
        // The M3U's one entry became a LIVE stream stored under the new playlist's id.
        assertEquals(listOf("News 24"), runBlocking { programDatabase().streamDao().getStreamsByTypeSync(p.id, "LIVE") }.map { it.name })
        // The form left the back stack: back from home returns to where the form was opened.
        compose.runOnIdle { nav.popBackStack() }
        // Popping home lands on settings, so the injection route was removed when home opened.
        assertEquals(Routes.SETTINGS, nav.currentDestination?.route)
    }

    @Test fun anXtreamAccountTypedInTheXtreamScreenIsSavedAndOpensHome() {
        show(Routes.XTREAM)
        compose.onNodeWithTag("xtreamHost").performTextInput(provider.baseUrl)
        compose.onNodeWithTag("xtreamUser").performTextInput("user")
        compose.onNodeWithTag("xtreamPass").performTextInput("pass")
        compose.onNodeWithTag("xtreamName").performTextInput("Maison")
        compose.onNodeWithTag("xtreamSubmit").performClick()
        awaitHome()
        val p = saved().single()
        assertEquals(Triple(PlaylistType.XTREAM, "user", "Maison"), Triple(p.type, p.xtreamUser, p.name))
        // Its guide: home's view model schedules the guide's worker for it (EpgWorkersTest runs that worker).
        await { WorkManager.getInstance(ApplicationProvider.getApplicationContext<Context>())
            .getWorkInfosForUniqueWork("epg_update_${p.id}").get().isNotEmpty() }
    }

    @Test fun aSecondPlaylistCanBeAddedAfterTheFirst() {
        show(Routes.INJECTION)
        compose.onNode(hasSetTextAction() and hasText("Adresse M3U")).performTextInput(provider.baseUrl + "/list.m3u")
        compose.onNodeWithText("Importer").performClick()
        awaitHome()
        // "+ Xtream" from home: the form stays open until its own account is loaded.
        compose.runOnIdle { nav.navigate(Routes.XTREAM) }
        // The condition is already true, so this performs exactly one poll: one 100 ms step of the
        // main looper, enough for the navigation to settle.
        await { true }
        assertEquals(Routes.XTREAM, nav.currentDestination?.route)
        compose.onNodeWithTag("xtreamHost").performTextInput(provider.baseUrl)
        compose.onNodeWithTag("xtreamUser").performTextInput("user")
        compose.onNodeWithTag("xtreamPass").performTextInput("pass")
        compose.onNodeWithTag("xtreamSubmit").performClick()
        awaitHome()
        // "+ M3U" again with another address: a new row, and the first playlist stays the only active one.
        compose.runOnIdle { nav.navigate(Routes.INJECTION) }
        // The added query string makes this address differ from the first import, and the assert
        // below expects a third row.
        compose.onNode(hasSetTextAction() and hasText("Adresse M3U")).performTextInput(provider.baseUrl + "/list.m3u?liste=2")
        compose.onNodeWithText("Importer").performClick()
        awaitHome()
        // Sorted by id, the rows are the first M3U, the Xtream account, then the second M3U; only
        // the first is active.
        assertEquals(listOf(PlaylistType.M3U to true, PlaylistType.XTREAM to false, PlaylistType.M3U to false),
            saved().sortedBy { it.id }.map { it.type to it.isActive })
    }

    @Test fun aRefusedXtreamAccountStaysOnTheFormAndSavesNothing() {
        show(Routes.XTREAM)
        compose.onNodeWithTag("xtreamHost").performTextInput(provider.baseUrl)
        compose.onNodeWithTag("xtreamUser").performTextInput("user")
        compose.onNodeWithTag("xtreamPass").performTextInput("wrong")
        compose.onNodeWithTag("xtreamSubmit").performClick()
        await { home.uiState.value.let { !it.isLoading && it.error != null } }
        assertEquals(Routes.XTREAM, nav.currentDestination?.route)
        // The refused account left no row in the database.
        assertEquals(emptyList<Any>(), saved())
    }
}
