package com.evrino.player.ui.screen.welcome

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.activation.PanelGraph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubs.panel.PanelStandIn

/**
 * The welcome screen's trial badge shows the trial days the licence check stored, unless the
 * badge was switched off. The stand-in refuses the screen's own check, so the days are stored as
 * a trial activation would store them. The clock is driven by hand: the screen animates forever.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
class WelcomeTrialBadgeTest {
    @get:Rule val compose = createComposeRule()

    private fun shown(text: String): Boolean = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    private fun welcome(badge: Boolean, days: Int, settle: (mac: String) -> Boolean) = PanelStandIn().start(PanelStandIn.CONFIGURED_PORT).use {
        val g = PanelGraph(ApplicationProvider.getApplicationContext())
        runBlocking {
            g.settings.saveActivationInfo("trial", 0L, days, 0L, 0)
            g.settings.saveWelcomeTrialBadgeVisible(badge)
        }
        val mac = g.repository.getMacAddress().uppercase()
        compose.mainClock.autoAdvance = false
        compose.setContent { WelcomeScreen({}, {}, {}, WelcomeViewModel(g.repository, g.activation, g.settings)) }
        val end = System.currentTimeMillis() + 10_000
        while (!settle(mac) && System.currentTimeMillis() < end) {
            compose.mainClock.advanceTimeBy(100)
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        compose.mainClock.advanceTimeBy(1_000)
    }

    @Test fun theBadgeCountsTheStoredTrialDays() {
        welcome(badge = true, days = 3) { shown("⏳  3 DAYS OF TRIAL REMAINING") }
        assertTrue(shown("⏳  3 DAYS OF TRIAL REMAINING"))
    }

    @Test fun aSwitchedOffBadgeStaysHidden() {
        welcome(badge = false, days = 3) { mac -> shown(mac) && !shown("⏳  7 DAYS OF TRIAL REMAINING") }
        assertTrue(!shown("⏳  3 DAYS OF TRIAL REMAINING") && !shown("⏳  7 DAYS OF TRIAL REMAINING"))
    }
}
