/*
 * Derives a flow of active playlist ids from HomeUiState, wrapping each downstream collector in
 * ActivePlaylistIdCollector.
 */
package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ActivePlaylistIdFlow(
    private val upstream: Flow<HomeUiState>,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) =
        upstream.collect(ActivePlaylistIdCollector(collector))
}
