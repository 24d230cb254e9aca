/*
 * Wraps a flow collector so that Success statuses only set a shared flag, while other statuses
 * pass through.
 */
package com.evrino.player.data.repository

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class OkCollector(
    private val ok: Ref.BooleanRef,
    private val flow: FlowCollector<LoadingStatus>,
) : FlowCollector<LoadingStatus> {
    override suspend fun emit(value: LoadingStatus) {
        if (value is LoadingStatus.Success) ok.element = true else flow.emit(value)
    }
}
