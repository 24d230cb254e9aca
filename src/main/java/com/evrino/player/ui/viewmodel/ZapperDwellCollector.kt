package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class ZapperDwellCollector(
    private val viewModel: PlayerViewModel
) : FlowCollector<Number> {
    // Délai de switch rapide du Zapper (ms), mémorisé localement.
    override suspend fun emit(value: Number) {
                // Any Number is accepted and fractions are truncated, e.g. 250.9 becomes 250.
                viewModel.zapperDwellMs = value.toLong()
    }
}
