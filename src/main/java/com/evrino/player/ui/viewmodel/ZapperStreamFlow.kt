/*
 * Exposes the selected zapper channel's stream as a flow; each collection subscribes to the
 * upstream states through ZapperStreamCollector.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.Stream

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ZapperStreamFlow (
    private val upstream: Flow<ZapperState>
) : Flow<Stream?> {
    override suspend fun collect(collector: FlowCollector<Stream?>) {
                upstream.collect(ZapperStreamCollector(collector))
    }
}
