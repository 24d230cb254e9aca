/*
 * Hands each loading status to the view model; on success it also copies the repository's active
 * playlist id, name and expiry into the UI state.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.repository.LoadingStatus

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LoadFromTokenCollector(private val model: HomeViewModel) : FlowCollector<LoadingStatus> {
    override suspend fun emit(value: LoadingStatus) {
        model.handleLoadingStatus(value)
        if (value is LoadingStatus.Success) {
            val p = model.repository.getActivePlaylist()
            // A null playlist stores -1, an empty name and 0; EpgSyncBlock skips -1.
            model._uiState.update { state ->
                state.copy(
                    activePlaylistId = p?.id ?: -1L,
                    activePlaylistName = p?.name ?: "",
                    expiresAt = p?.expiresAt ?: 0L
                )
            }
        }
    }
}
