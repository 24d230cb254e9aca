@file:JvmName("UiSupport")

package app.ui.common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.activation3.MacActivationService
import app.player2.HomeViewModel2
import app.vlc.AppNavHostLambda

/**
 * Root of the main screen: the navigation graph of AppNavHostLambda over one nav controller, the
 * home view model and the states that the routes share. The program starts on the activation
 * route, where the licence check decides where it goes next.
 */
@Composable
fun AppRoot(activationService: MacActivationService, onExit: () -> Unit) {
    val navController = rememberNavController()
    val viewModel: HomeViewModel2 = hiltViewModel()
    // The activation reset sets this to true; the home route reads it back.
    val activationState = remember { mutableStateOf(false) }
    val listState = remember { mutableStateOf<Any?>(null) }
    val selectionState = remember { mutableStateOf<Any?>(null) }
    val playbackState = remember { mutableStateOf<Any?>(null) }
    val graph = remember(navController, activationService, viewModel) {
        AppNavHostLambda(navController, activationState, activationService, viewModel, listState, selectionState, playbackState)
    }
    @Suppress("UNCHECKED_CAST")
    NavHost(navController, startDestination = "activation", builder = graph as NavGraphBuilder.() -> Unit)
}

/** Material 3 Surface filling the screen: Java callers can't name Surface (its name is mangled). */
@Composable
fun FullSizeSurface(content: @Composable () -> Unit) {
    Surface(Modifier.fillMaxSize(), content = content)
}
