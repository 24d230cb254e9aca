/*
 * Hosts the radio category screen as a navigation destination and routes its actions. Stream taps
 * go through the shared player view model held in `playerViewModel`. Tapping the stream that is
 * already active records it in `selectedStream` and opens the player route; tapping any other
 * stream starts playback in place. Search and back are plain navigation calls.
 */
package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.screen.category.CategoryScreen
import com.evrino.player.ui.viewmodel.CategoryViewModel
import com.evrino.player.ui.viewmodel.PlayerViewModel

internal class CategoryRouteContent(
    private val nav: NavHostController,
    private val playerViewModel: MutableState<PlayerViewModel?>,
    private val selectedStream: MutableState<Stream?>,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The shared player view model must be set before this route composes; `!!` throws if it
        // is still null.
        val vm: PlayerViewModel = playerViewModel.value!!
        // The category type is fixed to radio and is not read from the back stack entry, matching
        // the radio search route below.
        val type = StreamType.RADIO
        // The default `hiltViewModel()` uses the current view model store owner, which inside a
        // NavHost is the back stack entry, so this view model lives as long as this destination.
        val catViewModel: CategoryViewModel = hiltViewModel()
        CategoryScreen(
            type = type,
            viewModel = catViewModel,
            playerViewModel = vm,
            onStreamSelected = remember(nav) {
                { stream: Stream ->
                    // Opens the player for a stream that is already playing or loading; otherwise starts it.
                    playerViewModel.value?.let { pvm ->
                        val current = pvm.uiState.value
                        // Both checks must pass: the same id that is paused and not loading falls
                        // to `play(stream)` again, while a different stream that is playing also
                        // starts playback instead of navigating.
                        if (current.currentStream?.id == stream.id && (pvm.playerState.value.isPlaying || current.isLoading)) {
                            // Written before navigating, so the shared state already holds the
                            // stream when the player route composes.
                            selectedStream.value = stream
                            nav.navigate("player")
                        } else {
                            pvm.play(stream)
                        }
                    }
                    // The lambda is remembered only on `nav` but reads `playerViewModel.value` at
                    // tap time, so it sees the latest view model; if that is null the tap does
                    // nothing.
                    Unit
                }
            },
            onSearch = remember(nav) { { nav.navigate("search?type=RADIO"); Unit } },
            onBack = remember(nav) { { nav.popBackStack(); Unit } }
        )
    }
}
