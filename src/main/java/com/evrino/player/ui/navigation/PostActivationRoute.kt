package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evrino.player.data.activation.MacActivationService

class PostActivationRoute(
    private val activationService: MacActivationService,
    private val nav: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        PostActivationScreen(
            service = activationService,
            onContinue = remember(nav) { {
                // Dropping post_activation and everything above it means back from home never
                // reopens this screen.
                nav.navigate("home") {
                    popUpTo("post_activation") { inclusive = true }
                }
            } },
        )
    }
}
