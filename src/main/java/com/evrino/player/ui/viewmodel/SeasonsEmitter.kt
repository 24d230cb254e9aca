/*
 * Streams season numbers for a series and emits an empty list first, before the repository
 * answers; with no series id it emits one empty list.
 */
package com.evrino.player.ui.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

internal suspend fun CategoryViewModel.emitSeasons(
    collector: FlowCollector<List<Int>>,
    seriesId: Long?,
) {
    val seasonsFlow = if (seriesId != null) {
        repository.getSeasonsForSeries(seriesId).onStart { emit(emptyList()) }
    } else {
        flowOf(emptyList())
    }
    collector.emitAll(seasonsFlow)
}
