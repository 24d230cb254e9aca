/*
 * Handles uncaught failures of category sync by logging the throwable with its stream type. It
 * also publishes the throwable as an Error refresh status on the view model.
 */
package com.evrino.player.ui.viewmodel

import android.util.Log
import com.evrino.player.data.repository.LoadingStatus
import com.evrino.player.domain.error.AppError
import com.evrino.player.domain.model.StreamType
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key is passed through to the context element, so the caller must supply
 * CoroutineExceptionHandler.Key for the handler to be found.
 */
class SetCategoryExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val type: StreamType,
    private val viewModel: CategoryViewModel,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.w("CategoryViewModel", "syncStreamsForType crash $type : ${exception.message}", exception)
        viewModel._refreshStatus.value = LoadingStatus.Error(
            AppError.fromThrowable(exception),
            exception.toString(),
        )
    }
}
