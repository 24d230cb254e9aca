/*
 * Starts renaming a playlist by filling the shared rename state, or, for a protected playlist with
 * an access password, stores that rename as a pending action and resets the password prompt.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.evrino.player.data.activation.InjectedPlaylist
import com.evrino.player.data.database.PlaylistEntity

internal class RenameOrUnlockAction(
    private val isProtected: Boolean,
    private val injected: InjectedPlaylist?,
    private val pl: PlaylistEntity,
    private val pendingPasswordPlaylist: MutableState<PlaylistEntity?>,
    private val renamingPlaylist: MutableState<PlaylistEntity?>,
    private val renameValue: MutableState<TextFieldValue>,
    private val pendingPasswordAction: MutableState<(() -> Unit)?>,
    private val passwordInput: MutableState<String>,
    private val passwordError: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Password-protected playlists ask for the password before the rename starts
        if (isProtected && injected?.accessPassword != null) {
            pendingPasswordPlaylist.value = pl
            // The lambda is stored, not run, so the rename starts only when pendingPasswordAction
            // is later invoked.
            pendingPasswordAction.value = {
                renamingPlaylist.value = pl
                renameValue.value = TextFieldValue(pl.name, TextRange(pl.name.length))
            }
            passwordInput.value = ""
            passwordError.value = false
        } else {
            renamingPlaylist.value = pl
            // A selection at the name's length, for example 5 for "Music", puts the caret after
            // the last character.
            renameValue.value = TextFieldValue(pl.name, TextRange(pl.name.length))
        }
    }
}
