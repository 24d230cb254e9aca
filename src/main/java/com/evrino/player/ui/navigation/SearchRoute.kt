/*
 * Shows search for the active playlist, with an optional type filter read from the entry's type
 * argument, and routes each clicked stream. Live streams go through the shared player view model
 * held in playerViewModelState. Other types open their details page. The stream for the player
 * screen is handed over through selectedStreamState rather than as a route argument.
 */
package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.screen.search.SearchScreen
import com.evrino.player.ui.viewmodel.HomeViewModel
import com.evrino.player.ui.viewmodel.PlayerViewModel

class SearchRoute(
    private val homeViewModel: HomeViewModel,
    private val nav: NavHostController,
    private val playerViewModelState: MutableState<PlayerViewModel?>,
    private val selectedStreamState: MutableState<Stream?>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val typeStr = backStackEntry.arguments?.getString("type")
        // An unknown type name means no initial filter
        val initialType = typeStr?.let {
            // valueOf matches only the exact declared constant name, so a different letter case
            // also yields null.
            try {
                StreamType.valueOf(it)
            } catch (e: Exception) {
                null
            }
        }

        val homeUiState by homeViewModel.uiState.collectAsState()
        SearchScreen(
            playlistId = homeUiState.activePlaylistId,
            initialType = initialType,
            onStreamClick = remember(nav) { { stream ->
                val vm = playerViewModelState.value
                // With no player view model yet, a click does nothing, whatever the stream type.
                if (vm != null) {
                    val currentStream = vm.uiState.value.currentStream
                    val isPlaying = vm.playerState.value.isPlaying
                    val isLoading = vm.uiState.value.isLoading

                    if (stream.type == StreamType.LIVE) {
                        // Same live channel already running: open the player instead of restarting it
                        if (currentStream?.id == stream.id && (isPlaying || isLoading)) {
                            selectedStreamState.value = stream
                            nav.navigate("player")
                        } else {
                            // Otherwise the live stream starts in place, without navigating, for
                            // example another channel, or the same one stopped and not loading.
                            vm.play(stream)
                        }
                    } else {
                        // Non-live streams open their details route by stream id.
                        nav.navigate("details/${stream.id}")
                    }
                }
            } },
            onBack = remember(nav) { { nav.popBackStack() } },
        )
    }
}
