/*
 * Mirrors each FocusState's isFocused into focusedReset, so composables that read that state
 * recompose when focus changes.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class ResetFocusListener(
    private val focusedReset: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        focusedReset.value = it.isFocused
    }
}
