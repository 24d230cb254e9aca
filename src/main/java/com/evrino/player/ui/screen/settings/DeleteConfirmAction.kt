/*
 * Confirm handler that hands guardProtected a DeletePlaylistAction for pl.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.runtime.MutableState

import com.evrino.player.data.database.PlaylistEntity

internal class DeleteConfirmAction(
    private val guardProtected: (() -> Unit) -> Unit,
    private val pl: PlaylistEntity,
    private val deletingPlaylist: MutableState<PlaylistEntity?>
) : () -> Unit {

    override fun invoke() {
        // Wrapped, not run here: deletingPlaylist changes only if guardProtected invokes it.
        guardProtected(DeletePlaylistAction(pl, deletingPlaylist))
    }

}
