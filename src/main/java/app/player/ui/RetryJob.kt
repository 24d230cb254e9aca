/*
 * Requests focus on a FocusRequester several times, with stateId choosing the pacing. For 1, it
 * waits a frame before each try. For 2, it tries first and waits a frame after each failure. Any
 * other value pauses 32 ms after each failure.
 */
package app.player.ui

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class RetryJob(
    private val action: FocusRequester,
    private val stateId: Int,
) {
    // Retries the focus request until it no longer throws or the attempts run out
    suspend fun run(scope: CoroutineScope) {
        when (stateId) {
            // Ten tries, each one only after the next frame, so the first try is never made at
            // once.
            1 -> repeat(10) {
                withFrameNanos { }
                if (runCatching { action.requestFocus() }.isSuccess) {
                    return
                }
            }
            // Eight tries, the first made at once. A frame is awaited after each failure,
            // including the last.
            2 -> repeat(8) {
                if (runCatching { action.requestFocus() }.isSuccess) {
                    return
                }
                withFrameNanos { }
            }
            else -> repeat(10) {
                if (runCatching { action.requestFocus() }.isSuccess) {
                    return
                }
                // Ten tries, for up to 320 ms of pauses in all.
                delay(32)
            }
        }
    }
}
