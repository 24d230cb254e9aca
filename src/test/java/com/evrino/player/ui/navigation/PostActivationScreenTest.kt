/*
 * Shows the post_activation route against a PanelStandIn that refuses with blocked, using an
 * activation service built directly from PanelGraph. The screen has to show the device's MAC and
 * the refusal, offer Réessayer but never Accueil, and never reach home. Home counts its
 * compositions in continued. Retry must send a new /check-mac request, and once the panel is
 * closed it must show the no-connection title.
 */
package com.evrino.player.ui.navigation

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.data.activation.PanelGraph
import com.evrino.player.ui.viewmodel.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.panel.PanelStandIn

/** The post_activation route's screen reads the licence back: the refusing panel never lets it continue; Retry asks it again. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PostActivationScreenTest {
    /**
     * createComposeRule hosts the route in a plain activity, with the service built by hand rather
     * than taken from Hilt.
     */
    @get:Rule val compose = createComposeRule()

    @Test fun aRefusedLicenceShowsTheMacAndItsStatusAndOffersOnlyARetry() {
        PanelStandIn(PanelStandIn.PanelData(refusal = "blocked")).start(PanelStandIn.CONFIGURED_PORT).use { panel ->
            val service = PanelGraph(ApplicationProvider.getApplicationContext()).activation
            // Counts compositions of the home route; any navigation there would raise it above
            // zero.
            var continued = 0
            compose.setContent {
                val nav = rememberNavController()
                NavHost(nav, startDestination = "post_activation") {
                    composable("post_activation") { PostActivationRoute(service, nav)(this, it) }
                    composable("home") { continued++ }
                }
            }
            compose.idleUntil { compose.onAllNodes(hasText("Réessayer")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Adresse MAC : ${service.macAddress}").assertExists()
            compose.onNodeWithText("Device ${service.macAddress} is blocked").assertExists()
            // Retry asks the panel again at once, within the check's 30-second cache.
            val asked = panel.requests.count { "/check-mac" in it }
            compose.onNodeWithText("Réessayer").performClick()
            compose.idleUntil { panel.requests.count { "/check-mac" in it } > asked }
            compose.idleUntil { compose.onAllNodes(hasText("Réessayer")).fetchSemanticsNodes().isNotEmpty() }
            // At least one check was made before Retry.
            assertTrue(asked > 0)
            assertEquals(0, continued)
            assertTrue(compose.onAllNodes(hasText("Accueil")).fetchSemanticsNodes().isEmpty())
            // With the panel unreachable, Retry shows the error's title, as the activation screen does.
            panel.close()
            compose.onNodeWithText("Réessayer").performClick()
            compose.idleUntil { compose.onAllNodes(hasText("Pas de connexion internet")).fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
