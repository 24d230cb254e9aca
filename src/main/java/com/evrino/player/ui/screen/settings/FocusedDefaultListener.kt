package com.evrino.player.ui.screen.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

// Mirrors the focus state into the delegated "focusedDef" state.
fun MutableState<Boolean>.FocusedDefaultListener(): (FocusState) -> Unit =
    { this.value = it.isFocused }
