/*
 * Stops playback when access is withdrawn mid-session: on an Expired or Blocked activation state
 * it checks whether the engine is playing and, if so, stops and resets the player and the home
 * preview; all other states are ignored.
 */
package com.evrino.player.ui.viewmodel

import android.util.Log

import com.evrino.player.data.activation.ActivationState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class ActivationStateCollector(
    private val scope: CoroutineScope,
    private val viewModel: PlayerViewModel
) : FlowCollector<ActivationState> {
    override suspend fun emit(value: ActivationState) {
        when (value) {
            is ActivationState.Expired,
            is ActivationState.Blocked -> {
                // An exception from engineIsPlaying counts as not playing, so nothing is stopped.
                val playing = runCatching { viewModel.engineIsPlaying() }.getOrDefault(false)
                if (playing) {
                    Log.w("PlayerViewModel", "Accès retiré en séance — arrêt de la lecture")
                    viewModel.stopAndReset()
                    viewModel.stopHomePreview(true)
                }
            }
            else -> {}
        }
    }
}
