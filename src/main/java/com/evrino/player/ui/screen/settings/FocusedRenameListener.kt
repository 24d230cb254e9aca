/*
 * Copies each focus change into focusedRename, the flag RenameButtonContent reads to brighten its
 * icon and label.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class FocusedRenameListener(
    private val focusedRename: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        focusedRename.value = it.isFocused
    }
}
