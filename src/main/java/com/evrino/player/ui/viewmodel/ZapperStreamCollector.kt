/*
 * Emits the selected channel's stream for each zapper state, or null when selectedIndex falls
 * outside the channel list.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.Stream

import kotlinx.coroutines.flow.FlowCollector

internal class ZapperStreamCollector(
    private val collector: FlowCollector<Stream?>
) : FlowCollector<ZapperState> {
    override suspend fun emit(value: ZapperState) {
                collector.emit(value.channels.getOrNull(value.selectedIndex)?.stream)
    }
}
