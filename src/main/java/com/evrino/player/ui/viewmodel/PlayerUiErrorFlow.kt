/*
 * Turns a flow of UI states into a flow of their errors; each collection subscribes upstream
 * through a new PlayerUiErrorCollector.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.error.AppError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerUiErrorFlow(
    private val upstream: Flow<PlayerUiState>
) : Flow<AppError?> {
    override suspend fun collect(collector: FlowCollector<AppError?>) {
                upstream.collect(PlayerUiErrorCollector(collector))
    }
}
