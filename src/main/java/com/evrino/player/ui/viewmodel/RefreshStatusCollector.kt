/*
 * Copies each loading status from the upstream flow into the view model's refresh status state,
 * replacing the previous value.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.repository.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshStatusCollector(
    private val viewModel: CategoryViewModel
) : FlowCollector<LoadingStatus> {
        override suspend fun emit(value: LoadingStatus) {
            viewModel._refreshStatus.value =
                value
        }
}
