package app.channel.ui

import app.store.MutableState
import kotlinx.coroutines.delay

internal class DelayedFlagSetter(
    private val enabled: Boolean,
    private val flagState: MutableState<Boolean>
) {
    // When enabled is true, waits 250ms and then sets the flag to true.
    // When enabled is false, sets the flag to false immediately.
    suspend fun set() {
        // If cancelled during the delay, the flag keeps its previous value.
        flagState.value = if (enabled) {
            delay(250L)
            true
        } else {
            false
        }
    }
}
