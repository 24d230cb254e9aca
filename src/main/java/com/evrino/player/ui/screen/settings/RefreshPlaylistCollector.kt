/*
 * Records every refresh status of one playlist in the view model's _loadingStatus map, keyed by
 * that playlist's id.
 */
package com.evrino.player.ui.screen.settings

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.repository.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Tracks per-playlist refresh status.
 */
internal class RefreshPlaylistCollector(
    private val viewModel: SettingsViewModel,
    private val playlist: PlaylistEntity,
) : FlowCollector<LoadingStatus> {
    override suspend fun emit(status: LoadingStatus) {
        // Adding the pair builds a new map, so this playlist's entry is replaced and every other
        // playlist keeps its own status.
        viewModel._loadingStatus.value =
            viewModel._loadingStatus.value + (playlist.id to status)
    }
}
