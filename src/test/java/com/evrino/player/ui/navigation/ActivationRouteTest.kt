package com.evrino.player.ui.navigation

import com.evrino.player.LaunchApp
import com.evrino.player.MainActivity
import com.evrino.player.ui.screen.decideConsent
import com.evrino.pro.player.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.panel.PanelStandIn

/**
 * The activation route of the whole program (AppRoot, as MainActivity starts it) behind the refused
 * licence. A class of its own: Compose's frame clock stays with the first activity of a JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ActivationRouteTest {
    /** The activation screen's account button: the graph moves to the account route, which asks the panel for a device code. */
    @Test fun theAccountButtonOpensTheAccountRoute() {
        PanelStandIn().start(PanelStandIn.CONFIGURED_PORT).use { panel ->
            ShadowChoreographer.setPaused(true)
            decideConsent()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            LaunchApp.settle { panel.requests.any { it.contains("/api/check-mac") } }
            LaunchApp.click(activity.window.decorView, activity.getString(R.string.cpt_activation_btn))
            val code = activity.getString(R.string.cpt_btn_saisir_code)
            LaunchApp.settle { code in LaunchApp.screenTexts(activity.window.decorView) }
            val texts = LaunchApp.screenTexts(activity.window.decorView)
            assertTrue(texts.toString(), code in texts && activity.getString(R.string.activation_main_title) !in texts)
            assertTrue(panel.requests.toString(), panel.requests.any { "/device-code" in it })
        }
    }
}
