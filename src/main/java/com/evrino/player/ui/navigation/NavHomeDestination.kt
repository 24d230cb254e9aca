/*
 * Builds the home destination: it starts the home view model, tracks whether "home" is the top
 * route and passes HomeScreen callbacks that lead to the other destinations. Tapping a live stream
 * plays it in place as a preview. Tapping it again while the same stream is still playing or
 * loading opens the full player. Other types go to details. Going to a category first stops the
 * home preview, and exit only raises the shared showExitDialog flag. The shared playerViewModel
 * must be set before composition.
 */
package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.screen.home.HomeScreen
import com.evrino.player.ui.viewmodel.HomeViewModel
import com.evrino.player.ui.viewmodel.PlayerViewModel

/**
 * Home.
 */
internal class NavHomeDestination(
    private val homeViewModel: HomeViewModel,
    private val nav: NavHostController,
    private val playerViewModel: MutableState<PlayerViewModel?>,
    private val selectedStream: MutableState<Stream?>,
    private val showExitDialog: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val vm = playerViewModel.value!!

        // LaunchedEffect(Unit) runs once each time this destination enters composition, so
        // returning to home calls startHomeScreen again.
        LaunchedEffect(Unit) {
            homeViewModel.startHomeScreen()
        }

        // Vero solo quando la home è la destinazione corrente.
        val isHomeVisible = nav.currentBackStackEntryAsState().value?.destination?.route == "home"

        // onStreamSelected memorizzato per stabilità (stessa closure in ogni ricomposizione).
        val onStreamSelected: (Stream) -> Unit = remember(nav) {
            { stream ->
                playerViewModel.value?.let { player ->
                    val homePreviewStream = player.uiState.value.currentStream
                    // The callback is remembered only on nav, so it reads player state through the
                    // MutableState at tap time rather than capturing values at composition.
                    val isStillPlaying = player.playerState.value.isPlaying
                    val isStillLoading = player.uiState.value.isLoading
                    if (stream.type == StreamType.LIVE) {
                        // Example: the first tap on channel id 7 starts a preview. A second tap on
                        // id 7 while it is playing or loading opens the player, while tapping id 8
                        // instead starts id 8 as the new preview.
                        if (homePreviewStream != null && homePreviewStream.id == stream.id && (isStillPlaying || isStillLoading)) {
                            selectedStream.value = stream; nav.navigate("player")
                        } else {
                            // Ogni avvio di un canale riparte dall'audio ON.
                            player.setMute(false)
                            // Plays the channel inside the home screen without navigating away.
                            player.play(stream)
                        }
                    } else {
                        // Non-live streams skip the preview check entirely.
                        selectedStream.value = stream; nav.navigate("details/${stream.id}")
                    }
                }
            }
        }

        // callback pulsanti stabili.
        val onTypeSelected: (StreamType) -> Unit = remember(nav) {
            { type: StreamType ->
                // Esce dalla home verso la categoria: spegni il preview prima di navigare.
                playerViewModel.value?.stopHomePreview(true)
                // The preview is stopped before navigate so that it does not keep playing behind
                // the category screen.
                nav.navigate("category/${type.name}")
            }
        }
        val onSearch = remember(nav) { { nav.navigate("search") } }
        val onSettings = remember(nav) { { nav.navigate("settings") } }
        // Has no keys because it only touches the showExitDialog state held by the class.
        val onExit = remember { { showExitDialog.value = true } }
        val onInjection = remember(nav) { { nav.navigate("injection") } }
        val onRadio = remember(nav) { { nav.navigate("radio") } }
        val onAccount = remember(nav) { { nav.navigate("account") } }

        // vm is the non-null player captured at composition, while the callbacks above re-read
        // playerViewModel when they run.
        HomeScreen(
            homeViewModel = homeViewModel,
            playerViewModel = vm,
            isHomeVisible = isHomeVisible,
            onStreamSelected = onStreamSelected,
            onTypeSelected = onTypeSelected,
            onSearchClick = onSearch,
            onSettingsClick = onSettings,
            onExitApp = onExit,
            onInjectionClick = onInjection,
            onRadioClick = onRadio,
            onAccountClick = onAccount
        )
    }
}
