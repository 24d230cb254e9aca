package com.evrino.player.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.evrino.player.domain.model.Stream
import com.evrino.player.domain.model.StreamType
import com.evrino.player.ui.screen.player.MiniPlayer
import com.evrino.player.ui.viewmodel.PlayerViewModel

/**
 * The mini player drawn over the routes after the full player closed (PlayerDestination's onBack
 * makes it visible). Left out where the video already shows: the player route, and the live list
 * (category/LIVE, which an unknown type also shows), whose preview binds the same ExoPlayer.
 */
@Composable
internal fun MiniPlayerOverlay(
    nav: NavHostController,
    playerViewModel: PlayerViewModel,
    selectedStream: MutableState<Stream?>,
    miniPlayerVisible: MutableState<Boolean>,
) {
    val entry by nav.currentBackStackEntryAsState()
    val route = entry?.destination?.route
    val liveList = route == Routes.CATEGORY && entry?.categoryType() == StreamType.LIVE
    if (!miniPlayerVisible.value || route == Routes.PLAYER || liveList) return
    MiniPlayer(
        playerViewModel,
        onFullScreen = {
            // The player route plays selectedStream: the one current in the mini player.
            playerViewModel.uiState.value.currentStream?.let { selectedStream.value = it; nav.navigate(Routes.PLAYER) }
        },
        onClose = {
            miniPlayerVisible.value = false
            playerViewModel.stopAndReset()
        },
    )
}
