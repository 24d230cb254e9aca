/*
 * Combines untyped flows through the coroutines library's internal combine helper, which the
 * suppression allows, and turns each array of latest values into a DataState via
 * emitCombinedDataState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

internal class CombinedDataStateFlow(
    private val flows: Array<Flow<Any?>>,
) : Flow<CategoryViewModel.DataState> {
    override suspend fun collect(collector: FlowCollector<CategoryViewModel.DataState>) {
        collector.combineInternal(
            flows = flows,
            arrayFactory = { arrayOfNulls<Any?>(flows.size) },
        ) { values -> emitCombinedDataState(values) }
    }
}
