/*
 * Renders the activation screen for a navigation route and maps its two callbacks to navigation
 * calls.
 */
package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evrino.player.ui.screen.activation.ActivationScreen

internal class ActivationDestination(private val nav: NavHostController) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        ActivationScreen(
            onActivated = {
                nav.navigate("post_activation") {
                    // The inclusive pop also removes the activation entry, so going back after
                    // activating cannot reopen this screen; the account route leaves it on the
                    // stack.
                    popUpTo("activation") { inclusive = true }
                }
            },
            onCompte = {
                nav.navigate("account")
            }
        )
    }
}
