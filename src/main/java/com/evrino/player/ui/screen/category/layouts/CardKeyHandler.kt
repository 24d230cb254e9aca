/*
 * Maps a card's key events to favorite toggles and clicks, returning whether each event was
 * consumed. The yellow key toggles on KeyDown. For OK, KeyDown starts a delayed longPressFavorite
 * job and KeyUp cancels it, and the shared longPressed flag tells KeyUp whether the long press
 * already fired.
 */
package com.evrino.player.ui.screen.category.layouts

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Key handler for a card: the yellow key toggles favorites, OK short press clicks, OK long press toggles favorites.
internal class CardKeyHandler(
    private val onToggleFavorite: (() -> Unit)?,
    private val cardScope: CoroutineScope,
    private val onClick: () -> Unit,
    private val longPressed: MutableState<Boolean>,
    private val longPressJob: MutableState<Job?>,
) : (KeyEvent) -> Boolean {

    override fun invoke(event: KeyEvent): Boolean {
        val nativeEvent = event.nativeKeyEvent
        if (event.type == KeyEventType.KeyDown && nativeEvent.keyCode == android.view.KeyEvent.KEYCODE_PROG_YELLOW) {
            onToggleFavorite?.invoke()
            return true
        }
        val isOk = event.key == Key.Enter || event.key == Key.DirectionCenter
        if (!isOk) return false

        when (event.type) {
            KeyEventType.KeyDown -> {
                // Only the first KeyDown starts the timer; restarting it on each auto-repeat of a
                // held key would keep delaying the long press.
                if (nativeEvent.repeatCount == 0) {
                    longPressed.value = false
                    longPressJob.value?.cancel()
                    longPressJob.value = cardScope.launch {
                        longPressFavorite(onToggleFavorite, longPressed)
                    }
                }
                return true // always consume
            }
            KeyEventType.KeyUp   -> {
                longPressJob.value?.cancel()
                // Releasing at 300 ms cancels the job and clicks, while releasing at 800 ms finds
                // longPressed already set, so only the favorite toggle happens.
                if (!longPressed.value) onClick() // short press: navigate
                return true // always consume
            }
        }
        return false
    }
}
