/*
 * Stores each non-blank cle received from the flow as the playlistKey in the UI state, retrying
 * with compareAndSet until no concurrent update interferes.
 */
package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// ─── Helper: store a non-blank cle in the UI state ───────────────────────────

internal class PlaylistKeyCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val cle = value
        // Blank values keep the previous key.
        if (cle.isBlank()) return
        while (true) {
            val currentState = viewModel._uiState.value
            val newState = currentState.copy(playlistKey = cle)
            if (viewModel._uiState.compareAndSet(currentState, newState)) break
        }
    }
}
