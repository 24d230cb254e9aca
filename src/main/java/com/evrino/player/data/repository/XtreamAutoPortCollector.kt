/*
 * Relays one attempt's statuses to the outer collector. Success sets the shared succeeded flag and
 * is forwarded, Progress is forwarded as is, and Error is not forwarded but stored in lastError.
 * The caller reads both Ref holders after collection to learn the outcome.
 */
package com.evrino.player.data.repository

import com.evrino.player.domain.error.AppError
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collector pour [PlaylistRepository.downloadAndSaveXtreamAutoPort].
 *
 * Relaie les Progress et le Success, mémorise la dernière erreur.
 */
internal class XtreamAutoPortCollector<T>(
    private val succeeded: Ref.BooleanRef,
    private val flow: FlowCollector<LoadingStatus>,
    private val lastError: Ref.ObjectRef<AppError?>,
) : FlowCollector<LoadingStatus> {
    override suspend fun emit(status: LoadingStatus) {
        when (status) {
            is LoadingStatus.Success -> {
                succeeded.element = true
                flow.emit(status)
            }
            is LoadingStatus.Error -> lastError.element = status.error
            is LoadingStatus.Progress -> flow.emit(status)
        }
    }
}
