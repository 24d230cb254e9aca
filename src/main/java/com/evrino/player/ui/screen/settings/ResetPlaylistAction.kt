/*
 * A zero-argument action that hands its stored PlaylistEntity to SettingsViewModel.resetPlaylist
 * when invoked.
 */
package com.evrino.player.ui.screen.settings

import com.evrino.player.data.database.PlaylistEntity

internal class ResetPlaylistAction(
    private val viewModel: SettingsViewModel,
    private val pl: PlaylistEntity
) : () -> Unit {
    override fun invoke() {
        viewModel.resetPlaylist(pl)
    }
}
