package app.channel.ui

import app.store.FloatState
import app.store.MutableState
import app.ui.helpers.IptvComposables
import kotlinx.coroutines.delay

internal class LoadingProgressRunner(
    private val onStart: (() -> Unit)?,
    private val onFallback: () -> Unit,
    private val progressState: FloatState,
    private val loadingVisible: MutableState<Boolean>
) {
    // Suspends to drive a simulated progress bar for 700ms (when onStart is set) or
    // 1500ms (otherwise). Every 16ms it reports elapsed/total as a 0..1 fraction.
    // Once full, it sets the progress to 1.0, marks loading visible, invokes onStart
    // or onFallback, waits 300ms and then resets the progress to 0.
    suspend fun run() {
        val total = if (onStart != null) 700L else 1500L
        val start = System.currentTimeMillis()
        while (true) {
            // Uses wall-clock time, so late delay wake-ups make the bar jump ahead rather than
            // slow down.
            val elapsed = System.currentTimeMillis() - start
            if (elapsed >= total) {
                IptvComposables.setFloatState(progressState, 1f)
                loadingVisible.value = true
                val start2 = onStart
                if (start2 != null) start2.invoke() else onFallback()
                // The full bar stays on screen for 300ms before the reset below.
                delay(300L)
                break
            }
            // For example, 350ms of 700 gives 0.5. Only the completion branch ever writes exactly
            // 1.
            IptvComposables.setFloatState(progressState, elapsed.toFloat() / total.toFloat())
            delay(16L)
        }
        IptvComposables.setFloatState(progressState, 0f)
    }
}
