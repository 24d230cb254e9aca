/*
 * Marks pl as the playlist being deleted by storing it in deletingPlaylist; repeat calls store it
 * again.
 */
package com.evrino.player.ui.screen.settings

import androidx.compose.runtime.MutableState

import com.evrino.player.data.database.PlaylistEntity

internal class DeletePlaylistAction(
    private val pl: PlaylistEntity,
    private val deletingPlaylist: MutableState<PlaylistEntity?>
) : () -> Unit {

    override fun invoke() {
        deletingPlaylist.value = pl
    }

}
