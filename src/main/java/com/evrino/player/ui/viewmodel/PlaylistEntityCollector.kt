/*
 * Mirrors the active playlist's name, id and expiry into the UI state, then starts background sync
 * for it on the IO dispatcher.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.PlaylistEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class PlaylistEntityCollector(
    private val viewModel: HomeViewModel,
    private val scope: CoroutineScope
) : FlowCollector<PlaylistEntity?> {
    override suspend fun emit(value: PlaylistEntity?) {
        // A null playlist changes nothing and starts no sync.
        val playlist = value ?: return
        while (true) {
            val s = viewModel._uiState.value
            val newState = s.copy(
                activePlaylistName = playlist.name,
                activePlaylistId = playlist.id,
                activePlaylistExpiresAt = playlist.expiresAt
            )
            if (viewModel._uiState.compareAndSet(s, newState)) break
        }
        // Launched in the given scope so emit returns without waiting; the steps run in order, and
        // a failing pull skips the EPG, expiry and enrichment steps.
        scope.launch(Dispatchers.IO) {
            try {
                viewModel.repository.pullSyncData()
            } catch (e: Exception) {
                return@launch
            }
            try {
                viewModel.initEpgSync(playlist.id)
                viewModel.repository.refreshPlaylistExpiry(playlist)
            } catch (e: Exception) {
                return@launch
            }
            // Reached only if the earlier steps succeeded.
            try {
                viewModel.repository.enrichVodCatalogInBackground(playlist.id)
            } catch (e: Exception) {
                // Background enrichment failures are ignored
            }
        }
    }
}
