package com.evrino.player.ui.screen.loading

import androidx.compose.ui.test.junit4.createComposeRule
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.viewmodel.CatalogLoadingViewModel
import com.evrino.player.ui.viewmodel.TestCatalogue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.iptv.IptvProviderStandIn
import stubs.iptv.IptvProviderStandIn.Catalogue
import stubs.iptv.IptvProviderStandIn.Category
import stubs.iptv.IptvProviderStandIn.Live
import stubs.iptv.IptvProviderStandIn.Series
import stubs.iptv.IptvProviderStandIn.Vod

/** The loading screen downloads the catalogues of the active playlist and goes on when all are in. */
@RunWith(RobolectricTestRunner::class)
class CatalogLoadingScreenTest {
    @get:Rule val rule = createComposeRule()
    private val c = TestCatalogue()
    private val provider = IptvProviderStandIn(Catalogue(
        liveCategories = listOf(Category("1", "News")), vodCategories = listOf(Category("2", "Films")), seriesCategories = listOf(Category("3", "Drames")),
        live = listOf(Live(11, "News 24", "1")), vod = listOf(Vod(21, "Matrix", "2")), series = listOf(Series(31, "Lost", "3")))).start()

    @After fun stop() { provider.close(); c.close() }

    /**
     * Inserts an active Xtream playlist for host and sets it active through the repository, so the
     * view model loads that account.
     */
    private fun activeXtream(host: String) = runBlocking {
        val id = c.db.playlistDao().insertPlaylist(PlaylistEntity(name = "X", type = PlaylistType.XTREAM, xtreamHost = host,
            xtreamUser = "user", xtreamPassword = "pass", isActive = true))
        c.repository.setActivePlaylist(id)
    }

    @Test fun everyCatalogueReachesFullProgressThenTheScreenGoesOn() {
        activeXtream(provider.baseUrl)
        var ready = 0
        val vm = CatalogLoadingViewModel(c.repository)
        val types = listOf(StreamType.LIVE, StreamType.VOD, StreamType.SERIES)
        // The 60 s timeout is longer than the 30 s wait, so onReady within the wait must come from
        // the catalogues finishing rather than from the timeout.
        rule.setContent { CatalogLoadingScreen(types = types, onReady = { ready++ }, timeoutMs = 60_000, viewModel = vm) }
        rule.waitUntil(30_000) { ready == 1 }
        assertEquals(true, vm.progress.value.allDone)
        assertEquals(true, provider.requests.any { it.contains("get_vod_streams") })
    }

    @Test fun anUnreachableProviderStillLeavesTheScreenAtTheTimeout() {
        // ServerSocket(0) binds a free port and use closes it at once, leaving an address with
        // nothing listening.
        activeXtream("http://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort })
        var ready = 0
        val vm = CatalogLoadingViewModel(c.repository)
        // Only VOD is requested, with a 2 s timeout; the wait allows 15 s for onReady.
        rule.setContent { CatalogLoadingScreen(types = listOf(StreamType.VOD), onReady = { ready++ }, timeoutMs = 2_000, viewModel = vm) }
        rule.waitUntil(15_000) { ready == 1 }
        // allDone stays false, so onReady came from the timeout and not from a finished load.
        assertEquals(false, vm.progress.value.allDone)
    }
}
