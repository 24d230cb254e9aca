package com.evrino.player.ui.screen.info

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.activation.PanelGraph
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.domain.model.PlaylistType
import com.evrino.player.data.network.monitor.NetworkMonitor
import com.evrino.player.data.repository.HomeFeedRepository
import com.evrino.player.di.NetworkModule
import com.evrino.player.ui.screen.settings.SettingsViewModel
import com.evrino.player.ui.viewmodel.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.iptv.IptvProviderStandIn
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The info route's screen shows the active Xtream account as its provider reports it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ServerInfoScreenTest {
    @get:Rule val compose = createComposeRule()
    private val expires = 1_900_000_000L
    private val provider = IptvProviderStandIn(IptvProviderStandIn.Catalogue(expiresSec = expires)).start()

    @After fun stop() = provider.close()

    @Test fun theActiveXtreamAccountShowsItsHostStatusExpiryAndConnections() {
        val g = PanelGraph(ApplicationProvider.getApplicationContext())
        runBlocking {
            val id = g.db.playlistDao().insertPlaylist(PlaylistEntity(name = "Salon", type = PlaylistType.XTREAM,
                xtreamHost = provider.baseUrl, xtreamUser = "user", xtreamPassword = "pass", isActive = true))
            // Sets the stored row active through the repository, so the view model finds it as the
            // active account.
            g.repository.setActivePlaylist(id)
        }
        val json = NetworkModule.provideJson()
        // Every Retrofit service shares g.client and the single Json instance from provideJson;
        // argument order follows the constructor's parameters.
        val feed = HomeFeedRepository(NetworkModule.provideTmdbApiService(NetworkModule.provideTmdbRetrofit(g.client, json, g.settings)),
            NetworkModule.provideWeatherApi(NetworkModule.provideWeatherRetrofit(g.client, json)),
            NetworkModule.provideWeatherGeocodingApi(NetworkModule.provideWeatherGeocodingRetrofit(g.client, json)),
            NetworkModule.provideIpGeoApi(NetworkModule.provideIpGeoRetrofit(g.client, json)),
            NetworkModule.provideIpWhoIsApi(NetworkModule.provideIpWhoIsRetrofit(g.client, json)),
            g.db.streamDao(), g.db.streamMetadataDao(), g.db.epgDao(), g.db.playlistDao(), g.settings)
        val vm = SettingsViewModel(g.context, g.repository, feed, g.settings, NetworkMonitor(g.context), g.activation)
        compose.setContent { ServerInfoScreen(vm) }
        // Expected date: the seconds are multiplied by 1000 because Date takes milliseconds, then
        // formatted as dd/MM/yyyy in the default locale.
        val day = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(expires * 1000))
        // The date shows only once the account reply has arrived, so this waits on that text
        // before any of the asserts below.
        compose.idleUntil { compose.onAllNodes(hasText(day)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(day).assertExists()
        compose.onNodeWithText(provider.baseUrl).assertExists()
        compose.onNodeWithText("Statut : Active").assertExists()
        compose.onNodeWithText("0 / 1").assertExists()
        compose.onNodeWithText("Mode hybride").assertExists()
        // Proves the values came from a player_api.php request made with the stored username.
        check(provider.requests.any { it.startsWith("/player_api.php?username=user") })
    }
}
