/*
 * Holds two suspending loops: one retries a player call a bounded number of times, and one keeps
 * seeking in a direction while the seek step grows.
 */
package app.navigation

import androidx.compose.runtime.withFrameNanos
import app.player2.PlayerViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import m1.n_2

private suspend fun RetryCoroutine(player: n_2) {
    var attempt = 0
    // Waits one frame before the first try and between failed tries, so five failures end the
    // loop.
    withFrameNanos { }
    while (true) {
        try {
            player.b()
            break
        } catch (e: Exception) {
            val nextAttempt = attempt + 1
            attempt = nextAttempt
            if (nextAttempt >= 5) break
            withFrameNanos { }
        }
    }
}

private suspend fun RetryCoroutine(
    seekMultiplier: Ref.IntRef,
    viewModel: PlayerViewModel,
    direction: Int
) {
    var ticks = 0
    delay(350L)
    while (true) {
        ticks++
        if (ticks % 7 == 0) {
            val currentLevel = seekMultiplier.element
            if (currentLevel < 16) {
                seekMultiplier.element = currentLevel * 2
                val newLevel = seekMultiplier.element
                val marker = viewModel.overlayFlag
                marker.value = newLevel * direction
            }
        }
        val duration = viewModel.getDuration()
        val position = viewModel.getPosition()
        // For example, direction -1, multiplier 4 and position 10000 give 10000 - 1400 = 8600.
        val target = direction * 350L * seekMultiplier.element + position
        viewModel.seekToPosition(
            if (duration > 0L) {
                target.coerceIn(0L, duration)
            } else if (target < 0L) {
                0L
            } else {
                target
            }
        )
        delay(350L)
    }
}
