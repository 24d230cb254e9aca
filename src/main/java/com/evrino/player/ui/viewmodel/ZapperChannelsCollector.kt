package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ZapperChannelsCollector(
    private val viewModel: PlayerViewModel,
) : FlowCollector<List<ZapperChannel>> {
    override suspend fun emit(value: List<ZapperChannel>) {
        val channels = value
        // The channel list is published first, even when the playing stream is not in it.
        viewModel._zapperState.update { it.copy(channels = channels) }
        // Sync the zapper index with the stream currently playing.
        val indexOfCurrent = channels.indexOfFirst {
            val id = it.stream.id
            val currentId = viewModel._uiState.value.currentStreamId
            currentId != null && id == currentId
        }
        // With no current stream or no match, the previous selectedIndex is kept as is.
        if (indexOfCurrent != -1) {
            viewModel._zapperState.update { it.copy(selectedIndex = indexOfCurrent) }
        }
    }
}
