package com.evrino.player.ui.screen.settings

import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits the hidden groups of the given stream type. */
class HiddenGroupsEmitter(
    private val viewModel: SettingsViewModel
) : Any() {
    /**
     * Forwards every hidden-groups emission for this type and suspends until that flow completes.
     */
    suspend fun invoke(collector: FlowCollector<Any>, it: StreamType) = collector.emitAll(viewModel.repository.getHiddenGroups(it))
}
