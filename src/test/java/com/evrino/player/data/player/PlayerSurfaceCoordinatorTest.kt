/*
 * Checks that PlayerSurfaceCoordinator attaches the single ExoPlayer from the application
 * component to one PlayerView at a time, remembering which Owner holds it. Binding a new view
 * detaches the previous one. Unbinding a replaced view or releasing an owner that no longer holds
 * the player leaves the current view untouched. releaseAll detaches whatever is bound and clears
 * the category flag.
 */
package com.evrino.player.data.player

import android.content.Context
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonCImpl
import com.evrino.player.RSTVApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerSurfaceCoordinatorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val component = ApplicationProvider.getApplicationContext<RSTVApp>().generatedComponent() as SingletonCImpl

    @Test fun oneViewHoldsThePlayerAndOnlyTheCurrentOwnerReleasesIt() {
        // This is the same player instance the coordinator hands to views, so equality checks
        // against it hold. The test releases it at the end.
        val player = component.exoPlayer.get()
        val coordinator = component.playerSurfaceCoordinator.get()
        val home = PlayerView(context)
        val fullscreen = PlayerView(context)
        coordinator.bind(home, PlayerSurfaceCoordinator.Owner.HOME)
        assertEquals(player, home.player)
        // Going full screen takes the player from the home view.
        coordinator.bind(fullscreen, PlayerSurfaceCoordinator.Owner.FULLSCREEN)
        assertNull(home.player)
        assertEquals(player, fullscreen.player)
        // The replaced view and the former owner can no longer detach it.
        coordinator.unbind(home)
        // HOME lost the player to FULLSCREEN, so releasing HOME changes nothing.
        coordinator.release(PlayerSurfaceCoordinator.Owner.HOME)
        assertEquals(player, fullscreen.player)
        coordinator.release(PlayerSurfaceCoordinator.Owner.FULLSCREEN)
        assertNull(fullscreen.player)
        // Binding under CATEGORY sets isCategoryBound, which releaseAll clears again.
        coordinator.bind(home, PlayerSurfaceCoordinator.Owner.CATEGORY)
        assertTrue(coordinator.isCategoryBound)
        coordinator.releaseAll()
        assertFalse(coordinator.isCategoryBound)
        assertNull(home.player)
        player.release()
    }
}
