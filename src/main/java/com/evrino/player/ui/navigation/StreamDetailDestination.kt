/*
 * Shows the stream detail screen for a navigation entry, using its numeric "id" argument. Its
 * callbacks use the shared nav controller, player view model and selected-stream state, so the
 * player route opens with both already set.
 */
package com.evrino.player.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.evrino.player.domain.model.Stream
import com.evrino.player.ui.screen.detail.StreamDetailScreen
import com.evrino.player.ui.viewmodel.PlayerViewModel

class StreamDetailDestination(
    private val nav: NavHostController,
    private val playerViewModelState: MutableState<PlayerViewModel?>,
    private val selectedStreamState: MutableState<Stream?>,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The player view model state must be filled before this destination is composed, or this
        // line throws.
        val playerViewModel = playerViewModelState.value!!
        // If the entry has no arguments bundle, the id falls back to 0L.
        val streamId = backStackEntry.arguments?.getLong("id") ?: 0L

        StreamDetailScreen(
            streamId = streamId,
            onPlay = remember(playerViewModel, nav) {
                { stream: Stream ->
                    selectedStreamState.value = stream
                    playerViewModel.play(stream)
                    // Navigation comes last, after the stream is stored and started.
                    nav.navigate(Routes.PLAYER)
                    Unit
                }
            },
            onBack = remember(nav) {
                {
                    nav.popBackStack()
                    // This drops the Boolean from popBackStack so the callback is () -> Unit.
                    Unit
                }
            },
            onOpenSimilar = remember(nav) { { stream: Stream -> nav.navigate("details/${stream.id}") } }
        )
    }
}
