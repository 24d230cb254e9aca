package com.evrino.player.data.injection

import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.data.activation.PanelGraph
import com.evrino.player.data.player.PlaybackActivityTracker
import com.evrino.player.data.update.AppUpdateManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.panel.PanelStandIn

/** The activation polling as the graph builds it (SwitchProvider id 20), against the panel stand-in. */
@RunWith(RobolectricTestRunner::class)
class InjectionPollerTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val panel = PanelStandIn(PanelStandIn.PanelData(refusal = "expired")).start(18080)
    private val graph = PanelGraph(context)
    private val poller = InjectionPoller(graph.activation, AppUpdateManager(context, graph.client), PlaybackActivityTracker())

    @After fun stop() { poller.stop(); panel.close(); graph.db.close() }

    @Test fun pollingStartsWithAForcedCheckAndKeepsTheRefusal() {
        poller.start()
        val deadline = System.currentTimeMillis() + 10_000
        while (poller.activationState.value == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(poller.activationState.value is ActivationState.Expired)
        assertTrue(panel.requests.any { "/check-mac" in it })
    }
}
