package com.evrino.player.ui.screen.settings

import com.evrino.player.utils.ZapperDwellOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Decode the persisted dwell delay to a typed [ZapperDwellOption]. */
class ZapperDwellOptionFlow(private val upstream: Flow<Number>) : Flow<ZapperDwellOption> {
    /**
     * Each collect starts a new upstream collection, so every collector decodes the values on its
     * own.
     */
    override suspend fun collect(collector: FlowCollector<ZapperDwellOption>)
        = upstream.collect(ZapperDwellOptionCollector(collector))
}
