/*
 * Forwards each group list that the view model's repository returns for one stream type, with the
 * flag true, into the given collector until that flow completes.
 */
package com.evrino.player.ui.screen.settings

import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/** Emits the groups of the given stream type. */
class GroupsByTypeEmitter(
    private val viewModel: SettingsViewModel
) : Any() {
    suspend operator fun invoke(collector: FlowCollector<Any>, it: StreamType) = collector.emitAll(viewModel.repository.getGroupsByType(it, true))
}
