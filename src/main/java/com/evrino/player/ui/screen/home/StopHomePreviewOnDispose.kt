/*
 * Effect cleanup that calls stopHomePreview on the player view model when the enclosing
 * DisposableEffect leaves composition or restarts.
 */
package com.evrino.player.ui.screen.home

import androidx.compose.runtime.DisposableEffectResult
import com.evrino.player.ui.viewmodel.PlayerViewModel

internal class StopHomePreviewOnDispose(

    private val playerViewModel: PlayerViewModel

) : DisposableEffectResult {
    override fun dispose() {
        playerViewModel.stopHomePreview()
    }
}
