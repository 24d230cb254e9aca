/*
 * Runs a forced activation check; any Exception is logged as a warning rather than passed to the
 * caller.
 */
package com.evrino.player.ui.navigation

import android.util.Log
import com.evrino.player.data.activation.MacActivationService

internal suspend fun MacActivationService.forceActivationCheck() {
    try {
        checkActivationStatus(force = true)
    } catch (e: Exception) {
        Log.w("RSTVNavHost", "Background force-check failed (will retry via InjectionPoller)", e)
    }
}
