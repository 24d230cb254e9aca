/*
 * Copies the focus flag from each FocusState callback into focusedRefresh, which
 * RefreshButtonContent reads to choose its colors.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

internal class RefreshFocusListener(
    private val focusedRefresh: MutableState<Boolean>
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        focusedRefresh.value = it.isFocused
    }
}
