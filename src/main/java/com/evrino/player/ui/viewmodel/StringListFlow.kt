/*
 * Wraps an upstream string-list flow so each emitted list passes through StringListCollector
 * before reaching downstream.
 */
package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StringListFlow(
    private val upstream: Flow<List<String>>,
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) =
        upstream.collect(StringListCollector(collector))
}
