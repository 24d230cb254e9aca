/*
 * Sends a Progress status on the producer's channel, suspending if its buffer is full.
 */
package com.evrino.player.data.repository

import kotlinx.coroutines.channels.ProducerScope

/** Émet une étape de progression. */
private suspend fun ProducerScope<LoadingStatus>.reportProgress(fraction: Float, step: String) {
    send(LoadingStatus.Progress(fraction, step))
}
