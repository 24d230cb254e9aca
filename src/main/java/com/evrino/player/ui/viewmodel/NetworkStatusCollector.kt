/*
 * Records each network status in the shared UI state, then, only when connected, asks the
 * activation service for a fresh activation state and stores that too. Both writes retry with
 * compareAndSet, so concurrent changes to other fields are kept.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.network.monitor.NetworkStatus

import kotlinx.coroutines.flow.FlowCollector

internal class NetworkStatusCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<NetworkStatus> {
    override suspend fun emit(networkStatus: NetworkStatus) {
        while (true) {
            val s = viewModel._uiState.value
            val newState = s.copy(networkStatus = networkStatus)
            if (viewModel._uiState.compareAndSet(s, newState)) break
        }
        if (networkStatus.isConnected) {
            val activationState = viewModel.activationService.checkActivationStatus()
            while (true) {
                val s = viewModel._uiState.value
                val newState = s.copy(activationState = activationState)
                if (viewModel._uiState.compareAndSet(s, newState)) break
            }
        }
    }
}
