/*
 * A press handler that does nothing if isRefreshing was true when it was built. Otherwise it hands
 * a new RefreshPlaylistAction to guardProtected instead of calling the view model directly.
 */
package com.evrino.player.ui.screen.settings

import com.evrino.player.data.database.PlaylistEntity

internal class RefreshPlaylistGuard(
    private val isRefreshing: Boolean,
    private val guardProtected: (() -> Unit) -> Unit,
    private val viewModel: SettingsViewModel,
    private val pl: PlaylistEntity
) : () -> Unit {
    override fun invoke() {
        // Ignore presses while a refresh is already running
        if (!isRefreshing) guardProtected(RefreshPlaylistAction(viewModel, pl))
    }
}
