package com.evrino.player.data.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that sets m3uSucceeded on Success and forwards Success and Progress statuses.
 * Error statuses are not forwarded; the last error message is stored in lastM3uError.
 */
internal class M3uStatusCollector<T>(
    private val m3uSucceeded: Ref.BooleanRef,
    private val downstream: FlowCollector<LoadingStatus>,
    private val lastM3uError: Ref.ObjectRef<String>,
) : FlowCollector<LoadingStatus> {
    override suspend fun emit(value: LoadingStatus) {
        when (value) {
            is LoadingStatus.Success -> {
                // The flag is set before forwarding, so it stays true even if the downstream emit
                // throws.
                m3uSucceeded.element = true
                downstream.emit(value)
            }
            is LoadingStatus.Error -> {
                // Each error overwrites the previous one, and a later Success does not clear it,
                // so a message can remain while m3uSucceeded is true.
                lastM3uError.element = value.message
            }
            is LoadingStatus.Progress -> {
                downstream.emit(value)
            }
        }
    }
}
