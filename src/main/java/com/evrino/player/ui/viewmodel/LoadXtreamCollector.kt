/*
 * Forwards each collected loading status to handleLoadingStatus on the view model, updating no UI
 * state itself.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.repository.LoadingStatus

import kotlinx.coroutines.flow.FlowCollector

internal class LoadXtreamCollector(private val model: HomeViewModel) : FlowCollector<LoadingStatus> {
    override suspend fun emit(value: LoadingStatus) {
        model.handleLoadingStatus(value)
    }
}
