/*
 * Stops and then releases the wrapped ExoPlayer when the Compose effect that returned this result
 * is disposed.
 */
package com.evrino.player.ui.screen.detail

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

internal class ExoPlayerDisposable(
    private val exoPlayer: ExoPlayer,
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.stop()
        exoPlayer.release()
    }
}
