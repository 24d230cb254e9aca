/*
 * Checks dismissMiniPlayerOnBack against a bare NavHost whose home, category and player
 * destinations draw nothing. host builds that graph and returns its controller. Each test then
 * reaches the player route, calls the suspending extension with a mini-player flag set to true,
 * and reads the resulting destination and flag. Whether or not there is a screen to pop back to,
 * the flag must end false.
 */
package com.evrino.player.ui.navigation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The player route's way out when it has nothing to play (PlayerDestination's else branch). */
@RunWith(RobolectricTestRunner::class)
class DismissMiniPlayerTest {
    @get:Rule val compose = createComposeRule()

    /**
     * nav is assigned inside the composition; the tests read it only after setContent has run and,
     * for navigation, only inside runOnIdle.
     */
    private fun host(start: String): NavHostController {
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = start) {
                composable(Routes.HOME) {}
                composable(Routes.CATEGORY) {}
                composable(Routes.PLAYER) {}
            }
        }
        return nav
    }

    @Test fun backFromThePlayerReturnsToTheScreenBelowAndHidesTheMiniPlayer() {
        val nav = host(Routes.HOME)
        // The category entry carries a type argument, so popping the player has to land on a real
        // screen and restore its argument.
        compose.runOnIdle { nav.navigate("category/LIVE"); nav.navigate(Routes.PLAYER) }
        val mini = mutableStateOf(true)
        // The extension suspends, so runBlocking is used; it runs inside runOnIdle because
        // NavController calls must happen on the main thread.
        compose.runOnIdle { runBlocking { nav.dismissMiniPlayerOnBack(mini) } }
        compose.runOnIdle {
            assertEquals(Routes.CATEGORY, nav.currentDestination?.route)
            assertEquals("LIVE", nav.currentBackStackEntry?.arguments?.getString("type"))
            assertFalse(mini.value)
        }
    }

    @Test fun withNothingToPopTheStackRestartsAtHome() {
        // The player is the start destination here, so nothing lies beneath it to pop back to.
        val nav = host(Routes.PLAYER)
        val mini = mutableStateOf(true)
        compose.runOnIdle { runBlocking { nav.dismissMiniPlayerOnBack(mini) } }
        compose.runOnIdle {
            assertEquals(Routes.HOME, nav.currentDestination?.route)
            // No previous entry means home is the only entry on the stack rather than pushed above
            // the player.
            assertNull(nav.previousBackStackEntry)
            assertFalse(mini.value)
        }
    }
}
