/*
 * Adapts a collector of ZapperDwellOption to accept any numeric millisecond delay, converting it
 * to Long before fromMs.
 */
package com.evrino.player.ui.screen.settings

import com.evrino.player.utils.ZapperDwellOption
import kotlinx.coroutines.flow.FlowCollector

data class ZapperDwellOptionCollector(
    private val collector: FlowCollector<ZapperDwellOption>
) : FlowCollector<Number> {
    override suspend fun emit(ms: Number) {
        collector.emit(ZapperDwellOption.fromMs(ms.toLong()))
    }
}
