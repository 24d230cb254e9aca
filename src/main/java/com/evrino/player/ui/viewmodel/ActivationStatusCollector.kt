package com.evrino.player.ui.viewmodel

import com.evrino.player.data.activation.ActivationState

import kotlinx.coroutines.flow.FlowCollector

internal class ActivationStatusCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Pair<String, Int>> {
    /**
     * Statuses are compared exactly, so a differently cased value lands in the activated branch.
     * An empty status (nothing saved yet) is treated like "unknown".
     */
    override suspend fun emit(value: Pair<String, Int>) {
        val (status, daysVal) = value
        when {
            // Only the activation state type differs between the two statuses.
            status == "expired" || status == "blocked" -> {
                while (true) {
                    val s = viewModel._uiState.value
                    val newState = s.copy(
                        activationState = if (status == "expired") ActivationState.Expired() else ActivationState.Blocked()
                    )
                    if (viewModel._uiState.compareAndSet(s, newState)) break
                }
            }
            // "unknown" or empty leaves the state untouched; any other status counts as activated
            // with its days remaining.
            status != "unknown" && status.isNotEmpty() -> {
                while (true) {
                    val s = viewModel._uiState.value
                    val newState = s.copy(
                        activationState = ActivationState.Activated(status = status, daysLeft = daysVal)
                    )
                    if (viewModel._uiState.compareAndSet(s, newState)) break
                }
            }
        }
    }
}
