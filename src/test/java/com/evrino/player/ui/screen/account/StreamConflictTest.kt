package com.evrino.player.ui.screen.account

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.MainActivity
import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.database.StreamEntity
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.navigation.Routes
import com.evrino.player.ui.screen.decideConsent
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
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.media.MediaStandIn
import stubs.panel.PanelStandIn
import java.time.Duration

/** One playback per account: a film played from its details in MainActivity, with the conflict dialog AppRoot draws over every route. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StreamConflictTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var player: PlayerViewModel
    private val media = MediaStandIn(files = listOf("/dune.ts", "/info.ts").associateWith { "video/mp2t" to ByteArray(188) }).start()
    private val salon = "AA:BB:CC:00:11:22"

    @After fun stop() {
        // The program's ExoPlayer is a singleton that outlives the activity: stop and free it.
        if (::player.isInitialized) { player.stopAndReset(); player.exoPlayer.release() }
        media.close()
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** The account's token stored on this device while Salon, another of its devices, holds its lock; then [then] goes on with the panel. */
    private fun salonHoldsTheLock(then: (PanelStandIn) -> Unit) {
        // The account's token as a linked device keeps it (the stand-in links none: the device is not activated).
        runBlocking { programComponent().settingsRepository.get().saveAccountToken("jeton") }
        decideConsent()
        val devices = mapOf(salon to "Salon", programRepository().getMacAddress() to "Chambre")
        PanelStandIn(PanelStandIn.PanelData(accounts = mapOf("jeton" to devices))).start(PanelStandIn.CONFIGURED_PORT).use { panel ->
            val start = Request.Builder().url(panel.baseUrl + "api/stream/start").header("X-RSTV-Token", "jeton")
                .post("""{"mac":"$salon","force":false}""".toRequestBody()).build()
            OkHttpClient().newCall(start).execute().use { assertEquals(200, it.code) }
            then(panel)
        }
    }

    /** Salon holds the account's lock; "Assistir" on the film's details opens the conflict dialog and pauses the player, then [then] goes on. */
    private fun conflictOnTheFilm(then: () -> Unit) = salonHoldsTheLock {
        runBlocking {
            val pid = programDatabase().playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
            programDatabase().streamDao().insertStreams(listOf(StreamEntity(id = 7, playlistId = pid, name = "Dune", url = "${media.baseUrl}/dune.ts", type = StreamType.VOD)))
        }
        openOn(Routes.DETAILS, bundleOf("id" to 7L)) {
            compose.waitUntil(10_000) { shows("Assistir") }
            compose.onNodeWithText("Assistir").performClick()
            compose.waitUntil(10_000) { shows("Ce compte est déjà utilisé sur Salon.") && !player.exoPlayer.playWhenReady }
            then()
        }
    }

    /**
     * MainActivity with its own content (theme, then AppRoot), opened on [route] by a deep link (the graph, id 0, then
     * the route's id, its arguments in the extras): it begins behind the licence check. [then] runs while it stands.
     */
    private fun openOn(route: String, arguments: Bundle, then: () -> Unit) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .putExtra(NavController.KEY_DEEP_LINK_IDS, intArrayOf(0, ("android-app://androidx.navigation/" + route).hashCode()))
            .putExtra(NavController.KEY_DEEP_LINK_EXTRAS, arguments)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            // AppRoot's shared player view model, from the activity's store.
            scenario.onActivity { player = ViewModelProvider(it)[PlayerViewModel::class.java] }
            then()
        }
    }

    @Test fun anotherDevicePlayingPausesThePlayerUntilThisOneWatchesHere() = conflictOnTheFilm {
        compose.onNodeWithText("Regarder ici").performClick()
        compose.waitUntil(10_000) { !shows("Regarder ici") && player.exoPlayer.playWhenReady }
        assertEquals("Dune", player.uiState.value.currentStream?.name)
    }

    @OptIn(ExperimentalTestApi::class)
    @Test fun playFromTheBarAfterCancellingAsksTheLockAgain() = conflictOnTheFilm {
        compose.onNodeWithText("Annuler").performClick()
        compose.waitUntil(10_000) { !shows("Annuler") }
        // OK shows the bar, whose play/pause has the focus; OK on it plays again, and Salon still holds the lock.
        repeat(2) { compose.onRoot().performKeyInput { pressKey(Key.DirectionCenter) } }
        compose.waitUntil(10_000) { shows("Ce compte est déjà utilisé sur Salon.") && !player.exoPlayer.playWhenReady }
    }

    @Test fun theLiveListsPreviewAsksNothingAndOkOnItAsksTheLock() = salonHoldsTheLock { panel ->
        fun starts() = synchronized(panel) { panel.requests.count { it.endsWith("/stream/start") } }
        runBlocking {
            val pid = programDatabase().playlistDao().insertPlaylist(PlaylistEntity(name = "P", isActive = true))
            programDatabase().streamDao().insertStreams(listOf(StreamEntity(id = 1, playlistId = pid, name = "Info TV", url = "${media.baseUrl}/info.ts", type = StreamType.LIVE, group = "FR")))
        }
        openOn(Routes.CATEGORY, bundleOf("type" to "LIVE")) {
            fun ok(name: String) {
                compose.waitUntil(10_000) { compose.onAllNodes(hasText(name, substring = true)).fetchSemanticsNodes().isNotEmpty() }
                compose.onAllNodes(hasText(name, substring = true)).onFirst().performClick()
                // Frames and the looper's clock go on together: the preview starts once the zapper dwell has passed.
                repeat(20) { compose.waitForIdle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            }
            // A first OK on the channel previews it in the list: no request to the panel, no dialog.
            ok("FR")
            ok("Info TV")
            compose.waitUntil(10_000) { synchronized(media.requests) { "/info.ts" in media.requests } }
            runCatching { compose.waitUntil(2_000) { starts() > 1 || shows("Ce compte est déjà utilisé sur Salon.") } }
            assertEquals(1, starts())
            assertFalse(shows("Ce compte est déjà utilisé sur Salon."))

            // OK on it again: full screen, which asks the lock and meets the other device.
            ok("Info TV")
            compose.waitUntil(10_000) { shows("Ce compte est déjà utilisé sur Salon.") && !player.exoPlayer.playWhenReady }
            assertEquals(2, starts())
        }
    }
}
