/*
 * Shows the account screen and decides where it exits to. Back and most other outcomes pop this
 * entry. A successful activation reached straight from the activation screen moves forward to
 * post_activation.
 */
package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evrino.player.ui.screen.account.AccountScreen

class AccountRoute(
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        AccountScreen(
            onBack = remember(nav) { { nav.popBackStack() } },
            onActivated = remember(nav) { { activated ->
                val depuisActivation = nav.previousBackStackEntry?.destination?.route == "activation"
                // Forward only when activation succeeded and the entry beneath is the activation
                // route. Any other case, including no previous entry, just pops.
                if (activated && depuisActivation) {
                    nav.navigate("post_activation") {
                        // Activation is removed too, so back from post_activation skips both
                        // screens.
                        popUpTo("activation") { inclusive = true }
                    }
                } else {
                    nav.popBackStack()
                }
            } },
        )
    }
}
