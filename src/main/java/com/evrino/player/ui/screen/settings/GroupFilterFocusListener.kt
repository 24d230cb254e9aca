/*
 * A focus-change callback object that copies FocusState.isFocused into the shared boolean state it
 * was built with.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

private class GroupFilterFocusListener(
    private val isFocused: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        isFocused.value = it.isFocused
    }
}
