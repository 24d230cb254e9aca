/*
 * Coroutine exception handler for playlist restoration: each uncaught exception that reaches it is
 * logged as an error under the HomeViewModel tag, with its message and stack trace.
 */
package com.evrino.player.ui.viewmodel

import android.util.Log

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class PlaylistRestoreExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("HomeViewModel", "Crash dans restauration playlist (catché) : ${exception.message}", exception)
    }
}
