/*
 * Runs InjectionPoller against a PanelStandIn, first as a poller built here and then as the one
 * held by the singleton component of RSTVApp. The second test builds the player view model through
 * the component and plays a local audio file served by MediaStandIn. It then swaps the panel for
 * one that blocks the device and checks that the forced check stops playback. JUnit creates new
 * fields for each test, so each test starts its own panel on the configured port.
 */
package com.evrino.player.data.injection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import app.di.ActivityRetainedCImpl
import app.di.SingletonCImpl
import app.di.ViewModelCImpl
import com.evrino.player.RSTVApp
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.data.activation.PanelGraph
import com.evrino.player.data.player.PlaybackActivityTracker
import com.evrino.player.data.update.AppUpdateManager
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.viewmodel.PlayerViewModel
import com.evrino.player.ui.viewmodel.awaitCondition
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.media.MediaStandIn
import stubs.panel.PanelStandIn

/** The activation polling as the graph builds it (SwitchProvider id 20), against the panel stand-in. */
@RunWith(RobolectricTestRunner::class)
class InjectionPollerTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private var panel = PanelStandIn(PanelStandIn.PanelData(refusal = "expired")).start(PanelStandIn.CONFIGURED_PORT)
    private val graph = PanelGraph(context)
    private val poller = InjectionPoller(graph.activation, AppUpdateManager(context, graph.client), PlaybackActivityTracker())

    @After fun stop() { poller.stop(); panel.close(); graph.db.close() }

    @Test fun pollingStartsWithAForcedCheckAndKeepsTheRefusal() {
        poller.start()
        // The state stays null until the first check answers.
        awaitCondition(what = { "the first check" }) { poller.activationState.value != null }
        assertTrue(poller.activationState.value is ActivationState.Expired)
        assertTrue(panel.requests.any { "/check-mac" in it })
    }

    /**
     * Waits up to 30 s, for steps that pass through the whole graph and the player.
     */
    private fun runUntil(what: String, condition: () -> Boolean) = awaitCondition(30_000, { what }, condition)

    @Test fun aLicenceWithdrawnMidSessionStopsPlayback() {
        val component = (context as RSTVApp).generatedComponent() as SingletonCImpl
        val programPoller = component.injectionPoller.get()
        // Nothing has started the component's poller yet.
        assertNull(programPoller.activationState.value)
        // The player screen's view model as app/di builds it: creating it starts the polling it listens to.
        val vm = ViewModelCImpl(component, ActivityRetainedCImpl(component), SavedStateHandle())
            .playerViewModelProvider.get() as PlayerViewModel
        runUntil("the first check") { programPoller.activationState.value != null }
        assertTrue(programPoller.activationState.value is ActivationState.Expired)
        assertTrue(panel.requests.any { "/check-mac" in it })
        // A film that really plays: 20 s of silent ADTS frames (AAC-LC, 44.1 kHz stereo), 7-byte header and 8 bytes each.
        val frame = byteArrayOf(0xFF.toByte(), 0xF1.toByte(), 0x50, 0x80.toByte(), 0x01, 0xFF.toByte(), 0xFC.toByte()) + ByteArray(8)
        // The file body repeats the 15-byte frame 860 times, taking each index modulo the frame
        // size.
        MediaStandIn(files = mapOf("/film.aac" to ("audio/aac" to ByteArray(frame.size * 860) { frame[it % frame.size] })))
            .start().use { media ->
                vm.play(Stream(id = 7, name = "Film", url = "${media.baseUrl}/film.aac", type = StreamType.VOD))
                runUntil("playback") { vm.engineIsPlaying() }
                // Mid-session the panel blocks the device; the program's forced check brings the news.
                panel.close()
                // The old panel is closed first because the new one takes the same port.
                panel = PanelStandIn(PanelStandIn.PanelData(refusal = "blocked")).start(PanelStandIn.CONFIGURED_PORT)
                runBlocking { programPoller.forceCheck() }
                assertTrue(programPoller.activationState.value is ActivationState.Blocked)
                // On the Blocked state the view model clears its current stream, and the player
                // ends idle with no media items.
                runUntil("the stop") { vm.uiState.value.currentStream == null }
                assertEquals(Player.STATE_IDLE, vm.player.playbackState)
                assertEquals(0, vm.player.mediaItemCount)
            }
        // Nothing clears the view model here, so its scope, the program's poller and the player
        // are released by hand.
        vm.viewModelScope.cancel()
        programPoller.stop()
        vm.player.release()
    }
}
