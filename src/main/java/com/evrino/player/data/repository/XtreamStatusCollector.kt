package com.evrino.player.data.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that sets xtreamSucceeded on Success and suppresses Error statuses.
 * Success and Progress statuses are forwarded downstream.
 */
internal class XtreamStatusCollector<T>(
    private val xtreamSucceeded: Ref.BooleanRef,
    private val downstream: FlowCollector<LoadingStatus>,
) : FlowCollector<LoadingStatus> {
    /**
     * Errors are dropped entirely, so a failed load shows up only as the flag staying false.
     */
    override suspend fun emit(value: LoadingStatus) {
        when (value) {
            is LoadingStatus.Success -> {
                // The flag is set before forwarding, so it stays true even if the downstream emit
                // throws.
                xtreamSucceeded.element = true
                downstream.emit(value)
            }
            is LoadingStatus.Error -> { /* suppress */ }
            is LoadingStatus.Progress -> downstream.emit(value)
        }
    }
}
