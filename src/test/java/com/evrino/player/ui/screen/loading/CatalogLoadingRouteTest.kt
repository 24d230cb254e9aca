package com.evrino.player.ui.screen.loading

import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.ui.navigation.CatalogLoadingRouteContent
import com.evrino.player.ui.navigation.Routes
import com.evrino.player.ui.screen.buildMainActivity
import com.evrino.player.ui.screen.programDatabase
import com.evrino.player.ui.screen.programRepository
import com.evrino.player.ui.viewmodel.awaitCondition
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.iptv.IptvProviderStandIn
import stubs.iptv.IptvProviderStandIn.Catalogue
import stubs.iptv.IptvProviderStandIn.Category
import stubs.iptv.IptvProviderStandIn.Live
import stubs.iptv.IptvProviderStandIn.Series
import stubs.iptv.IptvProviderStandIn.Vod

/** load_all as AppRoot registers it: the active Xtream account's live, film and series catalogues come in, then the route returns. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class CatalogLoadingRouteTest {
    private lateinit var nav: NavHostController
    /**
     * One category and one item per catalogue type, so each stored list has a known single name.
     */
    private val provider = IptvProviderStandIn(Catalogue(
        liveCategories = listOf(Category("1", "News")), vodCategories = listOf(Category("2", "Films")), seriesCategories = listOf(Category("3", "Drames")),
        live = listOf(Live(11, "News 24", "1")), vod = listOf(Vod(21, "Matrix", "2")), series = listOf(Series(31, "Lost", "3")))).start()

    @After fun stop() = provider.close()

    @Test fun theCataloguesOfTheActiveAccountComeInThenTheRouteGoesBack() {
        // Stored and made active before the activity exists, so the route finds the account as
        // soon as it opens.
        val pid = runBlocking {
            val id = programDatabase().playlistDao().insertPlaylist(PlaylistEntity(name = "X", type = PlaylistType.XTREAM,
                xtreamHost = provider.baseUrl, xtreamUser = "user", xtreamPassword = "pass", isActive = true))
            programRepository().setActivePlaylist(id)
            id
        }
        buildMainActivity {
            nav = rememberNavController()
            NavHost(nav, Routes.SETTINGS) {
                composable(Routes.SETTINGS) {}
                composable(Routes.LOAD_ALL) { CatalogLoadingRouteContent(nav)(this, it) }
            }
        }
        // nav is set only inside composition; this waits up to 5 s for it, and "no composition" is
        // the message on timeout.
        awaitCondition(5_000, { "no composition" }) { ::nav.isInitialized }
        nav.navigate(Routes.LOAD_ALL)
        // Waits up to 40 s for the route to go back; the middle lambda reports the current route
        // if it never does.
        awaitCondition(40_000, { nav.currentDestination?.route }) { nav.currentDestination?.route == Routes.SETTINGS }
        assertTrue(programRepository().catalogPrefetchState.value.allDone)
        for (action in listOf("get_live_streams", "get_vod_streams", "get_series")) {
            // The action must be followed by "&" or end the request, so "get_series" does not
            // match a request for "get_series_categories".
            assertTrue(action, provider.requests.any { it.contains("action=$action&") || it.endsWith("action=$action") })
        }
        assertEquals(listOf("Matrix"), runBlocking { programDatabase().streamDao().getStreamsByTypeSync(pid, "VOD") }.map { it.name })
    }
}
