/*
 * Waits 800 milliseconds in the calling coroutine, then runs onDismiss.
 */
package com.evrino.player.ui.screen.home

import kotlinx.coroutines.delay

suspend fun dismissAfterDelay(onDismiss: () -> Unit) {
    // If the coroutine is cancelled during this wait, onDismiss never runs.
    delay(800)
    onDismiss()
}
