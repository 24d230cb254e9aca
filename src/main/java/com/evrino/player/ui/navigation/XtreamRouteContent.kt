/*
 * Renders the Xtream login route for the shared HomeViewModel, or only sends the user home when
 * manual playlists are disabled. The host, user, pass and name entered on XtreamInjectionScreen
 * are passed on unchanged to loadXtream. uiState is then watched, and when navigateToHome turns
 * true the xtream route is popped and home is shown.
 */
package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evrino.player.ui.screen.injection.XtreamInjectionScreen
import com.evrino.player.ui.viewmodel.HomeViewModel
import com.evrino.player.util.FeatureFlags

class XtreamRouteContent(
    private val navController: NavHostController,
    private val homeViewModel: HomeViewModel
) {
    @Composable
    fun AnimatedContentScope.Content(entry: NavBackStackEntry) {
        // If manual playlist is not allowed, redirect to home and do not render this content
        if (!FeatureFlags.allowManualPlaylist) {
            // Runs once on entering this branch, not on every recomposition.
            LaunchedEffect(Unit) {
                navController.navigate("home") {
                    popUpTo(0) { inclusive = true }
                }
            }
            // Skips the screen and the state collection below.
            return
        }
        val loadXtream: (String, String, String, String) -> Unit = { host, user, pass, name ->
            homeViewModel.loadXtream(host, user, pass, name)
        }
        // Unlike the injection route, this only pops and has no fallback to home.
        val onBack: () -> Unit = {
            navController.popBackStack()
        }
        XtreamInjectionScreen(
            onLoadXtream = loadXtream,
            onNavigateBack = onBack,
            viewModel = homeViewModel
        )
        
        val uiState by homeViewModel.uiState.collectAsState()
        // Restarts whenever navigateToHome changes and acts only when it is true.
        LaunchedEffect(uiState.navigateToHome) {
            if (uiState.navigateToHome) {
                navController.navigate("home") {
                    // Removes this form from the stack so Back from home does not return to it.
                    popUpTo("xtream") { inclusive = true }
                }
                // The flag is consumed once home is reached, so a later visit of this form stays.
                NavigationHandledEffect(homeViewModel)()
            }
        }
    }
}
