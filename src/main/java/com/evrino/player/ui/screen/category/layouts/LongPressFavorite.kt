package com.evrino.player.ui.screen.category.layouts

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// 600ms after KeyDown on a card, toggle favorites unless the job was cancelled by KeyUp.
internal suspend fun longPressFavorite(
    onToggleFavorite: (() -> Unit)?,
    longPressed: MutableState<Boolean>,
) {
    delay(600L)                   // long-press threshold
    // Set before the toggle so the KeyUp that follows sees it and skips the click.
    longPressed.value = true
    onToggleFavorite?.invoke()
}
