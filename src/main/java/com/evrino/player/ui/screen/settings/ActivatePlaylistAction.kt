/*
 * Makes pl the active playlist by passing the view-model call to guardProtected, which decides if
 * and when it runs.
 */
package com.evrino.player.ui.screen.settings

import com.evrino.player.data.database.PlaylistEntity

internal class ActivatePlaylistAction(
    private val guardProtected: (() -> Unit) -> Unit,
    private val viewModel: SettingsViewModel,
    private val pl: PlaylistEntity,
) : () -> Unit {
    override fun invoke() {
        guardProtected { viewModel.setActivePlaylist(pl.id) }
    }
}
