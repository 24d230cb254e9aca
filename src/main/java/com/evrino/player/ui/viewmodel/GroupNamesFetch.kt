package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Attend la première liste de groupes du type donné contenant un groupe réel.
 */
class GroupNamesFetch(private val viewModel: CategoryViewModel, private val type: StreamType) : suspend (CoroutineScope) -> List<String> {
    override suspend fun invoke(scope: CoroutineScope): List<String> {
        val flow = viewModel.repository.getGroupsByType(type, false)
        // This suspends until an emission has a real group and skips lists holding only smart
        // categories. If no such list ever arrives, it never returns.
        return flow.first(RealGroupCheck(viewModel))
    }
}
