/*
 * Calls PostActivationRoute.continueFrom with hand-built ActivationState values against a NavHost
 * holding the post_activation, welcome and home routes in MainActivity. It uses the program's
 * component for the activation service and settings. A PanelStandIn on its configured port stays
 * open for the whole test, and a trial is saved before composition. An active status has to lead
 * to home, and a trial to welcome, whose badge must remain.
 */
package com.evrino.player.ui.navigation

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.ui.screen.closeHosted
import com.evrino.player.ui.screen.hostInMainActivity
import com.evrino.player.ui.screen.programComponent
import com.evrino.player.ui.viewmodel.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.panel.PanelStandIn

/**
 * post_activation's continue as AppRoot registers the routes. The panel's stand-in never activates,
 * so the licence state is handed to the route's continue as the check would give it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PostActivationContinueTest {
    @get:Rule val compose = createEmptyComposeRule()
    private lateinit var nav: NavHostController

    @After fun stop() = closeHosted()

    @Test fun aFirstTrialWithoutPlaylistContinuesToWelcomeAndItsTrialBadgeOtherwiseHome() {
        // use closes the panel when the block ends, whatever the outcome.
        PanelStandIn().start(PanelStandIn.CONFIGURED_PORT).use {
            val service = programComponent().macActivationService.get()
            // Saved before hosting; the 5 is the day count the welcome badge is expected to show.
            runBlocking { programComponent().settingsRepository.get().saveActivationInfo("trial", 0L, 5, 0L, 0) }
            hostInMainActivity {
                nav = rememberNavController()
                NavHost(nav, Routes.POST_ACTIVATION) {
                    composable(Routes.POST_ACTIVATION) {}
                    composable(Routes.WELCOME) { WelcomeRoute(nav)(this, it) }
                    composable(Routes.HOME) {}
                }
            }
            // Runs on the UI thread and blocks until the suspending continue returns, so
            // navigation has finished by the time the assertion runs.
            fun continueFrom(state: ActivationState) = compose.runOnIdle { runBlocking { PostActivationRoute(service, nav).continueFrom(state) } }
            continueFrom(ActivationState.Activated(status = "active"))
            assertEquals(Routes.HOME, nav.currentDestination?.route)
            // Returns to post_activation so the trial case starts from the same route as the
            // active case.
            compose.runOnIdle { nav.navigate(Routes.POST_ACTIVATION) }
            continueFrom(ActivationState.Activated(status = "trial"))
            assertEquals(Routes.WELCOME, nav.currentDestination?.route)
            // The badge was never switched off: it shows the stored trial days, and stays.
            val badge = hasText("⏳  5 DAYS OF TRIAL REMAINING")
            compose.idleUntil { compose.onAllNodes(badge).fetchSemanticsNodes().isNotEmpty() }
            // Advances the test clock by two seconds to show the badge is still present after time
            // passes.
            compose.mainClock.advanceTimeBy(2_000)
            compose.onNode(badge).assertExists()
        }
    }
}
