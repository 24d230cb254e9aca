/*
 * Sends each non-null error to the watch reporter with the current stream's name, or an empty name
 * when there is no stream.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.error.AppError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class WatchErrorReporter(
    private val scope: CoroutineScope,
    private val viewModel: PlayerViewModel
) : FlowCollector<AppError?> {
    override suspend fun emit(value: AppError?) {
        if (value != null) {
            // A failure in the reporter is swallowed so error collection keeps running.
            runCatching {
                viewModel.watchReporter.onError(value, viewModel._uiState.value.currentStream?.name ?: "")
            }
        }
    }
}
