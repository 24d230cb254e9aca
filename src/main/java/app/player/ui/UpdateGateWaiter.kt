/*
 * Bounded polling helpers. waitForGate waits 120 ms before each of up to 12 attempts, about 1.44 s
 * at most, and stops at the first success.
 */
package app.player.ui

import app.ui.activation.ActivationScreens
import kotlinx.coroutines.delay
import m1.n_2

object UpdateGateWaiter {
    suspend fun waitForGate(task: n_2) {
        for (i in 0 until 12) {
            delay(120L)
            if (ActivationScreens.tryRunAndLog(task, "UpdateGate")) {
                break
            }
        }
    }

    // Retries up to five times while the call keeps throwing.
    suspend fun retryTask(task: n_2) {
        var i = 0
        while (i < 5) {
            val result = runCatching { task.b() }
            if (!result.isFailure) {
                break
            }
            // A fifth failure still waits 32 ms before the loop ends.
            delay(32L)
            i++
        }
    }
}
