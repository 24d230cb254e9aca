/*
 * Relays statuses the same way as the plain auto-port collector while logging each attempt's
 * result with its candidate. Success sets the shared flag, is logged and is forwarded; Progress is
 * forwarded. Error is logged and kept in lastError but never reaches the outer flow.
 */
package com.evrino.player.data.repository

import android.util.Log
import com.evrino.player.domain.error.AppError
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collector pour [PlaylistRepository.downloadAndSaveXtreamAutoPort], avec journalisation par candidat.
 *
 * Relaie les Progress et le Success, mémorise la dernière erreur.
 */
internal class XtreamAutoPortLoggingCollector<T>(
    private val succeeded: Ref.BooleanRef,
    private val candidate: String,
    private val flow: FlowCollector<LoadingStatus>,
    private val lastError: Ref.ObjectRef<AppError?>,
) : FlowCollector<LoadingStatus> {
    override suspend fun emit(status: LoadingStatus) {
        when (status) {
            is LoadingStatus.Success -> {
                succeeded.element = true
                Log.i("PlaylistRepository", "✓ Xtream OK pour $candidate")
                flow.emit(status)
            }
            is LoadingStatus.Error -> {
                // Each error overwrites the previous one, so after several failed candidates only
                // the latest remains.
                lastError.element = status.error
                Log.w("PlaylistRepository", "✗ Xtream KO $candidate : ${status.message}")
            }
            is LoadingStatus.Progress -> flow.emit(status)
        }
    }
}
