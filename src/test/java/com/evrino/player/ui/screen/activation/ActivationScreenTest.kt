/*
 * Checks the activation screen in two parts. First, a real ActivationViewModel built from
 * PanelGraph, with PanelStandIn on its configured port, is asked to check the licence; it must end
 * in an error without calling its success callback. That state is then drawn by
 * ActivationScreenLayout with a MAC in a plain ComponentActivity, and the screen's texts are
 * searched for the MAC and a QR node. Second, an activation URL is encoded with QrCodeUtils and
 * decoded back with ZXing to check the round trip.
 */
package com.evrino.player.ui.screen.activation

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import com.evrino.player.LaunchApp
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.data.activation.PanelGraph
import com.evrino.player.utils.QrCodeUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.panel.PanelStandIn

/** A refused licence keeps the activation screen, which shows the device MAC and its QR code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ActivationScreenTest {
    /**
     * A getter, so each use reads the current test's application.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test fun aRefusalStaysOnTheActivationScreenWithTheMacAndItsQrCode() {
        PanelStandIn().start(PanelStandIn.CONFIGURED_PORT).use {
            val g = PanelGraph(context)
            val vm = ActivationViewModel(g.repository, g.activation, g.settings)
            var activated = false
            // The callback only sets activated, which must stay false after a refusal.
            vm.checkNow { activated = true }
            val deadline = System.currentTimeMillis() + 10_000
            // Settles frames until the check ends and the state leaves NotActivated; after 10 s of
            // wall-clock time it breaks out, and the assertion below reports the state reached.
            while (vm.isChecking || vm.activationState == ActivationState.NotActivated) {
                LaunchApp.settle(1)
                if (System.currentTimeMillis() > deadline) break
            }
            assertTrue(vm.activationState is ActivationState.Error)
            assertFalse(activated)

            val mac = "00:1a:79:aa:bb:cc"
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent {
                ActivationScreenLayout(vm.activationState, false, mac, "AABBCC", "1.2.44", 0f, {}, false)
            }
            LaunchApp.settle(5)
            val texts = LaunchApp.screenTexts(activity.window.decorView)
            // The MAC is passed in lower case and expected on screen in upper case.
            assertTrue(texts.toString(), texts.any { it.contains(mac.uppercase()) })
            // A text starting with "[" that mentions QR is taken as the QR code's node; the list
            // of texts is the failure message.
            assertTrue(texts.toString(), texts.any { it.startsWith("[") && it.contains("QR", ignoreCase = true) })
        }
    }

    @Test fun theQrCodeReadsBackTheActivationLinkOfTheMac() {
        val url = "https://portal.example/activer.html?mac=00:1a:79:aa:bb:cc"
        // 300 is the requested size; !! fails the test if no bitmap is produced.
        val bmp: Bitmap = QrCodeUtils.generateQrCode(url, 300)!!
        // Pixels are copied row by row, with the bitmap's width as the stride.
        val px = IntArray(bmp.width * bmp.height)
        bmp.getPixels(px, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        // decode throws if no QR code is found, which fails the test.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px))))
        assertEquals(url, read.text)
    }
}
