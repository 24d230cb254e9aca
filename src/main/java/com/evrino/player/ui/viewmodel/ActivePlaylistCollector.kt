/*
 * Splits each emitted playlist list: it stores the whole list in the view model's UI state, then
 * forwards only the first active playlist downstream, or null if none is active.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.PlaylistEntity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ActivePlaylistCollector(
    private val collector: FlowCollector<PlaylistEntity?>,
    private val model: HomeViewModel
) : FlowCollector<List<PlaylistEntity>> {
    override suspend fun emit(value: List<PlaylistEntity>) {
        model._uiState.update { it.copy(playlists = value) }
        collector.emit(value.firstOrNull { it.isActive })
    }
}
