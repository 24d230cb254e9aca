/*
 * Tracks per-playlist status like the refresh collector and also sets a caller-owned flag that the
 * caller can read once collection finishes.
 */
package com.evrino.player.ui.screen.settings

import com.evrino.player.data.database.PlaylistEntity
import com.evrino.player.data.repository.LoadingStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Tracks per-playlist setActivePlaylist status; flips [hasError] true on any
 * [LoadingStatus.Error].
 */
internal class SetActivePlaylistCollector(
    private val hasError: Ref.BooleanRef,
    private val viewModel: SettingsViewModel,
    private val playlist: PlaylistEntity,
) : FlowCollector<LoadingStatus> {
    override suspend fun emit(status: LoadingStatus) {
        // The flag is only ever set to true and never cleared, so a Success after an Error still
        // leaves it true.
        if (status is LoadingStatus.Error) hasError.element = true
        viewModel._loadingStatus.value =
            viewModel._loadingStatus.value + (playlist.id to status)
    }
}
