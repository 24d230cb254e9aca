/*
 * Shows the post-activation screen and, on continue, navigates to welcome or home. The current
 * activation state is read from the service inside a coroutine tied to the composition. That state
 * is then passed to continueFrom, which asks the service which destination applies.
 */
package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.data.activation.MacActivationService
import kotlinx.coroutines.launch

class PostActivationRoute(
    private val activationService: MacActivationService,
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val coroutines = rememberCoroutineScope()
        PostActivationScreen(
            service = activationService,
            onContinue = remember(nav) { {
                // The launch is cancelled if the screen leaves composition before the state read
                // finishes.
                coroutines.launch { continueFrom(activationService.currentActivationState()) }
            } },
        )
    }

    /** Continue: to welcome when the service says so for [state] (a first trial with no playlist), else home. */
    internal suspend fun continueFrom(state: ActivationState) {
        val next = if (activationService.shouldShowWelcomeScreen(state)) "welcome" else "home"
        nav.navigate(next) {
            // Drops post_activation from the back stack, so back from welcome or home does not
            // return here.
            popUpTo("post_activation") { inclusive = true }
        }
    }
}
