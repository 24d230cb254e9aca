package com.evrino.player.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

// Forwards each emitted list of seasons to the channel.
internal class SeasonsForSeriesCollector(
    private val scope: ProducerScope<List<Int>>
) : FlowCollector<List<Int>> {
    override suspend fun emit(value: List<Int>) {
        // send suspends while the channel buffer is full, pausing upstream emission.
        scope.send(value)
    }
}
