/*
 * Passes loading statuses downstream while recording the outcome in two shared reference cells
 * that the caller reads afterwards; Success is never forwarded and only sets the flag.
 */
package com.evrino.player.data.repository

import com.evrino.player.domain.error.AppError
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** Transmet la progression et retient l'état de succès/erreur du catalogue principal. */
private class RefreshStatusCollector<T>(
    private val downstream: FlowCollector<LoadingStatus>,
    private val catalogueOk: Ref.BooleanRef,
    private val lastError: Ref.ObjectRef<AppError?>,
) : FlowCollector<LoadingStatus> {
    override suspend fun emit(status: LoadingStatus) {
        when (status) {
            is LoadingStatus.Progress -> downstream.emit(status)
            is LoadingStatus.Success -> catalogueOk.element = true
            is LoadingStatus.Error -> {
                // Each Error overwrites any earlier one, so only the latest remains.
                lastError.element = status.error
                downstream.emit(status)
            }
        }
    }
}
