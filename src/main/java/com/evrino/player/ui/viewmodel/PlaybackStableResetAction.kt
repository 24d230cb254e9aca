package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.delay

internal class PlaybackStableResetAction(
    private val viewModel: PlayerViewModel
) {
    suspend operator fun invoke() {
                // Remise à zéro du compteur de tentatives de reconnexion si la lecture
                // est toujours prête après LIVE_STABLE_RESET_MS.
                delay(viewModel.LIVE_STABLE_RESET_MS)
                // 3 = Player.STATE_READY
                if (viewModel.exoPlayer.playbackState == 3) {
                    // Resets only if still ready after the delay; cancelling during the delay
                    // skips the reset.
                    viewModel.liveReconnectAttempts = 0
                }
    }
}
