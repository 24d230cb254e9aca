/*
 * Nothing runs until collected; each collect call subscribes upstream anew with a fresh
 * ActivePlaylistCollector, which receives both the downstream collector and the HomeViewModel.
 */
package com.evrino.player.ui.viewmodel

import com.evrino.player.data.database.PlaylistEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Transforme le flux amont en playlist active, via [ActivePlaylistCollector].
 */
internal class ActivePlaylistFlow(
    private val upstream: Flow<List<PlaylistEntity>>,
    private val model: HomeViewModel,
) : Flow<PlaylistEntity?> {
    override suspend fun collect(collector: FlowCollector<PlaylistEntity?>) =
        upstream.collect(ActivePlaylistCollector(collector, model))
}
