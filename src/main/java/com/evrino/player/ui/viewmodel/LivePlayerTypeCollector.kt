/*
 * Copies each emitted live player type into the view model unchanged, so the latest value wins.
 */
package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class LivePlayerTypeCollector(
    private val viewModel: PlayerViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
                viewModel.livePlayerType = value
    }
}
