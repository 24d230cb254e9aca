package com.evrino.player.ui.screen.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/** Tracks focus on a settings menu row and forwards it to its focus state. */
internal class SettingsItemFocusListener(private val isFocused: MutableState<Boolean>) : Function1<FocusState, Unit> {
    /**
     * Runs on every focus change, so leaving the row resets the state to false.
     */
    override fun invoke(focusState: FocusState) {
        isFocused.value = focusState.isFocused
    }
}
