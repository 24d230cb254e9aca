/*
 * Passes on the error field of each UI state, null included, to the wrapped collector, without
 * filtering repeated values.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.error.AppError

import kotlinx.coroutines.flow.FlowCollector

internal class PlayerUiErrorCollector(
    private val collector: FlowCollector<AppError?>
) : FlowCollector<PlayerUiState> {
    override suspend fun emit(value: PlayerUiState) {
                collector.emit(value.error)
    }
}
