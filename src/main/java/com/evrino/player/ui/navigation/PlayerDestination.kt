package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.screen.player.PlayerScreen
import com.evrino.player.ui.viewmodel.PlayerViewModel

/**
 * Shows the player for the stream and view model held in state shared with the caller.
 */
internal class PlayerDestination(
    private val nav: NavHostController,
    private val selectedStream: MutableState<Stream?>,
    private val playerViewModel: MutableState<PlayerViewModel?>,
    private val miniPlayerVisible: MutableState<Boolean>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val stream = selectedStream.value
        val vm = playerViewModel.value

        if (stream != null && vm != null) {
            // The mini player stays hidden while the full player is shown, and onBack makes it
            // visible again. Set once as the player comes in: the exit transition recomposes this
            // route after onBack, and a write in composition would hide it again.
            LaunchedEffect(Unit) { miniPlayerVisible.value = false }

            val onBack: () -> Unit = {
                miniPlayerVisible.value = true

                // Pour un REPLAY, le direct mémorisé est replayLiveSource.
                val uiState = vm.uiState.value
                val current = uiState.currentStream
                val liveStream = if (current?.type == StreamType.REPLAY) {
                    uiState.replayLiveSource
                } else {
                    uiState.currentStream
                }

                // Revient-on de l'accueil ? C'est le cas si la destination juste en dessous
                // de la stack est « home » et que le flux est du direct (LIVE ou RADIO).
                val previousRoute =
                    nav.previousBackStackEntry?.destination?.route
                val returnToHomeLive =
                    previousRoute == "home" &&
                        liveStream != null &&
                        (liveStream.type == StreamType.LIVE ||
                            liveStream.type == StreamType.RADIO)

                if (returnToHomeLive) {
                    // Marque « retour à la liste live », puis ferme le player.
                    vm.markReturnToChannelList(liveStream, returnToHomeLive = true)
                    // The pop comes first so the live list is pushed onto home and not on top of
                    // the player.
                    nav.popBackStack()
                    // Empile la liste live par-dessus l'accueil.
                    nav.navigate("category/LIVE")
                } else {
                    // In any other case, record the stream and return to whichever screen opened
                    // the player.
                    vm.markReturnToChannelList(liveStream)
                    nav.popBackStack()
                }
            }
            PlayerScreen(
                stream = stream,
                viewModel = vm,
                onNavigateBack = onBack,
            )
        } else {
            // Without both a stream and a view model nothing can play, so leave this route. Keyed
            // on Unit, this runs once while this branch stays composed.
            LaunchedEffect(Unit) {
                nav.dismissMiniPlayerOnBack(miniPlayerVisible)
            }
        }
    }
}
