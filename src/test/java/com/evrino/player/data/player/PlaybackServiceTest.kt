/*
 * Builds PlaybackService through Robolectric as the system would, then checks its lifecycle. Its
 * media session must wrap the service's own player, and removing the task while nothing plays must
 * stop the service. Destroying it must clear the session and leave the player idle.
 */
package com.evrino.player.data.player

import android.content.Intent
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.media.MediaStandIn
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlaybackServiceTest {
    /** Created as Android creates it: the application's component gives the service its player. */
    @Test fun theServiceExposesTheAppPlayerThroughItsMediaSession() {
        val controller = Robolectric.buildService(PlaybackService::class.java).create()
        val service = controller.get()
        // A test-only ControllerInfo for the app's own package with empty extras is enough to get
        // a session back.
        val session = service.onGetSession(MediaSession.ControllerInfo.createTestOnlyControllerInfo(
            "com.evrino.player", 0, 0, 0, 0, false, android.os.Bundle.EMPTY))!!
        assertTrue(session.player === service.player)
        // Nothing is playing: removing the task stops the service.
        service.onTaskRemoved(Intent())
        // isStoppedBySelf shows the service stopped itself in onTaskRemoved.
        assertTrue(shadowOf(service).isStoppedBySelf)
        controller.destroy()
        // Destroying the service clears its mediaSession field.
        assertNull(service.mediaSession)
        assertEquals(Player.STATE_IDLE, service.player.playbackState)
    }
}
