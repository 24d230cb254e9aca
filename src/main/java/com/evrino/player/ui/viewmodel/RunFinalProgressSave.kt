/*
 * Records the engine's position and duration as a stream's watch progress, logging any exception
 * rather than rethrowing it.
 */
package com.evrino.player.ui.viewmodel

import android.util.Log

import com.evrino.player.domain.model.Stream

internal suspend fun PlayerViewModel.runFinalProgressSave(percentOverride: Int?, stream: Stream) {
    try {
        // An override of 100 stores the duration as the position; any other override, null
        // included, uses the current position.
        val position = if (percentOverride == 100) engineDuration() else enginePosition()
        val duration = engineDuration()
        if (position > 0 && duration > 0) {
            repository.updateWatchProgress(
                stream.id,
                position,
                duration,
                System.currentTimeMillis(),
            )
        }
    } catch (e: Exception) {
        Log.w("PlayerViewModel", "Final progress save failed", e)
    }
}
