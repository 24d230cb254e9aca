/*
 * Renders the manual playlist route for the shared HomeViewModel, or only sends the user home when
 * the feature flag forbids it. A URL or token entered on InjectionScreen is passed on to the view
 * model's load methods. The view model's uiState is then watched, and once navigateToHome turns
 * true this route is removed and home is shown.
 */
package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evrino.player.ui.viewmodel.HomeViewModel
import com.evrino.player.util.FeatureFlags

class InjectionRouteContent(
    private val navController: NavHostController,
    private val homeViewModel: HomeViewModel
) {
    @Composable
    fun AnimatedContentScope.Content(entry: NavBackStackEntry) {
        // If manual playlist is not allowed, redirect to home and do not render this content
        if (!FeatureFlags.allowManualPlaylist) {
            // Keyed on Unit, so the redirect starts once when this branch enters composition and
            // is not repeated on each recomposition.
            LaunchedEffect(Unit) {
                navController.navigate("home") {
                    // Clears the earlier back stack entries so Back from home cannot land on this
                    // blocked route.
                    popUpTo(0) { inclusive = true }
                }
            }
            // Returning here skips the screen and the uiState collection below.
            return
        }
        val loadUrl: (String) -> Unit = { url ->
            homeViewModel.loadFromUrl(url)
        }
        val loadToken: (String) -> Unit = { token ->
            homeViewModel.loadFromToken(token)
        }
        // When this route is the first entry there is nothing to pop, so home is opened with a
        // cleared stack rather than leaving the host empty.
        val onBack: () -> Unit = {
            if (navController.previousBackStackEntry != null) {
                navController.popBackStack()
            } else {
                navController.navigate("home") {
                    popUpTo(0) { inclusive = true }
                }
            }
        }
        com.evrino.player.ui.screen.injection.InjectionScreen(
            onPlaylistReceived = loadUrl,
            onTokenReceived = loadToken,
            onBack = onBack,
            viewModel = homeViewModel
        )
        
        val uiState by homeViewModel.uiState.collectAsState()
        // The key is the flag itself, so the effect restarts whenever it changes, and a false
        // value does nothing.
        LaunchedEffect(uiState.navigateToHome) {
            if (uiState.navigateToHome) {
                navController.navigate("home") {
                    // Removes this form from the stack so Back from home does not reopen it.
                    popUpTo("injection") { inclusive = true }
                }
                // The flag is consumed once home is reached, so a later visit of this form stays.
                NavigationHandledEffect(homeViewModel)()
            }
        }
    }
}
