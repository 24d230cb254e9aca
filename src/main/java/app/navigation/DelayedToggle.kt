/*
 * Sets the given flag five seconds after the call, then calls onFinished five seconds later; the
 * short variant does both after 700 ms.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import app.channel.ui.iconSize
import kotlinx.coroutines.delay

private suspend fun DelayedToggle(onFinished: () -> Unit, mutableState: MutableState<Boolean>) {
    delay(5000L)
    mutableState.value = true
    // The callback fires ten seconds after the call in total.
    delay(5000L)
    onFinished()
}

private suspend fun ShortDelayedToggle(onFinished: () -> Unit, mutableState: MutableState<Boolean>) {
    delay(700L)
    iconSize
    mutableState.value = true
    onFinished()
}
