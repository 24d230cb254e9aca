/*
 * Runs the sync flow for a type and mirrors each status into the refresh status, turning Success
 * into null to clear it.
 */
package com.evrino.player.ui.viewmodel

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.evrino.player.data.repository.LoadingStatus
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.StreamType

suspend fun CategoryViewModel.setCategorySync(type: StreamType) {
    try {
        // Live and radio types take the catalog preload path, and every other type runs the stream
        // sync.
        val flow = if (type == StreamType.LIVE || type == StreamType.RADIO)
            repository.preloadCatalogForType(type)
        else
            repository.syncStreamsForType(type)

        flow.collect { status ->
            if (status !is LoadingStatus.Success) {
                _refreshStatus.value = status
            } else {
                _refreshStatus.value = null
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation still ends the coroutine instead of becoming an Error
        // status.
        throw e
    } catch (e: Exception) {
        Log.w("CategoryViewModel", "sync error $type : ${e.message}")
        _refreshStatus.value = LoadingStatus.Error(
            AppError.fromThrowable(e),
            e.toString(),
        )
    }
}
