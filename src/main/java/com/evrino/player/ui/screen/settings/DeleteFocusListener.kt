/*
 * Focus callback copying each FocusState's isFocused into focusedDelete, which drives the delete
 * button's colors.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class DeleteFocusListener(
    private val focusedDelete: MutableState<Boolean>
) : (FocusState) -> Unit {

    override fun invoke(it: FocusState) {
        focusedDelete.value = it.isFocused
    }
}
