package com.evrino.player.data.activation

import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.settings.SettingsDataStore
import com.evrino.player.domain.error.AppError
import com.evrino.player.util.Txt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.panel.PanelStandIn

/** A panel answering HTTP 429 puts the licence check in back-off, kept across a cold start. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ActivationBackoffTest {
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    // The messages are read from the resources that the theme installs at start. The settings
    // file outlives a test: no back-off is left from an earlier one.
    @Before fun start() {
        Txt.use(context.resources)
        runBlocking { SettingsDataStore(context).clearBackoff() }
    }

    private fun PanelStandIn.checks() = requests.count { it.startsWith("GET /api/check-mac") }

    private fun message(state: ActivationState): String {
        assertEquals(AppError.PROVIDER_REFUSED, (state as ActivationState.Error).error)
        return state.message
    }

    @Test fun aThrottledCheckWaitsOutItsBackOffEvenAfterAColdStartUnlessForced() {
        PanelStandIn(PanelStandIn.PanelData(refusal = "rate_limited")).start(PanelStandIn.CONFIGURED_PORT).use { panel ->
            val g = PanelGraph(context)
            runBlocking {
                assertEquals("Trop de requêtes, réessayez dans 60 s", message(g.activation.checkActivationStatus()))
                message(g.activation.checkActivationStatus())
                assertEquals(1, panel.checks())
                // A new service, as after a restart, reads the back-off back from the settings store.
                val restarted = MacActivationService(g.repository, g.client, g.settings, g.watchReporter, context)
                message(restarted.checkActivationStatus())
                assertEquals(1, panel.checks())
                // A forced check goes to the panel again; its 429 starts the steps over at 60 s.
                assertEquals("Trop de requêtes, réessayez dans 60 s", message(restarted.checkActivationStatus(force = true)))
                assertEquals(2, panel.checks())
            }
        }
    }

    @Test fun theServersRetryAfterSetsTheWait() {
        PanelStandIn(PanelStandIn.PanelData(refusal = "rate_limited", retryAfter = "5")).start(PanelStandIn.CONFIGURED_PORT).use {
            val state = runBlocking { PanelGraph(context).activation.checkActivationStatus(force = true) }
            assertEquals("Trop de requêtes, réessayez dans 5 s", message(state))
        }
    }
}
