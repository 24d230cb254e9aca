/*
 * Turns each EPG refresh status into display text in the view model's _epgRefreshStatus, so each
 * new status replaces the previous message.
 */
package com.evrino.player.ui.screen.settings

import com.evrino.player.R
import com.evrino.player.data.repository.LoadingStatus
import com.evrino.player.util.Txt
import kotlinx.coroutines.flow.FlowCollector

class RefreshEpgNowCollector(
    private val viewModel: SettingsViewModel
) : FlowCollector<LoadingStatus> {
    override suspend fun emit(status: LoadingStatus) {
        viewModel._epgRefreshStatus.value = when (status) {
            is LoadingStatus.Success -> Txt.s(R.string.set_epg_updated)
            is LoadingStatus.Error -> {
                // An error shows its localized title followed by its code in parentheses, so a
                // code of 500 gives "<title> (500)".
                val errTitle = viewModel.context.getString(status.error.titleRes)
                "$errTitle (${status.error.code})"
            }
            is LoadingStatus.Progress -> status.step
        }
    }
}
