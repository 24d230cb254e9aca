/*
 * Accepts every loading status and discards it, so collecting with it only runs the upstream flow
 * to completion.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.repository.LoadingStatus

import kotlinx.coroutines.flow.FlowCollector

internal object RefreshEpgGuideCollector : FlowCollector<LoadingStatus> {
    override suspend fun emit(status: LoadingStatus) = Unit
}
