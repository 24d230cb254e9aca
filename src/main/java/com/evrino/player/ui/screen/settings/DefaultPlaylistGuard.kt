/*
 * Builds a click handler that toggles the default playlist, ignored while a save is pending and
 * run only through guardProtected.
 */
package com.evrino.player.ui.screen.settings

internal fun DefaultPlaylistGuard(
    isSavingDef: Boolean,
    guardProtected: (() -> Unit) -> Unit,
    isCurrentDefault: Boolean,
    viewModel: SettingsViewModel,
    plIndex: Int,
): () -> Unit = onClick@{
    if (isSavingDef) return@onClick
    guardProtected {
        if (isCurrentDefault) viewModel.clearDefaultPlaylist()
        else viewModel.setDefaultPlaylist(plIndex)
    }
}
