package com.evrino.player.ui.screen.settings

import com.evrino.player.data.repository.LoadingStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observe the outcome of an activation-key apply and surfaces
 * success / error to the view model's key-apply state.
 */
class ApplyActivationKeyCollector(private val viewModel: SettingsViewModel) : FlowCollector<LoadingStatus> {
    override suspend fun emit(value: LoadingStatus) {
        // Only Success and Error change the key-apply state; any other status is ignored, so the
        // previous state stays visible.
        when (value) {
            is LoadingStatus.Success -> {
                viewModel._keyApplyState.value =
                    SettingsViewModel.KeyApplyState.Success
            }
            is LoadingStatus.Error -> {
                // The message is the error's title string, resolved through the view model's
                // context when the error is emitted.
                viewModel._keyApplyState.value =
                    SettingsViewModel.KeyApplyState.Error(
                        viewModel.context.getString(value.error.titleRes)
                    )
            }
            else -> {}
        }
    }
}
