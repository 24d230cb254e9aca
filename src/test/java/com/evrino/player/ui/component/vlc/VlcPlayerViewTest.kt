package com.evrino.player.ui.component.vlc

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.videolan.libvlc.LibVLC

@RunWith(RobolectricTestRunner::class)
class VlcPlayerViewTest {
    @get:Rule val rule = createComposeRule()

    /**
     * libVLC's native part can't load under Robolectric, and its loader then calls System.exit. With
     * the loader marked done, the creation of LibVLC runs up to its first native call and fails
     * there, as on a device without the libraries.
     */
    @Test fun whenLibVlcCannotStartTheViewReportsItAndTheFailureIsKept() {
        LibVLC::class.java.getDeclaredField("sLoaded").apply { isAccessible = true }.setBoolean(null, true)
        val errors = mutableListOf<String>()
        rule.setContent { VlcPlayerView(url = "http://127.0.0.1:9/live/1.ts", onError = { errors += it }) }
        rule.waitForIdle()
        // The caller goes back to the internal player on this message.
        assertEquals(listOf("VLC_UNAVAILABLE"), errors)
        // The failure is kept for the process: no second attempt.
        assertNull(LibVlcProvider.get(ApplicationProvider.getApplicationContext<Context>()))
    }
}
