/*
 * Forwards each playlist refresh status to the view model's status handling, flagged as not being
 * a playlist import.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.repository.LoadingStatus

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshPlaylistCollector(
    private val model: HomeViewModel
) : FlowCollector<LoadingStatus> {
    override suspend fun emit(status: LoadingStatus) {
        model.handleLoadingStatus(status, isPlaylistImport = false)
    }
}
