/*
 * Builds a DataState from an array of latest values and emits it. The slot order must match the
 * flow order given to CombinedDataStateFlow, and a wrong type in a slot throws ClassCastException.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.domain.model.SortOrder
import com.evrino.player.domain.model.StreamType
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<CategoryViewModel.DataState>.emitCombinedDataState(
    os: Array<Any?>,
) {
    emit(
        CategoryViewModel.DataState(
            type = os[0] as StreamType,
            group = os[1] as String,
            seriesName = os[2] as String?,
            season = os[3] as Int?,
            query = os[4] as String,
            sortOrder = os[5] as SortOrder,
            isFavoritesOnly = os[6] as Boolean,
        )
    )
}
