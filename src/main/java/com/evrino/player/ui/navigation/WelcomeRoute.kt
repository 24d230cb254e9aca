/*
 * Shows the welcome screen and maps its three actions to destinations. Continue and a ready
 * playlist go home, and adding a playlist goes to injection.
 */
package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evrino.player.ui.screen.welcome.WelcomeScreen

/**
 * Holds only the controller. Each callback is remembered per nav, so the screen gets stable
 * lambdas across recompositions.
 */
class WelcomeRoute(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Every exit removes welcome from the back stack; onContinue and onPlaylistReady behave identically.
        WelcomeScreen(
            onContinue = remember(nav) { {
                nav.navigate("home") {
                    popUpTo("welcome") { inclusive = true }
                }
            } },
            onAddPlaylist = remember(nav) { {
                // Because welcome is popped, back from injection does not reopen welcome.
                nav.navigate("injection") {
                    popUpTo("welcome") { inclusive = true }
                }
            } },
            onPlaylistReady = remember(nav) { {
                nav.navigate("home") {
                    popUpTo("welcome") { inclusive = true }
                }
            } },
        )
    }
}
