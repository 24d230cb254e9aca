package app.city

import app.ui.activation.ActivationScreens
import kotlinx.coroutines.delay
import m1.PlayerHandle

/** Waits a variant-specific delay, then releases [action]; a failure while releasing is ignored. */
class DelayedAction(private val variant: Int, private val action: PlayerHandle) {
    suspend fun run() {
        // Variant 1 only runs while the shared flag is set, and clears it.
        if (variant == 1 && !ActivationScreens.initialized) return
        // Clearing the flag before the delay means another variant-1 run started during the wait
        // returns at once.
        if (variant == 1) ActivationScreens.initialized = false
        delay(delayMillis())
        runCatching { action.release() }
    }

    /**
     * Unlisted variants fall back to 200 ms.
     */
    private fun delayMillis(): Long = when (variant) {
        0 -> 150L
        1 -> 200L
        2 -> 120L
        3 -> 320L
        4 -> 60L
        5 -> 60L
        6 -> 320L
        else -> 200L
    }
}
