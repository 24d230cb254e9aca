package com.evrino.player.ui.screen.category

import androidx.compose.runtime.DisposableEffectResult
import com.evrino.player.ui.viewmodel.PlayerViewModel

/** Отменяет preBuffer в PlayerViewModel при выходе с экрана. */
class PreBufferCancelEffect(
    private val playerViewModel: PlayerViewModel,
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition, so preBuffer never outlives this screen.
     */
    override fun dispose() {
        playerViewModel.cancelPreBuffer()
    }
}
