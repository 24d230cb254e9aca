/*
 * Reads the activation state, turning any thrown Exception into an Error state instead of passing
 * it to the caller.
 */
package com.evrino.player.ui.navigation

import android.util.Log
import com.evrino.player.data.activation.ActivationState
import com.evrino.player.data.activation.MacActivationService
import com.evrino.player.domain.error.AppError

internal suspend fun MacActivationService.currentActivationState(): ActivationState =
    try {
        checkActivationStatus()
    } catch (e: Exception) {
        Log.e("RSTVNavHost", "Error checking activation status", e)
        // Keeps the exception's text next to the mapped error.
        ActivationState.Error(AppError.fromThrowable(e), e.toString())
    }
