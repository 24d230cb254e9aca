/*
 * Forwards each HomeUiState's activePlaylistId downstream, one emission per state with no
 * duplicate filtering.
 */
package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class ActivePlaylistIdCollector(
    private val collector: FlowCollector<Long>,
) : FlowCollector<HomeUiState> {
    override suspend fun emit(value: HomeUiState) = collector.emit(value.activePlaylistId)
}
