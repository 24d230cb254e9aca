package com.evrino.player.ui.components

import android.view.KeyEvent
import com.evrino.player.LaunchApp
import com.evrino.player.MainActivity
import com.evrino.player.ui.screen.decideConsent
import com.evrino.pro.player.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.panel.PanelStandIn

/**
 * The update check of the program's start (AppRoot, as MainActivity starts it, behind the refused
 * licence). A class of its own: Compose's frame clock stays with the first activity of a JVM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class UpdateGateTest {
    /** A newer version from the panel: its dialog comes over the activation screen; Back closes an optional one, not a mandatory one. */
    @Test fun aNewerVersionShowsItsDialogOverTheStartAndBackClosesItUnlessMandatory() {
        ShadowChoreographer.setPaused(true)
        decideConsent()
        for (mandatory in listOf(false, true)) {
            val data = PanelStandIn.PanelData(versionCode = 58, versionName = "1.2.45", apk = ByteArray(64), mandatory = mandatory)
            PanelStandIn(data).start(PanelStandIn.CONFIGURED_PORT).use { panel ->
                val main = Robolectric.buildActivity(MainActivity::class.java).setup()
                val activity = main.get()
                LaunchApp.settle { panel.requests.any { "/api/check-mac" in it } && panel.requests.any { "/api/app-version" in it } }
                val dialog = ShadowDialog.getLatestDialog()
                fun shown() = dialog?.isShowing == true && activity.getString(R.string.ui_update_available) in LaunchApp.screenTexts(dialog.window!!.decorView)
                assertTrue("mandatory=$mandatory", shown())
                assertTrue(LaunchApp.screenTexts(activity.window.decorView).contains(activity.getString(R.string.activation_main_title)))
                dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
                LaunchApp.settle(5)
                assertEquals("mandatory=$mandatory", mandatory, shown())
                main.pause().stop().destroy()
            }
        }
    }
}
