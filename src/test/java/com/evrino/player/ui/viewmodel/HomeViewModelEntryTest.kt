package com.evrino.player.ui.viewmodel

import com.evrino.player.data.activation.MacActivationService
import com.evrino.player.data.activation.WatchReporter
import com.evrino.player.data.network.monitor.NetworkMonitor
import com.evrino.player.domain.model.PlaylistType
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.iptv.IptvProviderStandIn
import stubs.iptv.IptvProviderStandIn.Catalogue
import stubs.iptv.IptvProviderStandIn.Category
import stubs.iptv.IptvProviderStandIn.Live
import stubs.iptv.IptvProviderStandIn.Vod

/** The M3U and Xtream entry screens hand their fields to HomeViewModel, which loads and saves the playlist. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelEntryTest {
    private val c = TestCatalogue()
    /**
     * One live .ts entry and one .mp4 entry under different group titles; the M3U test expects
     * both names stored across the LIVE and VOD types.
     */
    private val m3u = "#EXTM3U\n#EXTINF:-1 group-title=\"News\",News 24\nhttp://127.0.0.1/live/1.ts\n" +
        "#EXTINF:-1 group-title=\"Films\",Matrix\nhttp://127.0.0.1/movie/2.mp4\n"
    private val provider = IptvProviderStandIn(Catalogue(
        liveCategories = listOf(Category("1", "News")), vodCategories = listOf(Category("2", "Films")),
        live = listOf(Live(11, "News 24", "1")), vod = listOf(Vod(21, "Matrix", "2")),
        m3uFiles = mapOf("/list.m3u" to m3u))).start()
    private val vm = HomeViewModel(c.context, c.repository, c.db.streamDao(), c.db.epgDao(), NetworkMonitor(c.context),
        MacActivationService(c.repository, OkHttpClient(), c.settings, WatchReporter(OkHttpClient(), c.context), c.context), c.settings)

    /**
     * Stops the provider, then closes the catalogue.
     */
    @After fun stop() { provider.close(); c.close() }

    private fun playlists() = runBlocking { c.repository.getAllPlaylists().first() }

    @Test fun anM3uAddressIsLoadedSavedAndOpensHome() {
        vm.loadFromUrl(provider.baseUrl + "/list.m3u")
        vm.uiState.awaitValue(30_000) { it.navigateToHome }
        assertEquals(listOf(PlaylistType.M3U), playlists().map { it.type })
        val pid = playlists().single().id
        assertEquals(setOf("News 24", "Matrix"), runBlocking { c.db.streamDao().getStreamsByTypeSync(pid, "LIVE") + c.db.streamDao().getStreamsByTypeSync(pid, "VOD") }.map { it.name }.toSet())
    }

    @Test fun anXtreamAccountIsLoadedAndSaved() {
        vm.loadXtream(provider.baseUrl, "user", "pass", "Maison")
        vm.uiState.awaitValue(30_000) { it.navigateToHome }
        val p = playlists().single()
        assertEquals(PlaylistType.XTREAM to "user", p.type to p.xtreamUser)
        // The provider records the requests it received; at least one must have gone to the Xtream
        // player_api.php endpoint.
        assertTrue(provider.requests.any { it.contains("player_api.php") })
    }

    @Test fun aWrongPasswordEndsInAnErrorAndSavesNothing() {
        // Only the password differs from the successful Xtream test; the wait ends when loading is
        // over and an error is set.
        vm.loadXtream(provider.baseUrl, "user", "wrong", "")
        val state = vm.uiState.awaitValue(30_000) { !it.isLoading && it.error != null }
        assertEquals(false, state.navigateToHome)
        assertEquals(emptyList<Any>(), playlists())
    }
}
