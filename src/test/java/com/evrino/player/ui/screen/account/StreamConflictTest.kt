package com.evrino.player.ui.screen.account

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.data.mapper.toDomain
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.navigation.PlayerDestination
import com.evrino.player.ui.navigation.Routes
import com.evrino.player.ui.screen.closeHosted
import com.evrino.player.ui.screen.hostInMainActivity
import com.evrino.player.ui.screen.programComponent
import com.evrino.player.ui.screen.programDatabase
import com.evrino.player.ui.screen.programRepository
import com.evrino.player.ui.viewmodel.PlayerViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.media.MediaStandIn
import stubs.panel.PanelStandIn

/** One playback per account: the player route with the conflict dialog AppRoot draws over every route. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StreamConflictTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var nav: NavHostController
    private lateinit var player: PlayerViewModel
    private val media = MediaStandIn(files = mapOf("/dune.ts" to ("video/mp2t" to ByteArray(188)))).start()
    private val salon = "AA:BB:CC:00:11:22"

    @After fun stop() {
        // The program's ExoPlayer is a singleton that outlives the activity: stop and free it.
        if (::player.isInitialized) { player.stopAndReset(); player.exoPlayer.release() }
        closeHosted()
        media.close()
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    @Test fun anotherDevicePlayingPausesThePlayerUntilThisOneWatchesHere() {
        // The account's token as a linked device keeps it (the stand-in links none: the device is not activated).
        runBlocking { programComponent().settingsRepository.get().saveAccountToken("jeton") }
        val devices = mapOf(salon to "Salon", programRepository().getMacAddress() to "Chambre")
        PanelStandIn(PanelStandIn.PanelData(accounts = mapOf("jeton" to devices))).start(PanelStandIn.CONFIGURED_PORT).use { panel ->
            val start = Request.Builder().url(panel.baseUrl + "api/stream/start").header("X-RSTV-Token", "jeton")
                .post("""{"mac":"$salon","force":false}""".toRequestBody()).build()
            OkHttpClient().newCall(start).execute().use { assertEquals(200, it.code) }
            val stream = runBlocking {
                val pid = programDatabase().playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
                programDatabase().streamDao().insertStreams(listOf(StreamEntity(id = 7, playlistId = pid, name = "Dune", url = "${media.baseUrl}/dune.ts", type = StreamType.VOD)))
                programDatabase().streamDao().getStreamById(7)!!.toDomain()
            }
            val selected = mutableStateOf<Stream?>(null)
            hostInMainActivity {
                nav = rememberNavController()
                player = hiltViewModel()
                val shared = remember { mutableStateOf<PlayerViewModel?>(player) }
                NavHost(nav, Routes.HOME) {
                    composable(Routes.HOME) {}
                    composable(Routes.PLAYER) { PlayerDestination(nav, selected, shared, mutableStateOf(false))(this, it) }
                }
                StreamConflictOverlay()
            }
            compose.runOnIdle { selected.value = stream; nav.navigate(Routes.PLAYER) }
            compose.waitUntil(10_000) { shows("Ce compte est déjà utilisé sur Salon.") && !player.exoPlayer.playWhenReady }

            compose.onNodeWithText("Regarder ici").performClick()
            compose.waitUntil(10_000) { !shows("Regarder ici") && player.exoPlayer.playWhenReady }
            assertEquals("Dune", player.uiState.value.currentStream?.name)
        }
    }
}
