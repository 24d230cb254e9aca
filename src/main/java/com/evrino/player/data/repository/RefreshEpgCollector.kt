package com.evrino.player.data.repository

import kotlinx.coroutines.flow.FlowCollector

/** Relaie les statuts du rafraîchissement EPG vers le flux aval. */
private class RefreshEpgCollector<T>(
    private val downstream: FlowCollector<LoadingStatus>,
) : FlowCollector<LoadingStatus> {
    override suspend fun emit(value: LoadingStatus) {
        // Every status, Success and Error included, is forwarded unchanged.
        downstream.emit(value)
    }
}
