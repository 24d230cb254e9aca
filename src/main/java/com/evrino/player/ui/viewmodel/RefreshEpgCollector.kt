/*
 * Collects EPG refresh statuses, hands each one to the view model and records the outcome in refs
 * shared with whoever created the collector.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.repository.LoadingStatus

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshEpgCollector(
    private val model: HomeViewModel,
    private val success: Ref.BooleanRef,
    private val attempt: Ref.IntRef,
    private val maxAttempts: Int
) : FlowCollector<LoadingStatus> {
    override suspend fun emit(status: LoadingStatus) {
        model.handleLoadingStatus(status)

        when (status) {
            is LoadingStatus.Success -> success.element = true
            is LoadingStatus.Error -> {
                // Counts the failure; with maxAttempts 3, the first error waits 2 s, the second
                // waits 4 s, and the third skips the wait.
                attempt.element++
                // Wait longer after each failed attempt before the next try
                if (attempt.element < maxAttempts) delay((2000L * attempt.element))
            }

            else -> Unit
        }
    }
}
