/*
 * Each emitted LoadingStatus overwrites the shared reference's element, so once collection ends it
 * holds the final value received.
 */
package com.evrino.player.data.activation

import com.evrino.player.data.repository.LoadingStatus

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class LastStatusCollector2(
    private val lastStatus: Ref.ObjectRef<LoadingStatus>
) : FlowCollector<LoadingStatus> {
    override suspend fun emit(value: LoadingStatus) {
        lastStatus.element = value
    }
}
