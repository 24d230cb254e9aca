package com.evrino.player

import com.evrino.pro.player.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.annotation.Config
import stubs.panel.PanelStandIn

/** The program starts as Android starts it: RSTVApp, then MainActivity, with the panel refusing the licence. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class StartTest {
    @Test fun startsThroughRstvAppOnTheActivationScreenWhenTheLicenceIsRefused() {
        PanelStandIn().start(PanelStandIn.CONFIGURED_PORT).use { panel ->
            // Frames come only as the clock moves: the screen's endless animations would otherwise never let the looper idle.
            ShadowChoreographer.setPaused(true)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertEquals(RSTVApp::class.java, activity.application.javaClass)
            LaunchApp.settle { panel.requests.any { it.contains("/api/check-mac") } }
            val texts = LaunchApp.screenTexts(activity.window.decorView)
            assertTrue(texts.toString(), texts.contains(activity.getString(R.string.activation_main_title)))
            assertTrue(texts.toString(), texts.any { it.contains(activity.getString(R.string.err_not_activated)) })
        }
    }
}
