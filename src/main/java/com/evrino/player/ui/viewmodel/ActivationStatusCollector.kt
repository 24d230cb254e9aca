package com.evrino.player.ui.viewmodel

import com.evrino.player.data.activation.ActivationState

import kotlinx.coroutines.flow.FlowCollector

internal class ActivationStatusCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<Pair<String, Int>> {
    /**
     * Statuses are compared exactly, so a differently cased value lands in the activated branch.
     */
    override suspend fun emit(value: Pair<String, Int>) {
        val (status, daysVal) = value
        when {
            // Both statuses set isExpired; only the activation state type differs.
            status == "expired" || status == "blocked" -> {
                while (true) {
                    val s = viewModel._uiState.value
                    val newState = s.copy(
                        isExpired = true,
                        activationState = if (status == "expired") ActivationState.Expired() else ActivationState.Blocked()
                    )
                    if (viewModel._uiState.compareAndSet(s, newState)) break
                }
            }
            // "unknown" leaves the state untouched; any other status counts as activated with its
            // days remaining.
            status != "unknown" -> {
                while (true) {
                    val s = viewModel._uiState.value
                    val newState = s.copy(
                        activationState = ActivationState.Activated(expiryStatus = status, daysRemaining = daysVal)
                    )
                    if (viewModel._uiState.compareAndSet(s, newState)) break
                }
            }
        }
    }
}
